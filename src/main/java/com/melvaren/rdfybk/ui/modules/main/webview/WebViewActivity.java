/*
 * Shows a web page in an in-app WebView and shares it to WeChat. newInstance passes the URL and
 * title as intent extras. onCreate loads the URL behind a loading dialog that closes at full
 * progress. The toolbar's share icon opens a ShareDialog, and the chosen item becomes the WeChat
 * scene of a webpage message built from those same extras.
 */
package com.melvaren.rdfybk.ui.modules.main.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.ActivityWebViewBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.ui.view.dialog.ShareDialog;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    /**
     * Starts the screen with the URL and title stored under the keys webUrl and webTitle;
     * getActivityTitle and the share handler read those same keys, so renaming one means renaming
     * all of them.
     */
    public static void newInstance(Context context,
                                  String webUrl,
                                  String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("webTitle", title);
        context.startActivity(intent);
    }

    /**
     * Shown just before the page load starts and dismissed by the WebChromeClient once progress
     * reaches 100.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return getIntent().getStringExtra("webTitle");
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected int getRightIcon() {
        return R.mipmap.t_share;
    }

    @Override
    protected boolean isShowRightIcon() {
        return true;
    }

    @Override
    protected boolean register2Wx() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An HTTPS page may not pull in plain HTTP subresources, while network images stay enabled
        // and JavaScript runs.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        mLoadingDialog = new LoadingDialog(this).builder();
        mLoadingDialog.show();
        // 设置WebChromeClient类
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a report of exactly 100 closes the dialog; intermediate values leave it
                // showing.
                if (newProgress == 100) {
                    mLoadingDialog.dismiss();
                }
            }
        });
        // The client is set before loadUrl so the first progress callbacks already reach the
        // dialog.
        binding.webView.loadUrl(getIntent().getStringExtra("webUrl"));
        mImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(WebViewActivity.this).builder();
                shareDialog.setOnItemSelected(new ShareDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(int position) {
                        LogUtils.d("position:" + position);
                        WXWebpageObject webpage = new WXWebpageObject();// 创建多媒体对象
                        // Shares the URL passed in at launch, not whatever page the WebView has
                        // navigated to since.
                        webpage.webpageUrl = getIntent().getStringExtra("webUrl");// webUrl网址
                        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpage);
                        wxMediaMessage.title = getIntent().getStringExtra("webTitle");  // 标题
                        wxMediaMessage.description = "";  // 简介
                        // The app logo is decoded on every share and converted to bytes as the
                        // message thumbnail.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);// 缩略图
                        wxMediaMessage.thumbData = Utils.bmpToByteArray(bmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "share";
                        req.message = wxMediaMessage;
                        // The dialog's item position is used directly as the WeChat scene, so the
                        // dialog's item order has to match the SDK's scene values, e.g. position 0
                        // targets a chat session and 1 the timeline.
                        req.scene = position;
                        mIWXAPI.sendReq(req);
                        shareDialog.dismiss();
                    }
                }).show();
            }
        });
    }
}
