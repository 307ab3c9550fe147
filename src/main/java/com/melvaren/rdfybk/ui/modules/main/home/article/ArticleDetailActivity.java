/*
 * Shows one article. A WebView renders its HTML body inside a scroll view, with title, source,
 * author, date and summary rows above it and a bottom bar for text size and collecting. onCreate
 * injects and attaches the presenter and requests the article by the intent's id. showData fills
 * the views, wires the click handlers and asks for a share link; showShareLinkResult stores that
 * link and only then enables the share icon. Scrolling past the title puts the article title in
 * the toolbar, and the shimmer placeholder is hidden once the page finishes loading.
 */
package com.melvaren.rdfybk.ui.modules.main.home.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivityArticleDetailBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.view.dialog.ShareDialog;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> implements ArticleDetailContract.View, NestedScrollView.OnScrollChangeListener {

    @Inject
    ArticleDetailPresenter mPresenter;
    private String contents;

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "发文指导";
    }

    /**
     * Starts the screen with the article id under the extra key "id", which onCreate reads back.
     */
    public static void newInstance(Context context, String id) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityArticleDetailBinding getViewBinding() {
        return ActivityArticleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean register2Wx() {
        return true;
    }

    @Override
    protected boolean isShowRightIcon() {
        return true;
    }

    @Override
    protected int getRightIcon() {
        return R.mipmap.t_share;
    }

    /**
     * Names the size currently rendered: SMALL is 14px, NORMAL 16px and LARGE 18px. The text size
     * click handler moves to the next one.
     */
    TextSize mTextSize = TextSize.NORMAL;
    /**
     * Page head up to the body font-size value; setContent appends the size, then web2, then the
     * article HTML, then webEnd.
     */
    String web1 = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "    <meta charset=\"utf-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">\n" +
            "    <title></title><style type=\"text/css\"> body {font-size:";
    /**
     * Closes the font-size declaration with px and the rest of the body style, then opens the
     * body.
     */
    String web2 = "px;color:#333333;line-height:180%;letter-spacing:0.2px;margin:0;padding:0;text-justify:inter-ideograph;initial-scale=1;minimum-scale=1;maximum-scale=1;user-scalable=no}</style></head><body>";
    String webEnd = "<br><br></body></html>";

    private WebSettings mWebSettings;
    private String title;
    /**
     * Null until showShareLinkResult succeeds; the share icon stays disabled until then.
     */
    private String linkShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getData(getIntent().getStringExtra("id"));
        }
        // Disabled until showShareLinkResult has stored a link, so a share cannot be sent before
        // the URL is known.
        mImgRight.setEnabled(false);
        binding.scrollView.setOnScrollChangeListener(this);
        // After these two calls the collect view is unselected; showCollectResult selects it after
        // a successful collect.
        binding.tvCollect.setSelected(true);
        binding.tvCollect.setSelected(false);
        initClickListeners();
    }

    private void initClickListeners() {
        // Cycles NORMAL 16 to LARGE 18 to SMALL 14 and back to NORMAL 16; each tap reloads the
        // whole page through setContent with the new pixel size.
        binding.tvSize.setOnClickListener(view -> {
            switch (mTextSize) {
                case SMALL:
                    setContent(16);
                    mTextSize = TextSize.NORMAL;
                    break;
                case NORMAL:
                    setContent(18);
                    mTextSize = TextSize.LARGE;
                    break;
                case LARGE:
                    setContent(14);
                    mTextSize = TextSize.SMALL;
                    break;
                default:
                    break;
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Measuring with UNSPECIFIED lets the WebView size itself to its full content height,
            // and the root relayout then lets the scroll view cover that height. Only after this
            // are the content and the bottom bar shown and the shimmer hidden.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.webView.measure(w, h);
            binding.root.requestLayout();
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.bottomLoading.shimmerViewContainer.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    @Override
    public void showData(ArticleDetailBean bean) {
        // Only errno 0 fills the screen; any other value leaves the loading state as it is. The
        // body is the first item of the first data group, so get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (bean.getErrno() == 0) {
            ArticleDetailBean.DataBeanX.DataBean dataBean = bean.getData().get(0).getData().get(0);
            contents = dataBean.getContents();
            // The first render is at 16px, which matches the initial NORMAL size.
            setContent(16);
            binding.webView.setWebViewClient(new MyWebViewClient());
            // Drag moves are swallowed before the WebView handles them, so the page does not
            // scroll by itself; other touch actions still pass through.
            binding.webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        return true;
                    }
                    return false;
                }
            });
            title = dataBean.getTitle();
            binding.tvTitle.setText(title);
            // Each optional row is hidden when its field is empty; otherwise it shows a bold label
            // followed by the value.
            if (Utils.isEmpty(dataBean.getFilepath())) {
                binding.tvSource.setVisibility(View.GONE);
            } else {
                binding.tvSource.setText(getStringBuilder("来源：", dataBean.getFilepath()));
            }
            if (Utils.isEmpty(dataBean.getKeyword())) {
                binding.tvAuthor.setVisibility(View.GONE);
            } else {
                binding.tvAuthor.setText(getStringBuilder("作者：", dataBean.getKeyword()));
            }
            if (Utils.isEmpty(dataBean.getAddtime())) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                // parse reads the leading year-month-day and ignores anything after it, and format
                // prints only that part, so a value with a trailing time shows just the day. A
                // value that does not start with that pattern is logged, and the row keeps its
                // existing text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    binding.tvTime.setText(getStringBuilder("日期：", sdf.format(sdf.parse(dataBean.getAddtime()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (Utils.isEmpty(dataBean.getDescription())) {
                binding.tvAbstract.setVisibility(View.GONE);
            } else {
                binding.tvAbstract.setText(getStringBuilder("简介：", dataBean.getDescription()));
            }
            // Requests the share link for this article id; the reply arrives in
            // showShareLinkResult.
            mPresenter.getLinkShare("7", dataBean.getId() + "");

            mImgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareDialog shareDialog = new ShareDialog(ArticleDetailActivity.this)
                            .builder();
                    shareDialog.setOnItemSelected(new ShareDialog.OnItemSelected() {
                        @Override
                        public void onItemSelected(int position) {
                            LogUtils.d("position:" + position);
                            // The dialog's selected position is passed straight through as the
                            // WeChat scene. The message carries the stored link, the article
                            // title, the summary and an app logo thumbnail.
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = linkShare;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = dataBean.getTitle();
                            msg.description = dataBean.getDescription();
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                            msg.thumbData = Utils.bmpToByteArray(thumb, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "share";
                            req.message = msg;
                            req.scene = position;
                            mIWXAPI.sendReq(req);
                            shareDialog.dismiss();
                        }
                    }).show();
                }
            });
            binding.tvCollect.setOnClickListener(view -> {
                // Type 0 or 2 is sent to login instead of collecting; any other type calls
                // collectArt with the article id and title.
                int type=mPresenter.getType();
                if (type==0||type==2){
                    LoginActivity.newInstance(this);
                }else {
                    mPresenter.collectArt("20", "", "", dataBean.getId(), dataBean.getTitle(), "");
                }
            });
        }
    }

    /**
     * Makes the label bold and colours the value. For a three-character label and a five-character
     * value, the bold span covers 0 to 3 and the colour span covers 3 to 8.
     */
    private SpannableStringBuilder getStringBuilder(String title, String para) {
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(title).append(para);
        spannableStringBuilder.setSpan(styleSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_444)), title.length(), title.length() + para.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    public void setContent(int size) {
        // Rebuilds the full document on every call; with size 16 the body style reads
        // font-size:16px.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(web1).append(size).append(web2).append(contents).append(webEnd);
        LogUtils.d("contents:" + stringBuffer.toString());
        binding.webView.loadDataWithBaseURL("", stringBuffer.toString(), "text/html", "utf-8", null);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Once the scroll offset is greater than the title view's height and a title has loaded,
        // the toolbar shows the article title. Scrolling back up, or scrolling before data
        // arrives, restores the fixed default title.
        if (Math.abs(scrollY) > binding.tvTitle.getHeight() && !Utils.isEmpty(title)) {
            setActivityTitle(title);
        } else {
            setActivityTitle("发文指导");
        }
    }

    @Override
    public void showCollectResult(CommonDataBean bean) {
        // Success marks the collect view selected; failure only shows a toast and logs, leaving
        // the view unchanged.
        if (bean.getErrno() == 0) {
            LogUtils.d("showCollectResultsuccess" + bean.toString());
            toast("收藏成功");
            binding.tvCollect.setSelected(true);
        } else {
            toast("收藏失败");
            LogUtils.d("showCollectResultfailed");
        }
    }

    @Override
    public void showShareLinkResult(CommonDataBean bean) {
        // Stores the first data item's link and enables the share icon; a non-zero errno leaves
        // sharing disabled.
        if (bean.getErrno() == 0) {
            linkShare = bean.getData().get(0).getSlink();
            mImgRight.setEnabled(true);
        }
    }

    /**
     * The order here does not drive the cycle; the click handler sets each next value explicitly.
     */
    public enum TextSize {
        SMALL, NORMAL, LARGE
    }
}
