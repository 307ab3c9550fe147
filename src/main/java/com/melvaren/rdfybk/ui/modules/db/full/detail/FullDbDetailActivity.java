/*
 * Shows one article from the full-text or summary database. The presenter fetches the article, its
 * purchase check, recommendations, followed scholars and a share link, and each result comes back
 * through a show… callback. The article is drawn only after both showData and showCheckResult have
 * succeeded, because setContentsData waits for mDataBean and isCheck; a purchase draws it again
 * without the five-paragraph limit. The body HTML goes into a WebView at one of three font sizes,
 * and the title, authors, keywords, sources and abstract become tappable spans that open search
 * screens. A PDF download passes from a link request through an ObjectBox FileEvent record to an
 * Aria task, and EventBus then tells every open screen that it finished.
 */
package com.melvaren.rdfybk.ui.modules.db.full.detail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FileEvent;
import com.melvaren.rdfybk.data.model.FileEvent_;
import com.melvaren.rdfybk.data.model.FocusScholarBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.databinding.ActivityFullDetailDbBinding;
import com.melvaren.rdfybk.ui.PdfActivity;
import com.melvaren.rdfybk.ui.adapter.db.RecommendArticleRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.full.ReferencesRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.ui.view.dialog.CommonDialog;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.ui.view.dialog.ShareDialog;
import com.melvaren.rdfybk.ui.view.focusDialog.FocusSCModel;
import com.melvaren.rdfybk.ui.view.focusDialog.SDialogHelper;
import com.melvaren.rdfybk.ui.widget.ExpandCollapseAnimation;
import com.melvaren.rdfybk.ui.widget.NoLineClickableSpan;
import com.melvaren.rdfybk.utils.ActivityUtil;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全文库 详情
 */

public class FullDbDetailActivity extends BaseActivity<ActivityFullDetailDbBinding> implements FullDbDetailContract.View, NestedScrollView.OnScrollChangeListener, SDialogHelper.onBtnClick {

    /**
     * Filled by mActivityComponent.inject in onCreate. Every presenter request is skipped if
     * injection left it null.
     */
    @Inject
    FullDbDetailPresenter mPresenter;

    /**
     * Backs the recommended-article list. mRecommendArticleList is handed to it by reference, so
     * showRecommendData only appends to that list and notifies the adapter.
     */
    private RecommendArticleRlvAdapter mContainerRlvAdapter;
    private List<RecommendArticleBean.DataBean> mRecommendArticleList = new ArrayList<>();
    /**
     * HTML body that setContent wraps in the page template. It holds the full text, a shortened
     * copy or a placeholder, depending on purchase state and article kind.
     */
    private String contents;
    private String mTitle;
    /**
     * Taken from the "db" extra in getActivityTitle. "3" hides references, sets the lower price
     * and skips Aria registration; any other value is handled like "1".
     */
    private String dbCode;
    /**
     * Share URL from showShareLinkResult. The share icon stays disabled until this is set.
     */
    private String linkShare;
    /**
     * Title of the shown article. It is also the key for the FileEvent download records, so two
     * articles with the same title share one record.
     */
    private String realTitle;
    /**
     * Account kind read from the presenter once in onCreate. The handlers treat 1 and 3 as allowed
     * to act and send 0 and 2 to login; the PDF button checks only for 0.
     */
    private int type;
    private DbDetailBean.DataBean.ModelBean mDataBean;
    private List<CommonDataBean.DataBean> mScholarList;
    private List<FocusSCModel> mFocusData = new ArrayList<>();
    private boolean isFocus = false;
    private boolean isLoading = false;
    /**
     * Scholar id used by cancelScholar. It is set from the followed list in dealScholar or from a
     * successful follow reply.
     */
    private int authorId;
    /**
     * Cleared until showCheckResult or a successful purchase sets it. While false, setContentsData
     * trims the body and shows the buy prompts.
     */
    private boolean isBuy = false;
    /**
     * Set only when the purchase check succeeds. Without it setContentsData draws nothing, even
     * once the article data has arrived.
     */
    private boolean isCheck = false;
    private LoadingDialog mLoadingDialog;
    /**
     * Number of abstract lines shown before the text is folded behind the expand button.
     */
    private int maxLine = 4;
    /**
     * Full height of the unfolded abstract, padding included. The expand animation grows the view
     * to this height.
     */
    private int height;

    /**
     * Current body font step. The size button moves NORMAL to LARGE to SMALL and back, matching
     * 16, 18 and 14 px.
     */
    TextSize mTextSize = TextSize.NORMAL;

    public enum TextSize {
        SMALL, NORMAL, LARGE
    }

    private int titleHeight;

    /**
     * Switches the toolbar title to the article's own title once the scroll offset passes the
     * title view's height. Before that point the screen's default title is shown. The article
     * title comes from r_art first, then r_wz; the default title is used until data arrives.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //判断是否滑动到
        LogUtils.d("titleHeight:" + "scrollY:" + scrollY + "titleHeight:" + binding.tvTitle.getHeight());
        if (Math.abs(scrollY) > binding.tvTitle.getHeight()) {
            if (null != mDataBean) {
                if (mDataBean.getR_art() != null) {
                    setActivityTitle(mDataBean.getR_art().getTitle());
                } else if (mDataBean.getR_wz() != null) {
                    setActivityTitle(mDataBean.getR_wz().getTitle());
                }
            } else {
                setActivityTitle(mTitle);
            }
        } else {
            setActivityTitle(mTitle);
        }

    }

    /**
     * Starts a detail screen. Both extras are read later: "db" must not be null, because
     * getActivityTitle calls equals on it.
     */
    public static void newInstance(Context context, String artId, String db) {
        Intent intent = new Intent(context, FullDbDetailActivity.class);
        intent.putExtra("artId", artId);
        intent.putExtra("db", db);
        context.startActivity(intent);
    }

    @Override
    protected ActivityFullDetailDbBinding getViewBinding() {
        return ActivityFullDetailDbBinding.inflate(getLayoutInflater());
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
    protected boolean showToolbar() {
        return true;
    }

    /**
     * dbCode is assigned only here. onCreate reads dbCode after super.onCreate, so this method
     * must already have run by then.
     */
    @Override
    protected CharSequence getActivityTitle() {
        dbCode = getIntent().getStringExtra("db");
        if (dbCode.equals("1")) {
            mTitle = "文章详情";
        } else if (dbCode.equals("3")) {
            mTitle = "摘要详情";
        } else {
            mTitle = "文章详情";
        }
        return mTitle;
    }

    /**
     * Sends four requests whose replies can arrive in any order. getData goes to showData,
     * checkArt to showCheckResult, getRecommendArticle to showRecommendData and getFocusScholar to
     * showFocusScholar. The first two each call setContentsData, which waits for both.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mActivityComponent.inject(this);
        binding.tvSize.setOnClickListener(this::onViewClicked);
        binding.tvDownloadPdf.setOnClickListener(this::onViewClicked);
        binding.tvSend.setOnClickListener(this::onViewClicked);
        binding.tvFocus.setOnClickListener(this::onViewClicked);
        binding.customLogin.setOnClickListener(this::onViewClicked);
        binding.tvApplyBuy.setOnClickListener(this::onViewClicked);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            String artId = getIntent().getStringExtra("artId");
            mPresenter.getData(artId, dbCode);
            mPresenter.checkArt(artId, dbCode);
            mPresenter.getRecommendArticle(artId, dbCode);
            mPresenter.getFocusScholar(mUser.getUsername(), mUser.getUserid());
            type = mPresenter.getType();
        }

        // The summary database ("3") has no references section and no PDF download. Only the other
        // databases register this screen for Aria download callbacks.
        if (dbCode.equals("3")) {
            binding.recyclerViewReferences.setVisibility(View.GONE);
            binding.tvReferences.setVisibility(View.GONE);
            binding.userBuy.setText("个人购买￥0.5");
        } else {
            binding.userBuy.setText("个人购买￥2");
            Aria.download(this).register();
        }

        ActivityUtil.addActivity(this);
        binding.scrollView.setOnScrollChangeListener(this);

        mContainerRlvAdapter = new RecommendArticleRlvAdapter(R.layout.item_full_container, mRecommendArticleList, dbCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mContainerRlvAdapter);
        MyDividerItemDecoration divider = new MyDividerItemDecoration(
                this, LinearLayoutManager.VERTICAL, false);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(divider);
        // Tapping a recommendation opens another detail screen for that id with the same dbCode.
        // When ActivityUtil's list holds more than one entry, ActivityUtil is first asked to
        // remove an older one.
        mContainerRlvAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ActivityUtil.activityList.size() > 1) {
                ActivityUtil.removeOldActivity();
            }
            FullDbDetailActivity.newInstance(FullDbDetailActivity.this, mRecommendArticleList.get(position).getId() + "", dbCode);
        });

        // The share icon stays disabled until showShareLinkResult has stored linkShare.
        mImgRight.setEnabled(false);
        mImgRight.setOnClickListener(v -> {
            ShareDialog dialog = new ShareDialog(this).builder();
            // The position chosen in the share dialog is used directly as the request's scene. The
            // title comes from r_art, or from r_wz if r_art is absent; only r_art adds the
            // abstract as description.
            dialog.setOnItemSelected(position -> {
                LogUtils.d("position:" + position);
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                wxWebpageObject.webpageUrl = linkShare;
                WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
                if (mDataBean.getR_art() != null) {
                    msg.title = mDataBean.getR_art().getTitle();
                    if (!Utils.isEmpty(mDataBean.getR_abs())) {
                        msg.description = mDataBean.getR_abs().getAbstracts();
                    }
                } else if (mDataBean.getR_wz() != null) {
                    msg.title = mDataBean.getR_wz().getTitle();
                }
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                msg.thumbData = Utils.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "share";
                req.message = msg;
                req.scene = position;
                mIWXAPI.sendReq(req);
                dialog.dismiss();
            }).show();

        });
        binding.tvCollect.setSelected(true);
        binding.tvCollect.setSelected(false);
    }

    /**
     * Unregisters from EventBus and ActivityUtil, matching the registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityUtil.removeActivity(this);
    }

    /**
     * Reply to getPdfDownLink. It needs errno 0 and a non-empty url in the first data entry. If no
     * record has this title, it saves a FileEvent with status 0 and the link, then starts the
     * download. If a record exists, it only says the file exists.
     */
    @Override
    public void showLinkResult(CommonDataBean linkBean) {
        if (linkBean.getErrno() == 0 && !Utils.isEmpty(linkBean.getData().get(0).getUrl())) {
            String link = linkBean.getData().get(0).getUrl();
            LogUtils.d("showLinkResult:" + link);
            Box<FileEvent> fileEventBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
            List<FileEvent> fileEvents = fileEventBox.query(FileEvent_.titleName.equal(realTitle)).build().find();
            if (fileEvents.size() == 0) {//查重  没有则放入，有则提示已下载。
                FileEvent event = new FileEvent();
                event.setLink(link);
                event.setStatus(0);
                event.setTitleName(realTitle);
                event.setAddTime(new Date());
                ((App) getApplication()).getBoxStore().boxFor(FileEvent.class).put(event);
                doService(link);
                Toast.makeText(this, "开始下载...", Toast.LENGTH_SHORT).show();
                binding.tvDownloadPdf.setSelected(true);
            } else {
                Toast.makeText(this, "文件已存在...", Toast.LENGTH_SHORT).show();
            }


        } else {
            toast("本篇文章的pdf下载资源不存在...");
        }
    }

    /**
     * source 下载资源链接
     */
    private void doService(String source) {
        String downloadUrl;
        String fileName;
        downloadUrl = source;
        String rootPath = Utils.getFilePath(App.AppContext, "/rdfybk/pdf");
        fileName = source.substring(source.lastIndexOf("/") + 1);
        if (!fileName.contains(".pdf")) {
            fileName = fileName + ".pdf";
        }
        Aria.download(this)
                .load(downloadUrl)   //读取下载地址
                .setFilePath(rootPath + "/" + fileName) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()//忽略权限检测
                .create();   //启动下载
    }

    /**
     * Called through the listener proxy when Aria starts the task. It shows the loading dialog
     * that taskComplete and taskFail later dismiss.
     */
    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        mLoadingDialog = new LoadingDialog(this).builder();
        mLoadingDialog.show();

    }

    /**
     * Finds the FileEvent whose link equals the task key, the URL passed to load in doService. It
     * sets status 1, the saved file path and a new time, then posts the record so onEvent can
     * relabel the PDF button on any open screen with that title. Aria's own record is then
     * removed.
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        String link = task.getKey();//下载地址
        String filePath = task.getFilePath();
        Box<FileEvent> fileEventBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
        FileEvent fileEvent = fileEventBox.query(FileEvent_.link.equal(link)).build().findFirst();
        fileEvent.setStatus(1);
        fileEvent.setUri(filePath);//仅下载完成时 更新状态，和 下载的文件地址
        fileEvent.setAddTime(new Date());
        fileEventBox.put(fileEvent);
        EventBus.getDefault().post(fileEvent);

        long TaskId = task.getEntity().getId();
        Aria.download(this).load(TaskId).removeRecord();
        mLoadingDialog.dismiss();
        Toast.makeText(this, "下载完成", Toast.LENGTH_SHORT).show();

    }


    /**
     * Closes the dialog and removes Aria's record. The FileEvent saved in showLinkResult stays at
     * status 0 without a path.
     */
    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        mLoadingDialog.dismiss();
        long TaskId = task.getEntity().getId();
        Aria.download(this).load(TaskId).removeRecord();
        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the article model and tries to draw it. Drawing happens only if the purchase check
     * has already succeeded; otherwise showCheckResult draws it later.
     */
    @Override
    public void showData(DbDetailBean bean) {
        if (bean.getErrno() == 0) {
            mDataBean = bean.getData().get(0).getModel();
            setContentsData();
        } else {
            toast(getString(R.string.tips_error_net));
            LogUtils.d("showData:" + bean.getErrmsg());
        }
    }

    /**
     * Synchronized and guarded because showData, showCheckResult and showBuyArtResult all call it.
     * It draws only when both the check result and the data are present, and it can run again
     * after a purchase.
     */
    private synchronized void setContentsData() {
        if (isCheck && mDataBean != null) {
            contents = mDataBean.getContent();
            // An r_art article with no original source and a sort code containing "pdf" has no
            // text body. Its content becomes a notice pointing to the PDF button, and no paragraph
            // trimming is done.
            if (mDataBean.getR_art() != null && mDataBean.getR_art().getOrgPdc() == null &&
                    mDataBean.getR_art().getSortCode().contains("pdf")) {
                contents = "<br/><p><center>" + "此文暂时未生成文本数据，<br>请点击下方“下载PDF”查看正文</center></p><br/>";
                binding.tvCollect.setOnClickListener(v -> {
                    if (type == 1 || type == 3) {
                        mPresenter.collectArt("01", mDataBean.getR_art().getPdcCode(), mDataBean.getR_art().getPdcName(), mDataBean.getR_art().getID(), mDataBean.getR_art().getTitle(), mDataBean.getR_art().getTreeCode());
                    } else if (type == 0 || type == 2) {
                        LoginActivity.newInstance(FullDbDetailActivity.this);
                    }
                });
            } else if (!isBuy) {
                // 未购买时只保留前五段
                int pos = contents.indexOf("</p>");
                int line = 1;
                while (pos != -1 && line < 5) {
                    int next = contents.indexOf("</p>", pos + 4);
                    if (next == -1) {
                        break;
                    }
                    pos = next;
                    line++;
                }
                contents = contents.substring(0, pos + 4);
            }
            if (!isBuy) {
                binding.tvTipsBuy.setVisibility(View.VISIBLE);
                binding.customLogin.setVisibility(View.VISIBLE);
                binding.userBuy.setVisibility(View.VISIBLE);
                binding.tvApplyBuy.setVisibility(View.VISIBLE);
            } else {
                binding.tvTipsBuy.setVisibility(View.GONE);
                binding.customLogin.setVisibility(View.GONE);
                binding.userBuy.setVisibility(View.GONE);
                binding.tvApplyBuy.setVisibility(View.GONE);
            }
            // The first load uses 16 px, which matches the NORMAL step that mTextSize starts at.
            binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
            setContent(16);
            binding.webView.getSettings().setJavaScriptEnabled(true);// 设置支持Javascript执行
            binding.webView.setWebViewClient(new MyWebViewClient());// 捕获url
            // Move events are consumed here, so the WebView does not act on drags itself; it is
            // measured to its full height in onPageFinished.
            binding.webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        return true;
                    }
                    return false;
                }
            });
            Utils.setMediumText(binding.tvTipsBuy);
            // With no references, a single placeholder entry reading "no references" is shown so
            // the list is not empty.
            List<DbDetailBean.DataBean.ModelBean.RArtCkBean> referenceList = new ArrayList<>();
            if (mDataBean.getRArtCk() == null || mDataBean.getRArtCk().size() == 0) {
                DbDetailBean.DataBean.ModelBean.RArtCkBean rArtCkBean = new DbDetailBean.DataBean.ModelBean.RArtCkBean();
                rArtCkBean.setCK("无参考文献");
                referenceList.add(rArtCkBean);
            } else {
                referenceList = mDataBean.getRArtCk();
            }
            ReferencesRlvAdapter mRlvAdapter = new ReferencesRlvAdapter(R.layout.item_references_layout, referenceList);
            binding.recyclerViewReferences.setAdapter(mRlvAdapter);
            binding.recyclerViewReferences.setLayoutManager(new LinearLayoutManager(this));
            MyDividerItemDecoration divider = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, false);
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
            // setContentsData can run more than once, for example after a purchase. Adding the
            // divider only when none exists stops dividers from piling up.
            if (binding.recyclerViewReferences.getItemDecorationCount() == 0) {
                binding.recyclerViewReferences.addItemDecoration(divider);//参考文献
            }

            String authorAbout;
            String author;
            String sourceNewsPaper;
            String sourceText;
            String periodicalText;
            String pdcName;
            author = "";
            authorAbout = "";
            sourceNewsPaper = "";
            sourceText = "";
            pdcName = "";
            periodicalText = "";
            // Only r_art titles are checked against the saved downloads. An existing record turns
            // the button into "view PDF" in its selected state.
            if (mDataBean.getR_art() != null) {
                if (Utils.isEmpty(mDataBean.getR_art().getTitle())) {//title 等价==null  及 isEmpty
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    realTitle = mDataBean.getR_art().getTitle();
                    binding.tvTitle.setText(realTitle);

                    getTitleHeight(mDataBean.getR_art().getTitle());
                    Box<FileEvent> fileEventBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
                    List<FileEvent> fileEvents = fileEventBox.query(FileEvent_.titleName.equal(realTitle)).build().find();

                    if (fileEvents.size() == 0) {
                        binding.tvDownloadPdf.setSelected(true);
                        binding.tvDownloadPdf.setSelected(false);
                    } else {// 已存在

                        binding.tvDownloadPdf.setText("查看PDF");
                        binding.tvDownloadPdf.setSelected(true);

                    }

                    LogUtils.d("titleHeight:" + titleHeight);
                }
            }
            // The share link is requested on every draw, and each reply replaces linkShare.
            mPresenter.getLinkShare(dbCode, getIntent().getStringExtra("artId") + "");
            if (mDataBean.getR_art() != null) {

                dealScholar();
                if (Utils.isEmpty(mDataBean.getR_art().getSubTitle())) {
                    binding.tvSubTitle.setVisibility(View.GONE);
                } else {
                    binding.tvSubTitle.setText(mDataBean.getR_art().getSubTitle());
                }
                if (mDataBean.getR_artAut() != null) {
                    author = mDataBean.getR_artAut().getAut();
                    authorAbout = mDataBean.getR_artAut().getAutIntro();
                }
                String keyWordStr = mDataBean.getR_art().getKeyword();
                LogUtils.d("keyWord:" + keyWordStr);
                if (Utils.isEmpty(keyWordStr)) {
                    binding.tvKeyWord.setVisibility(View.GONE);
                } else {
                    // "关键词：" takes indices 0–3. Each keyword gets its own click and colour span in
                    // the slash-split list, where the slashes have become spaces. Example
                    // "ab/cde": j=0 gives end 3+2+1=6 and start 4, covering "ab"; j=1 gives end
                    // 6+3+1=10 and start 7, covering "cde".
                    StyleSpan styleSpanKeyWord = new StyleSpan(Typeface.BOLD);
                    String[] keyWords = keyWordStr.split("/");
                    SpannableStringBuilder stringBuilderKeyWord = new SpannableStringBuilder();
                    stringBuilderKeyWord.append("关键词：").append(keyWordStr.replaceAll("/", " "));
                    stringBuilderKeyWord.setSpan(styleSpanKeyWord, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    int start = 3;
                    int end = 3;
                    for (int j = 0; j < keyWords.length; j++) {
                        end = end + keyWords[j].length() + 1;
                        start = end - keyWords[j].length();

                        int jj = j;
                        NoLineClickableSpan clickableSpan = new NoLineClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                LogUtils.d("Strings:" + keyWords[jj]);
                                // Opens a full-text search for the tapped keyword, passing the
                                // code "0".
                                FullDbActivity.newInstance(FullDbDetailActivity.this, "0", keyWords[jj]);
                            }
                        };
                        stringBuilderKeyWord.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        stringBuilderKeyWord.setSpan(new ForegroundColorSpan(getResources()
                                        .getColor(R.color.colorPrimary)), start, end,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    binding.tvKeyWord.setText(stringBuilderKeyWord);
                    binding.tvKeyWord.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Builds the source line from whichever parts are not empty. For example paper
                // "X", place "Y", year "N", issue "M" and page "P" give "《X》(Y)N年第M期第P页".
                sourceNewsPaper = mDataBean.getR_art().getOrgPdc();
                sourceText = "《" + sourceNewsPaper + "》";
                if (!Utils.isEmpty(mDataBean.getR_art().getOrgAddr())) {
                    sourceText = sourceText + "(" + mDataBean.getR_art().getOrgAddr() + ")";
                }
                if (!Utils.isEmpty(mDataBean.getR_art().getOrgPdcYear())) {
                    sourceText = sourceText + mDataBean.getR_art().getOrgPdcYear() + "年";
                }
                if (!Utils.isEmpty(mDataBean.getR_art().getOrgPdcNo())) {
                    sourceText = sourceText + "第" + mDataBean.getR_art().getOrgPdcNo() + "期";
                }
                if (!Utils.isEmpty(mDataBean.getR_art().getOrgPage())) {
                    sourceText = sourceText + "第" + mDataBean.getR_art().getOrgPage() + "页";
                }
                pdcName = mDataBean.getR_art().getPdcName();
                // Year and issue are added only when both are present. A year below 2017 hides the
                // download and send buttons; a year that cannot be parsed leaves them visible.
                periodicalText = "《" + pdcName + "》";
                if (!Utils.isEmpty(mDataBean.getR_art().getPdcYear()) && !Utils.isEmpty(mDataBean.getR_art().getPdcNo())) {
                    periodicalText = periodicalText + mDataBean.getR_art().getPdcYear() + "年" + mDataBean.getR_art().getPdcNo() + "期";
                    try {
                        LogUtils.d("mTvDownloadPdf:1");
                        if (Integer.parseInt(mDataBean.getR_art().getPdcYear()) < 2017) {
                            binding.tvDownloadPdf.setVisibility(View.GONE);
                            binding.tvSend.setVisibility(View.GONE);
                            LogUtils.d("mTvDownloadPdf:2");
                        }
                    } catch (Exception e) {
                        LogUtils.d("mTvDownloadPdf:3");
                    }
                }

                // 摘要设置
                if (Utils.isEmpty(mDataBean.getR_abs())) {
                    LogUtils.d("abstractStr");
                    binding.tvAbstract.setVisibility(View.GONE);
                } else {
                    String mAbstract;
                    if (mDataBean.getR_abs().getAbstracts() != null) {
                        mAbstract = mDataBean.getR_abs().getAbstracts();
                    } else {
                        mAbstract = "";
                    }
                    StyleSpan styleSpanA = new StyleSpan(Typeface.BOLD);
                    LogUtils.d("abstractStr:" + mAbstract);
                    SpannableStringBuilder stringBuilderAbstract = new SpannableStringBuilder();
                    stringBuilderAbstract.append("摘要：").append(mAbstract);
                    String str = stringBuilderAbstract.toString();
                    TextPaint paint = binding.tvAbstract.getPaint();

                    // Lays out the whole "摘要：" text at screen width minus 30 dp with line spacing
                    // 1.7, which is taken to match the TextView, to find its full height and line
                    // count before folding.
                    int width = getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(this, 30);
                    //求出全部文字的 高度
                    StaticLayout fullStaticLayout = new StaticLayout(str, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.7f, 0, false);
                    height = fullStaticLayout.getHeight() + binding.tvAbstract.getPaddingTop() + binding.tvAbstract.getPaddingBottom();
                    //折叠的
                    int linecont = fullStaticLayout.getLineCount();
                    if (linecont > maxLine) {
                        //如果大于所设置的折叠行数，则进行处理
                        int endpos = fullStaticLayout.getLineStart(maxLine) - 1;//获取 指定行 第一个字符在 整段text中的位置
                        CharSequence temp = str.substring(0, endpos);//根据 位置  截取文字
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        spanBuilder.append(temp + "...");

                        // Bold covers the three characters of "摘要：". The grey colour runs from
                        // there to the end of the text.
                        spanBuilder.setSpan(styleSpanA, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_444)), 3, spanBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.tvAbstract.setText(spanBuilder);
                        binding.tvExpandAll.setVisibility(View.VISIBLE);
                    } else {

                        stringBuilderAbstract.setSpan(styleSpanA, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        stringBuilderAbstract.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_444)), 3, stringBuilderAbstract.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.tvAbstract.setText(stringBuilderAbstract);
                    }
                    // Animates contentText from its current height to the full height saved in
                    // height. When the animation starts it swaps in the whole abstract; the expand
                    // button is hidden and not shown again.
                    binding.tvExpandAll.setOnClickListener(v -> {
                        int elipseHeight = binding.tvAbstract.getHeight();
                        binding.tvExpandAll.setVisibility(View.GONE);
                        Animation animation = new ExpandCollapseAnimation(binding.contentText, elipseHeight, height);
                        animation.setFillAfter(true);//动画结束后 保持动画的最终状态
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                binding.contentText.getLayoutParams().height = elipseHeight;
                                binding.contentText.requestLayout();
                                stringBuilderAbstract.setSpan(styleSpanA, 0, "摘要：".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                stringBuilderAbstract.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_444)), "摘要：".length(), stringBuilderAbstract.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                binding.tvAbstract.setText(stringBuilderAbstract);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        binding.contentText.clearAnimation();
                        binding.contentText.startAnimation(animation);
                    });
                }
                // Counts arrive as Double, for example 12.0, and are shown as whole numbers such
                // as "12". A null count shows as empty text.
                binding.tvRead.setText(mDataBean.getR_art().getClicks() != null ? ((Double) mDataBean.getR_art().getClicks()).intValue() + "" : "");

                binding.tvDownload.setText(mDataBean.getR_art().getDowns() != null ? ((Double) mDataBean.getR_art().getDowns()).intValue() + "" : "");

                //收藏
                binding.tvCollect.setOnClickListener(v -> {
                    if (type == 1 || type == 3) {
                        mPresenter.collectArt("01", mDataBean.getR_art().getPdcCode(), mDataBean.getR_art().getPdcName(), mDataBean.getR_art().getID(), mDataBean.getR_art().getTitle(), mDataBean.getR_art().getTreeCode());
                    } else if (type == 0 || type == 2) {
                        LoginActivity.newInstance(FullDbDetailActivity.this);
                    }
                });
                // A confirmed purchase opens the loading dialog, which showBuyArtResult dismisses.
                // r_art purchases pass 0 as the last argument, while r_wz purchases below pass 14.
                binding.userBuy.setOnClickListener(v -> {
                    if (type == 1 || type == 3) {
                        new BottomTipsDialog(this).builder()
                                .setTips("确定购买该篇文章?")
                                .selectSureButton(view -> {
                                    mLoadingDialog = new LoadingDialog(this).builder();
                                    mLoadingDialog.show();
                                    mPresenter.buyArt(mDataBean.getR_art().getID(), mDataBean.getR_art().getTitle(), 0);
                                })
                                .show();
                    } else if (type == 0 || type == 2) {
                        LoginActivity.newInstance(FullDbDetailActivity.this);
                    }
                });
            } else if (mDataBean.getR_wz() != null) {
                dealScholar();
                binding.tvDownloadPdf.setVisibility(View.GONE);
                binding.tvSend.setVisibility(View.GONE);
                binding.tvAbstract.setVisibility(View.GONE);
                binding.tvKeyWord.setVisibility(View.GONE);
                binding.tvRead.setText(mDataBean.getR_wz().getClicks() != null ? ((Double) mDataBean.getR_wz().getClicks()).intValue() + "" : "");

                binding.tvDownload.setVisibility(View.GONE);
                if (Utils.isEmpty(mDataBean.getR_wz().getSubTitle())) {
                    binding.tvSubTitle.setVisibility(View.GONE);
                } else {
                    binding.tvSubTitle.setText(mDataBean.getR_wz().getSubTitle());
                }
                if (Utils.isEmpty(mDataBean.getR_wz().getTitle())) {
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    this.realTitle = mDataBean.getR_wz().getTitle();
                    binding.tvTitle.setText(realTitle);
                    getTitleHeight(mDataBean.getR_wz().getTitle());
                    LogUtils.d("titleHeight:" + titleHeight);
                }

                if (mDataBean.getR_wzAut() != null) {
                    author = mDataBean.getR_wzAut().getAut();
                    authorAbout = mDataBean.getR_wzAut().getAutIntro();
                }
                sourceNewsPaper = mDataBean.getR_wz().getOrgPdc();
                sourceText = "《" + sourceNewsPaper + "》";
                if (!Utils.isEmpty(mDataBean.getR_wz().getOrgAddr())) {
                    sourceText = sourceText + "(" + mDataBean.getR_wz().getOrgAddr() + ")";
                }
                if (!Utils.isEmpty(mDataBean.getR_wz().getOrgPdcYear())) {
                    sourceText = sourceText + mDataBean.getR_wz().getOrgPdcYear() + "年";
                }
                if (!Utils.isEmpty(mDataBean.getR_wz().getOrgPdcNo())) {
                    sourceText = sourceText + "第" + mDataBean.getR_wz().getOrgPdcNo() + "期";
                }
                if (!Utils.isEmpty(mDataBean.getR_wz().getOrgPage())) {
                    sourceText = sourceText + "第" + mDataBean.getR_wz().getOrgPage() + "页";
                }
                pdcName = mDataBean.getR_wz().getPdcName();
                periodicalText = "《" + pdcName + "》";
                if (!Utils.isEmpty(mDataBean.getR_wz().getPdcYear()) && !Utils.isEmpty(mDataBean.getR_wz().getPdcNo())) {
                    periodicalText = periodicalText + mDataBean.getR_wz().getPdcYear() + "年" + mDataBean.getR_wz().getPdcNo() + "期";
                    binding.tvDownloadPdf.setVisibility(View.GONE);
                }

                //收藏
                binding.tvCollect.setOnClickListener(v -> {
                    if (type == 1 || type == 3) {
                        mPresenter.collectArt("03", mDataBean.getR_wz().getPdcCode(), mDataBean.getR_wz().getPdcName(), mDataBean.getR_wz().getID(), mDataBean.getR_wz().getTitle(), mDataBean.getR_wz().getTreeCode());
                    } else if (type == 0 || type == 2) {
                        LoginActivity.newInstance(FullDbDetailActivity.this);
                    }
                });
                binding.userBuy.setOnClickListener(v -> {
                    if (type == 1 || type == 3) {
                        new BottomTipsDialog(this).builder()
                                .setTips("确定购买该篇文章?")
                                .selectSureButton(view -> {
                                    mLoadingDialog = new LoadingDialog(this).builder();
                                    mLoadingDialog.show();
                                    mPresenter.buyArt(mDataBean.getR_wz().getID(), mDataBean.getR_wz().getTitle(), 14);
                                })
                                .show();
                    } else if (type == 0 || type == 2) {
                        LoginActivity.newInstance(FullDbDetailActivity.this);
                    }
                });
            }

            // Each optional line is hidden when its text is empty. Without an author, the follow
            // button is hidden as well.
            if (Utils.isEmpty(author)) {
                binding.tvAuthor.setVisibility(View.GONE);
                binding.tvFocus.setVisibility(View.GONE);
            } else {
                setAuthor(author);
            }
            if (Utils.isEmpty(authorAbout)) {
                binding.tvAbout.setVisibility(View.GONE);
            } else {
                setAuthorAbout(authorAbout);
            }
            if (Utils.isEmpty(sourceNewsPaper)) {
                binding.tvOriginalSource.setVisibility(View.GONE);
            } else {
                setSourceFirst(sourceNewsPaper, sourceText);
            }
            if (Utils.isEmpty(pdcName)) {
                binding.tvPeriodical.setVisibility(View.GONE);
            } else {
                setPeriodicalFirst(pdcName, periodicalText);
            }
        }
    }

    /**
     * Records the title view's height as it stands at this moment; the title text passed in is not
     * read.
     */
    private void getTitleHeight(String title) {
        titleHeight = binding.tvTitle.getHeight();
    }

    /**
     * "复印期刊：" takes indices 0–4. The rest of the text is one coloured link that opens the
     * periodical issue with the code, issue number and year of r_art, or of r_wz if r_art is
     * absent.
     */
    private void setPeriodicalFirst(String pdcName, String periodText) {
        LogUtils.d("pdcName:" + pdcName);
        StyleSpan styleSpannewspaper = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder stringBuilderReadPI = new SpannableStringBuilder();
        stringBuilderReadPI.append("复印期刊：").append(periodText);
        stringBuilderReadPI.setSpan(styleSpannewspaper, 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        NoLineClickableSpan clickableSpanReadPI = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mDataBean.getR_art() != null) {
                    PeriodicalDetailsActivity.newInstance(FullDbDetailActivity.this, mDataBean.getR_art().getPdcCode(), mDataBean.getR_art().getPdcNo(), mDataBean.getR_art().getPdcYear());
                } else if (mDataBean.getR_wz() != null) {
                    PeriodicalDetailsActivity.newInstance(FullDbDetailActivity.this, mDataBean.getR_wz().getPdcCode(), mDataBean.getR_wz().getPdcNo(), mDataBean.getR_wz().getPdcYear());
                }
            }
        };
        stringBuilderReadPI.setSpan(clickableSpanReadPI, 5, stringBuilderReadPI.toString()
                .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilderReadPI.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5, stringBuilderReadPI.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvPeriodical.setText(stringBuilderReadPI);
        binding.tvPeriodical.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The link covers only the bracketed paper name: 5 prefix characters plus the name plus its
     * two brackets end at name length + 7. Any place, year, issue or page after it stays plain.
     * Tapping it opens a full-text or summary search with code "6".
     */
    private void setSourceFirst(String sourceNewsPaper, String sourceText) {
        StyleSpan styleSpandReadS = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder stringBuilderReadS = new SpannableStringBuilder();
        stringBuilderReadS.append("原文出处：").append(sourceText);
        stringBuilderReadS.setSpan(styleSpandReadS, 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        NoLineClickableSpan clickableSpan = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                if (mDataBean.getR_art() != null) {
                    FullDbActivity.newInstance(FullDbDetailActivity.this, "6", sourceNewsPaper);
                } else if (mDataBean.getR_wz() != null) {
                    SummaryDbActivity.newInstance(FullDbDetailActivity.this, "6", sourceNewsPaper);
                }
            }
        };
        stringBuilderReadS.setSpan(clickableSpan, 5, sourceNewsPaper.length() +
                7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilderReadS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5, sourceNewsPaper.length() + 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvOriginalSource.setText(stringBuilderReadS);
        binding.tvOriginalSource.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setAuthorAbout(String authorAbout) {
        StyleSpan styleSpandResume = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder stringBuilderResume = new SpannableStringBuilder();
        stringBuilderResume.append("作者简介：").append(authorAbout);
        stringBuilderResume.setSpan(styleSpandResume, 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The colour runs from the end of the 5-character prefix to the end of the appended text.
        stringBuilderResume.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_444)), 5, authorAbout.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvAbout.setText(stringBuilderResume);
    }

    /**
     * Works like the keyword spans, with a 3-character prefix, so end starts at 2. For "A/BC", j=0
     * covers [3,4) for "A" and j=1 covers [5,7) for "BC". Tapping a name opens a full-text or
     * summary search with code "2".
     */
    private void setAuthor(String author) {
        StyleSpan styleSpanAuthor = new StyleSpan(Typeface.BOLD);
        String[] authors = author.split("/");
        SpannableStringBuilder stringBuilderAuthor = new SpannableStringBuilder();
        stringBuilderAuthor.append("作者：").append(author.replaceAll("/", " "));
        stringBuilderAuthor.setSpan(styleSpanAuthor, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int start;
        int end = 2;
        for (int j = 0; j < authors.length; j++) {
            end = end + authors[j].length() + 1;
            start = end - authors[j].length();

            int jj = j;
            NoLineClickableSpan clickableSpan = new NoLineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LogUtils.d("Strings:" + authors[jj]);
                    if (mDataBean.getR_art() != null) {
                        FullDbActivity.newInstance(FullDbDetailActivity.this, "2", authors[jj]);
                    } else if (mDataBean.getR_wz() != null) {
                        SummaryDbActivity.newInstance(FullDbDetailActivity.this, "2", authors[jj]);
                    }
                }
            };
            stringBuilderAuthor.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stringBuilderAuthor.setSpan(new ForegroundColorSpan(getResources()
                            .getColor(R.color.colorPrimary)), start, end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        binding.tvAuthor.setText(stringBuilderAuthor);
        binding.tvAuthor.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The page template is split around the font size. setContent inserts the size number between
     * web1 and web2, then the body, then webEnd.
     */
    String web1 = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "    <meta charset=\"utf-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">\n" +
            "    <title></title><style type=\"text/css\"> body {font-size:";
    String web2 = "px;color:#333333;line-height:180%;letter-spacing:0.2px;margin:0;padding:0;text-justify:inter-ideograph;}</style></head><body>";
    String webEnd = "</body></html>";

    /**
     * Appends to the list the adapter already holds. Errors are ignored, so the list just stays as
     * it was.
     */
    @Override
    public void showRecommendData(RecommendArticleBean bean) {
        if (bean.getErrno() == 0) {
            mRecommendArticleList.addAll(bean.getData());
            mContainerRlvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * dealScholar needs both this list and mDataBean, and is also called from setContentsData.
     * Whichever reply arrives second fills in the follow state.
     */
    @Override
    public void showFocusScholar(CommonDataBean bean) {
        if (bean.getErrno() == 0) {
            mScholarList = bean.getData();
            dealScholar();
        }
    }

    /**
     * Request code 100 comes from the multi-author dialog through onButtonClick: it relabels that
     * dialog row and marks mFocusData at position. Any other code is the single follow toggle,
     * which ends the loading view and stores the new id from the first item of the first data
     * entry.
     */
    @Override
    public void showFocusResult(FocusScholarBean bean, int requestCode, int position, TextView view) {
        if (requestCode == 100) {
            if (bean.getErrno() == 0) {
                view.setText("已关注");
                mFocusData.get(position).setFocus(true);
            } else {
                toast("关注失败,请稍后再试...");
            }
        } else {
            binding.loadingView.hide();
            binding.loadingView.setVisibility(View.GONE);
            isLoading = false;

            if (bean.getErrno() == 0) {
                authorId = bean.getData().get(0).getList().get(0).getId();
                isFocus = true;
                binding.tvFocus.setText("已关注");
                binding.tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
                binding.tvFocus.setTextColor(getResources().getColor(R.color.color999));
            } else {
                binding.tvFocus.setText("关注");
                binding.tvFocus.setBackgroundResource(R.drawable.background_stroke_primary);
                binding.tvFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
                toast("关注失败,请稍后再试...");
            }
        }
    }

    /**
     * Reply to cancelScholar. On failure the button goes back to its followed look.
     */
    @Override
    public void showCancelResult(CommonDataBean bean) {
        binding.loadingView.hide();
        binding.loadingView.setVisibility(View.GONE);
        isLoading = false;
        if (bean.getErrno() == 0) {
            isFocus = false;
            binding.tvFocus.setText("关注");
            binding.tvFocus.setBackgroundResource(R.drawable.background_stroke_primary);
            binding.tvFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
            binding.tvFocus.setText("已关注");
            binding.tvFocus.setTextColor(getResources().getColor(R.color.color999));
            toast("取消关注失败,请稍后再试...");
        }
    }

    @Override
    public void showShareLinkResult(CommonDataBean bean) {
        if (bean.getErrno() == 0) {
            linkShare = bean.getData().get(0).getSlink();
            mImgRight.setEnabled(true);
        }
    }

    /**
     * A failed check leaves isCheck false, so setContentsData never draws the article on this
     * screen.
     */
    @Override
    public void showCheckResult(CommonDataBean bean) {
        if (bean.getErrno() == 0) {
            isCheck = true;
            isBuy = bean.getData().get(0).isIsbuy();
            setContentsData();
        } else {
            toast(getResources().getString(R.string.tips_error_net));
        }
    }

    @Override
    public void showCollectResult(CommonDataBean bean) {
        if (bean.getErrno() == 0) {
            LogUtils.d("showCollectResultsuccess" + bean.toString());
            toast("收藏成功");
            binding.tvCollect.setSelected(true);
        } else {
            toast("收藏失败");
            LogUtils.d("showCollectResultfailed");
        }
    }

    /**
     * On success the article is drawn again with isBuy set, which drops the paragraph limit and
     * the buy prompts. On failure a dialog reports a low balance and opens the account screen.
     */
    @Override
    public void showBuyArtResult(CommonDataBean bean) {
        mLoadingDialog.dismiss();
        if (bean.getErrno() == 0) {
            isBuy = true;
            setContentsData();
        } else {
            new CommonDialog(this).builder()
                    .setTips("当前余额不足，请充值后购买")
                    .setPositiveDismissClick(view -> {
                        AccountInfoActivity.newInstance(FullDbDetailActivity.this);
                    })
                    .show();
        }
    }

    /**
     * Runs only when both the followed list and the article are loaded. For r_wz authors it
     * compares each followed name with the author string after "/" becomes ";", so "A/B" matches a
     * scholar saved as "A;B". That is the same form focusScholar sends.
     */
    public synchronized void dealScholar() {
        if (mScholarList != null && mDataBean != null) {
            if (mDataBean.getR_artAut() != null) {
                binding.tvFocus.setText("去关注");
            } else if (mDataBean.getR_wzAut() != null) {
                for (CommonDataBean.DataBean bean : mScholarList) {
                    if (bean.getSname().equals(mDataBean.getR_wzAut().getAut().replaceAll("/", ";"))) {
                        isFocus = true;
                        authorId = bean.getId();
                    }
                }
                if (isFocus) {
                    binding.tvFocus.setText("已关注");
                    binding.tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
                    binding.tvFocus.setTextColor(getResources().getColor(R.color.color999));
                }
            }
        }
    }

    /**
     * Wraps contents in the template with the given pixel size and loads it with an empty base
     * URL. It must not run before contents is set.
     */
    public void setContent(int textSize) {
        String html = web1 + textSize + web2 + contents + webEnd;
        LogUtils.d("contents:" + html);
        binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();//web 插图自适应
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.webView.measure(w, h);
            binding.root.requestLayout();

            binding.scrollView.setVisibility(View.VISIBLE);
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.bottomLoading.shimmerViewContainer.setVisibility(View.GONE);
        }

        /**
         * Links in the body open inside this same WebView instead of being handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private class JavaScriptInterface {
        public JavaScriptInterface(FullDbDetailActivity activity) {
        }
    }



    private void onViewClicked(View view) {
        switch (view.getId()) {
            // A saved record with this title opens the stored file path in PdfActivity. The path
            // is set only once a download completes, so a download still running opens nothing.
            // Without a record, the download link is requested and the reply goes to
            // showLinkResult. Downloading needs isBuy and an r_art article.
            case R.id.tv_download_pdf: {
                if (type == 0) {
                    LoginActivity.newInstance(this);
                } else {
                    if (isBuy) {
                        if (mDataBean.getR_art() != null) {
                            Box<FileEvent> fileEventBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
                            List<FileEvent> fileEvents = fileEventBox.query(FileEvent_.titleName.equal(realTitle)).build().find();
                            if (fileEvents.size() == 0) {
                                mPresenter.getPdfDownLink(mDataBean.getR_art().getPdcCode(), mDataBean.getR_art().getPdcYear(), mDataBean.getR_art().getPdcNo(), mDataBean.getR_art().getTitle(), mDataBean.getR_art().getID() + "");
                                toast("正在检查下载地址...");

                            } else {// 已存在
                                if (!Utils.isEmpty(getTitleUrl())) {
                                    PdfActivity.newInstance(this, getTitleUrl());
                                }

                            }
                        }
                    } else {
                        new AlertDialog.Builder(this).
                                setMessage("请联系机构管理员或个人购买").setCancelable(true).
                                setPositiveButton("确定", null).
                                show();
                    }

                }

                break;
            }
            // Cycles NORMAL to LARGE to SMALL to NORMAL, reloading the page at 18, 14 and 16 px.
            case R.id.tv_size:
                switch (mTextSize) {
                    case NORMAL:
                        setContent(18);
                        mTextSize = TextSize.LARGE;
                        break;
                    case LARGE:
                        setContent(14);
                        mTextSize = TextSize.SMALL;
                        break;
                    case SMALL:
                        setContent(16);
                        mTextSize = TextSize.NORMAL;
                        break;
                }

                break;
            case R.id.tv_send://发送到邮箱
                if (type == 0 || type == 2) {
                    LoginActivity.newInstance(this);
                } else if (type == 1 || type == 3) {
                    // Sending by email needs the article to be bought and an r_art model.
                    if (isBuy) {
                        if (mDataBean.getR_art() != null) {
                            SendEmailActivity.newInstance(this, mDataBean.getR_art().getID() + "", mDataBean.getR_art().getPdcCode(), mDataBean.getR_art().getPdcYear(), mDataBean.getR_art().getPdcNo(), mDataBean.getR_art().getTitle());
                        } else {
                            toast("请等待加载完成...");
                        }
                    } else {
                        toast("文章未购买...");
                    }
                }

                break;
            case R.id.tv_focus:

                if (type == 0 || type == 2) {
                    LoginActivity.newInstance(this);
                } else if (type == 1 || type == 3) {
                    if (!isLoading) {
                        // For dbCode "1", the first tap builds one dialog row per "/"-separated
                        // author and marks rows whose name appears in mScholarList. Later taps
                        // reuse those rows, so changes made in the dialog are kept.
                        if (dbCode.equals("1")) {
                            if (mDataBean.getR_artAut() != null) {
                                String[] strings = mDataBean.getR_artAut().getAut().split("/");
                                if (strings.length > 0) {
                                    if (mFocusData.size() == 0) {//如果没值 对所有的人初始化
                                        for (String name : strings) {
                                            FocusSCModel focusSc = new FocusSCModel();
                                            focusSc.setFocus(false);
                                            focusSc.setSname(name);
                                            mFocusData.add(focusSc);
                                        }
                                        if (mScholarList != null) {
                                            for (CommonDataBean.DataBean bean : mScholarList) {
                                                for (FocusSCModel s : mFocusData) {
                                                    if (bean.getSname().equals(s.getSname())) {
                                                        s.setFocus(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    SDialogHelper mSDialog = new SDialogHelper(this, mFocusData);
                                    mSDialog.setBtnClickListener(this);
                                    mSDialog.show();
                                }
                            }
                        }
                        // For dbCode "3" the button toggles: it cancels by authorId when already
                        // followed, or follows the ";"-joined author string with request code 0.
                        // The reply goes to showCancelResult or showFocusResult, which hide the
                        // loading view.
                        if (dbCode.equals("3")) {
                            binding.tvFocus.setText("");
                            binding.loadingView.setVisibility(View.VISIBLE);
                            binding.loadingView.show();
                            if (isFocus) {
                                binding.tvFocus.setBackgroundResource(R.drawable.background_stroke_primary);
                                mPresenter.cancelScholar(authorId);
                            } else {
                                binding.tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
                                if (mDataBean.getR_artAut() != null) {
                                    mPresenter.focusScholar(mDataBean.getR_artAut().getAut().replaceAll("/", ";"), mUser.getUsername(), mUser.getUserid(), 0, 0, null);
                                } else if (mDataBean.getR_wzAut() != null) {
                                    mPresenter.focusScholar(mDataBean.getR_wzAut().getAut().replaceAll("/", ";"), mUser.getUsername(), mUser.getUserid(), 0, 0, null);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.custom_login:
                OrgLoginActivity.newInstance(this);
                break;
            case R.id.tv_apply_buy:
                ApplyActivity.newInstance(this);
                break;
            default:
                break;
        }
    }


    /**
     * Only a row whose label reads "关注" ("follow") sends a request. It passes code 100 with the
     * row's position and label, so showFocusResult updates that row.
     */
    @Override
    public void onButtonClick(TextView tvFocus, FocusSCModel mModel, int position) {
        if (tvFocus.getText().toString().equals("关注")) {
            Log.e("eeeee" + "点击关注了", mModel.getSname());
            mPresenter.focusScholar(mModel.getSname(), mUser.getUsername(), mUser.getUserid(), 100, position, tvFocus);
        }

    }

    /**
     * 对图片进行重置大小，宽度就是手机屏幕宽度，高度根据宽度比便自动缩放
     */
    private void imgReset() {
        binding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every open detail screen gets each completed download. Only the screen whose title matches
     * the record relabels its button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FileEvent event) {
        if (!Utils.isEmpty(event) && realTitle != null && realTitle.equals(event.getTitleName())) {
            binding.tvDownloadPdf.setText("查看PDF");

        }
    }


    /**
     * Returns the saved file path of the first record with the current title, or "" if there is
     * none. The path can be null while that download has not finished.
     */
    private String getTitleUrl() {
        Box<FileEvent> fileEventBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
        List<FileEvent> fileEvents = fileEventBox.query(FileEvent_.titleName.equal(realTitle)).build().find();
        for (FileEvent event : fileEvents) {
            if (event.getTitleName().equals(realTitle)) {
                return event.getUri();
            }
        }
        return "";
    }

}
