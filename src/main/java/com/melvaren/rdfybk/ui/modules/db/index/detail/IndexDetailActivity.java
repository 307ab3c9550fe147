/*
 * Shows the detail page of one index entry. onCreate reads the database code and article id from
 * the launching Intent, attaches the injected presenter and sends three requests. Their results
 * come back on the main thread through the IndexDetailContract.View callbacks. showData fills
 * labelled metadata rows and, only on success, asks for the share link; showShareLinkResult then
 * enables the toolbar share icon. Recommended articles fill a list, and tapping one opens a new
 * instance of this screen, while the app-bar offset listener switches the toolbar title between
 * the article title and the fixed page title.
 */
package com.melvaren.rdfybk.ui.modules.db.index.detail;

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
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.databinding.ActivityIndexDetailBinding;
import com.melvaren.rdfybk.ui.adapter.db.IndexRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.dialog.ShareDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.ActivityUtil;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import javax.inject.Inject;

public class IndexDetailActivity extends BaseActivity<ActivityIndexDetailBinding> implements IndexDetailContract.View, AppBarLayout.OnOffsetChangedListener {
    @Inject
    IndexDetailPresenter mPresenter;
    /**
     * Both ids come from the Intent; they are reused later for the share-link request and when
     * opening a recommended article.
     */
    private String dbCode;
    private String artId;
    private IndexRlvAdapter mIndexRlvAdapter;
    /**
     * Holds only the article title, without the subtitle. It stays empty until showData succeeds,
     * which keeps onOffsetChanged on the default page title.
     */
    private String title = "";

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void newInstance(Context context, String dbCode, String artId) {
        Intent intent = new Intent(context, IndexDetailActivity.class);
        intent.putExtra("dbCode", dbCode);
        intent.putExtra("artId", artId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        // The extras are read before the presenter calls below, because those calls pass them on;
        // inject must run before the null check on mPresenter.
        dbCode = getIntent().getStringExtra("dbCode");
        artId = getIntent().getStringExtra("artId");
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            // attachView comes before the requests because the presenter calls getView() while it
            // builds each request chain.
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getData(artId, dbCode);
            mPresenter.getRecommendArticle(artId, dbCode);
        }
        // It is fine to create the adapter after the requests are sent: responses are delivered by
        // the main-thread scheduler, so none can run before onCreate returns. The shimmer empty
        // view shows until showRecommendData supplies data, and nothing replaces it if that
        // request fails.
        mIndexRlvAdapter = new IndexRlvAdapter(R.layout.item_index_recommend, null);
        mIndexRlvAdapter.setEmptyView(new ShimmerLoadingView(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mIndexRlvAdapter);
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, true);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.appBar.addOnOffsetChangedListener(this);
        // The share icon stays disabled until showShareLinkResult receives a link.
        mImgRight.setEnabled(false);
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "索引详情";
    }


    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isShowBacking() {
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

    @Override
    protected boolean register2Wx() {
        return true;
    }

    /**
     * Makes the label bold and colours the value. For example, with startStr "【期刊代号】" (6 chars)
     * and endStr "ABC", the text is bold over 0..6 and coloured over 6..9.
     */
    private SpannableStringBuilder setTextStyle(String startStr, String endStr) {
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(startStr).append(endStr);
        span.setSpan(style, 0, startStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //后半部分的颜色
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_444)), startStr.length(), span.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }

    @Override
    public void showData(DbDetailBean data) {
        // Only errno 0 counts as success; any other value shows the network-error toast, and no
        // share link is requested.
        if (data.getErrno() == 0) {
            // This is the only place the share link is requested, so sharing depends on the detail
            // load succeeding first.
            mPresenter.getLinkShare(dbCode, artId);
            // R_idxAll takes precedence, and R_idxDir is used only when it is null. If both are
            // null, only the share-link request happens. Each empty field hides its row, and both
            // branches fill the same nine views, so they must be changed together.
            if (data.getData().get(0).getModel().getR_idxAll() != null) {
                DbDetailBean.DataBean.ModelBean.RIdxAllBean info = data.getData().get(0).getModel().getR_idxAll();
                // The header joins the title and subtitle with no separator, while the title field
                // keeps the plain title for the collapsed toolbar.
                binding.tvTitle.setText(String.format("%s%s", info.getTitle(), info.getSubTitle()));
                title = info.getTitle();
                if (Utils.isEmpty(info.getPdcCode())) {
                    binding.tvPdcCode.setVisibility(View.GONE);
                } else {
                    binding.tvPdcCode.setText(setTextStyle("【期刊代号】", info.getPdcCode()));
                }
                if (Utils.isEmpty(info.getPdcName())) {
                    binding.tvPdcName.setVisibility(View.GONE);
                } else {
                    binding.tvPdcName.setText(setTextStyle("【期刊名称】", info.getPdcName()));
                }
                if (Utils.isEmpty(info.getPdcYear())) {
                    binding.tvSortYear.setVisibility(View.GONE);
                } else {
                    binding.tvSortYear.setText(setTextStyle("【收录年份】", info.getPdcYear()));
                }
                if (Utils.isEmpty(info.getSortName())) {
                    binding.tvSortName.setVisibility(View.GONE);
                } else {
                    binding.tvSortName.setText(setTextStyle("【分类名称】", info.getSortName()));
                }
                if (Utils.isEmpty(info.getSortCode())) {
                    binding.tvSortCode.setVisibility(View.GONE);
                } else {
                    binding.tvSortCode.setText(setTextStyle("【分 类 号】", info.getSortCode()));
                }
                if (Utils.isEmpty(info.getAut())) {
                    binding.tvAuthor.setVisibility(View.GONE);
                } else {
                    binding.tvAuthor.setText(setTextStyle("【作     者】", info.getAut()));
                }
                if (Utils.isEmpty(info.getOrgPdc())) {
                    binding.tvOrgPdc.setVisibility(View.GONE);
                } else {
                    binding.tvOrgPdc.setText(setTextStyle("【原文出处】", info.getOrgPdc()));
                }
                if (Utils.isEmpty(info.getOrgPdcNo())) {
                    binding.tvOrgNo.setVisibility(View.GONE);
                } else {
                    binding.tvOrgNo.setText(setTextStyle("【原刊期号】", info.getOrgPdcNo()));
                }
                if (Utils.isEmpty(info.getOrgPage())) {
                    binding.tvOrgPage.setVisibility(View.GONE);
                } else {
                    binding.tvOrgPage.setText(setTextStyle("【原文页号】", info.getOrgPage()));
                }
            } else if (data.getData().get(0).getModel().getR_idxDir() != null) {
                DbDetailBean.DataBean.ModelBean.RIdxDirBean info = data.getData().get(0).getModel().getR_idxDir();
                binding.tvTitle.setText(String.format("%s%s", info.getTitle(), info.getSubTitle()));
                title = info.getTitle();
                if (Utils.isEmpty(info.getPdcCode())) {
                    binding.tvPdcCode.setVisibility(View.GONE);
                } else {
                    binding.tvPdcCode.setText(setTextStyle("【期刊代号】", info.getPdcCode()));
                }
                if (Utils.isEmpty(info.getPdcName())) {
                    binding.tvPdcName.setVisibility(View.GONE);
                } else {
                    binding.tvPdcName.setText(setTextStyle("【期刊名称】", info.getPdcName()));
                }
                if (Utils.isEmpty(info.getPdcYear())) {
                    binding.tvSortYear.setVisibility(View.GONE);
                } else {
                    binding.tvSortYear.setText(setTextStyle("【收录年份】", info.getPdcYear()));
                }
                if (Utils.isEmpty(info.getSortName())) {
                    binding.tvSortName.setVisibility(View.GONE);
                } else {
                    binding.tvSortName.setText(setTextStyle("【分类名称】", info.getSortName()));
                }
                if (Utils.isEmpty(info.getSortCode())) {
                    binding.tvSortCode.setVisibility(View.GONE);
                } else {
                    binding.tvSortCode.setText(setTextStyle("【分 类 号】", info.getSortCode()));
                }
                if (Utils.isEmpty(info.getAut())) {
                    binding.tvAuthor.setVisibility(View.GONE);
                } else {
                    binding.tvAuthor.setText(setTextStyle("【作     者】", info.getAut()));
                }
                if (Utils.isEmpty(info.getOrgPdc())) {
                    binding.tvOrgPdc.setVisibility(View.GONE);
                } else {
                    binding.tvOrgPdc.setText(setTextStyle("【原文出处】", info.getOrgPdc()));
                }
                if (Utils.isEmpty(info.getOrgPdcNo())) {
                    binding.tvOrgNo.setVisibility(View.GONE);
                } else {
                    binding.tvOrgNo.setText(setTextStyle("【原刊期号】", info.getOrgPdcNo()));
                }
                if (Utils.isEmpty(info.getOrgPage())) {
                    binding.tvOrgPage.setVisibility(View.GONE);
                } else {
                    binding.tvOrgPage.setText(setTextStyle("【原文页号】", info.getOrgPage()));
                }
            }
        } else {
            toast(getResources().getString(R.string.tips_error_net));
        }
    }

    @Override
    public void showRecommendData(RecommendArticleBean data) {
        // On success, setNewData replaces the shimmer placeholder with the list; on failure, it
        // shows the same toast as showData.
        if (data.getErrno() == 0) {
            mIndexRlvAdapter.setNewData(data.getData());
            // A fresh listener is installed on every successful response; position indexes the
            // same list passed to setNewData just above.
            mIndexRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转
                    if (ActivityUtil.activityList.size() > 1) {
                        ActivityUtil.removeOldActivity();
                    }
                    // The id is turned into a String by concatenation to match newInstance's
                    // parameter.
                    IndexDetailActivity.newInstance(IndexDetailActivity.this, dbCode, data.getData().get(position).getId() + "");
                }
            });
        } else {
            toast(getResources().getString(R.string.tips_error_net));
        }
    }


    @Override
    public void showShareLinkResult(CommonDataBean data) {
        // Without errno 0, the icon stays disabled from onCreate and no message is shown.
        if (data.getErrno() == 0) {
            String linkShare = data.getData().get(0).getSlink();
            mImgRight.setEnabled(true);
            mImgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap; the share link captured from this
                    // response is used for all of them.
                    ShareDialog dialog = new ShareDialog(IndexDetailActivity.this).builder();
                    dialog.setOnItemSelected(new ShareDialog.OnItemSelected() {
                        @Override
                        public void onItemSelected(int position) {
                            LogUtils.d("position:" + position);
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = linkShare;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            // The message title is the full header text, title plus subtitle, not
                            // the title field.
                            msg.title = binding.tvTitle.getText().toString();
                            // The logo is decoded on every share and converted into the thumbnail
                            // bytes.
                            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                            msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "share";
                            req.message = msg;
                            // The selected dialog position is used directly as the WeChat scene,
                            // so the order of the dialog's items must match the
                            // SendMessageToWX.Req scene values.
                            req.scene = position;
                            // The request is sent through mIWXAPI, which is why register2Wx
                            // returns true for this screen.
                            mIWXAPI.sendReq(req);
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The article title appears once the header has scrolled farther than the title view's
        // height. For example, with a 120 px title view, an offset of -150 gives 150 > 120 and
        // shows the article title, while -80 keeps the default title.
        if (Math.abs(verticalOffset) > binding.tvTitle.getHeight() && !Utils.isEmpty(title)) {
            setActivityTitle(title);
        } else {
            setActivityTitle("索引详情");
        }
    }

    @Override
    protected ActivityIndexDetailBinding getViewBinding() {
        return ActivityIndexDetailBinding.inflate(getLayoutInflater());
    }
}
