/*
 * Binds special-topic collections into cards with a picture, a description and up to four tag
 * chips built at runtime. Chips are placed left to right in container_ll. Each is added only while
 * a width budget starting at 345dp stays non-negative, so tags that would overflow are dropped
 * rather than wrapped.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.LogUtils;

import java.util.List;

public class SpecialRlyAdapter extends BaseQuickAdapter<SpecialDbListBean.DataBean.ZTCollectionBean, BaseViewHolder> {

    private GlideImageLoader mImageLoader = new GlideImageLoader();

    public SpecialRlyAdapter(int layoutResId, List<SpecialDbListBean.DataBean.ZTCollectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDbListBean.DataBean.ZTCollectionBean item) {
        //可用宽度
        int length = DisplayUtils.dp2px(mContext, 345f);

        LinearLayout containerLl = helper.getView(R.id.container_ll);
        // Holders are recycled, so chips from the previously bound item are removed before new
        // ones are added.
        containerLl.removeAllViews();

        // Becomes true once the first chip is placed; from then on each chip costs, and gets, an
        // extra 8dp left margin.
        boolean isMargin = false;
        for (int i = 0; i < 4; i++) {
            // Indexes past the end of the sub-title list add nothing, so a list of two yields at
            // most two chips.
            if (item.getSecend_sub_title_list().size() <= i) {

            } else {
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.background_fff_2radius);
                textView.setTextColor(mContext.getResources().getColor(R.color.color333));
                textView.setText(item.getSecend_sub_title_list().get(i).getSubTitle());
                textView.setPadding(DisplayUtils.dp2px(mContext, 12f), 0, DisplayUtils.dp2px(mContext, 12f), 0);
                textView.setGravity(Gravity.CENTER);
                // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST with it
                // lets the chip measure at its natural text-plus-padding width.
                int w = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                        View.MeasureSpec.AT_MOST);
                int h = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                        View.MeasureSpec.AT_MOST);
                textView.measure(w, h);
                int width = textView.getMeasuredWidth();
                // At density 2 the budget is 690px. A 200px first chip leaves 490. A 300px second
                // chip leaves 490 - 300 - 16 = 174. A 200px third chip gives -42 and is skipped,
                // and because length only falls, every later chip is skipped too.
                if (isMargin) {
                    length = length - width;
                    width = DisplayUtils.dp2px(mContext, 8f);
                }
                length = length - width;
                LogUtils.i("length", length + "");
                if (length >= 0) {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            mContext.getResources().getDimensionPixelSize(R.dimen.special_db_item_height));
                    if (isMargin) {
                        linearLayoutParams.setMargins(DisplayUtils.dp2px(mContext, 8f), 0, 0, 0);
                    } else {
                        isMargin = true;
                    }
                    textView.setLayoutParams(linearLayoutParams);
                    containerLl.addView(textView);
                }
            }
        }

        helper.setText(R.id.tv_des, item.getZt_info().getSubTitle());

        // The first two characters of subPic are dropped before the host is prefixed.
        String pathUrl = "http://www.journal-portal.example" + item.getZt_info().getSubPic().substring(2);
        mImageLoader.displayImageNetPreview(mContext, pathUrl, ((ImageView) helper.getView(R.id.img)));

    }
}
