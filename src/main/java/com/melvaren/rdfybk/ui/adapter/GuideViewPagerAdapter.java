/*
 * Pages through a fixed array of guide images, inflating one guide_view1 per page and adding it to
 * the pager container. The page view itself is the key object, so isViewFromObject compares by
 * identity and destroyItem removes that same view. Only the last page shows the start button and a
 * consent line with a tappable agreement link. Tapping the button opens PreviewActivity and
 * finishes the hosting activity, so the guide is left behind.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.modules.main.pre.PreviewActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;
import com.melvaren.rdfybk.ui.widget.NoLineClickableSpan;
import com.melvaren.rdfybk.utils.LogUtils;

public class GuideViewPagerAdapter extends PagerAdapter {

    /**
     * Drawable resource ids, one per page; the array length is the page count.
     */
    private int[] pics;
    /**
     * Kept as an Activity rather than a plain Context because the start button finishes it.
     */
    private Activity mContext;

    //构造器
    public GuideViewPagerAdapter(int[] pics, Activity context) {
        this.pics = pics;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return pics.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so layout params on the XML root are not applied; the view
        // is attached to the container further down.
        View view = LayoutInflater.from(mContext).inflate(R.layout.guide_view1, null);

        ImageView mImg = (ImageView) view.findViewById(R.id.img);
        mImg.setImageResource(pics[position]);

        TextView mButton = (TextView) view.findViewById(R.id.tv_go);
        TextView mProtocal = (TextView) view.findViewById(R.id.tv_protocol);

        // The button and consent text appear only on the final page and are hidden on all earlier
        // ones.
        if (position == pics.length - 1) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("*开启表示您同意");
            stringBuilder.append("《人大复印报刊资料手机客户端服务协议》");
            // Both spans start at index 8, the length of the prefix "*开启表示您同意", so they cover
            // exactly the bracketed agreement title through the end of the text.
            stringBuilder.setSpan(new NoLineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LogUtils.d("stringBuilder");
                    WebViewActivity.newInstance(mContext, "https://img.periodical.example/agreement.html", "人大复印库");
                }
            }, 8, stringBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimaryDark)), 8, stringBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mProtocal.setText(stringBuilder);
            // Without LinkMovementMethod the TextView does not dispatch taps to the clickable
            // span, and onClick would never fire.
            mProtocal.setMovementMethod(LinkMovementMethod.getInstance());
            mButton.setOnClickListener(v -> {
                PreviewActivity.newInstance(mContext);
                mContext.finish();
            });
            mButton.setVisibility(View.VISIBLE);
            mProtocal.setVisibility(View.VISIBLE);
        } else {
            mButton.setVisibility(View.GONE);
            mProtocal.setVisibility(View.GONE);
        }
        // The view must be added here and returned as the key, because destroyItem later removes
        // this same object.
        container.addView(view);
        return view;

    }
}
