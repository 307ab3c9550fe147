/*
 * Shows one periodical's detail screen. onCreate reads the code, issue number and year from the
 * Intent, injects and attaches the presenter, and asks it for the user type, the periodical info
 * and that issue's articles. Results come back through the View callbacks, which fill the header,
 * the intro, the article list and a year/issue drop-down picker. isLoading and isFocus are shared
 * by the follow button's click handler, the two result callbacks and resetFocusStyle, which keeps
 * the button's look in step with any pending request. App bar scrolling switches the toolbar title
 * between a fixed label and the periodical name.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalInfoBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalTimeBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.databinding.ActivityPeriodicalDetailsLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.db.PeriodicalDetailRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.PeriodicalNoAdapter;
import com.melvaren.rdfybk.ui.adapter.db.PeriodicalTimeAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.ui.widget.ExpandCollapseAnimation;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's View so the presenter can push results here, and listens to app bar
 * offsets to change the toolbar title.
 */
public class PeriodicalDetailsActivity extends BaseActivity<ActivityPeriodicalDetailsLayoutBinding>
        implements PeriodicalDetailsContract.View, AppBarLayout.OnOffsetChangedListener {
    @Inject
    PeriodicalDetailsPresenter mPresenter;

    private PeriodicalDetailRlvAdapter periodicalDetailRlvAdapter;
    /**
     * Backing list shared with the article adapter. It is appended to on each successful response
     * and cleared before each issue switch.
     */
    private List<SummaryBean.DataBean.ListArticleBean> mArticleBeanList = new ArrayList<>();
    /**
     * Issue numbers the picker offers for the year being browsed. While this is null or empty,
     * tapping select_layout does nothing.
     */
    private List<String> strings;
    private PeriodicalInfoBean.DataBean dataBean;

    /**
     * Index in the years list of the year whose issue is currently shown.
     */
    private int selectYear = 0;
    /**
     * Index of the shown issue within that year's issue numbers.
     */
    private int selectNo = 0;
    /**
     * Index of the year last tapped in the picker. It becomes selectYear only when an issue in
     * that year is chosen.
     */
    private int preSelectYear = 0;
    private boolean isTargetNo;
    /**
     * Full pixel height of the intro text, measured in showPeriodicalIntro and used as the end
     * height of the expand animation.
     */
    private int height;
    private String strIntro;
    private String pdcCode, pdcNo, year;
    private String title = "";
    /**
     * True while a follow or unfollow request is pending. It blocks further taps on the follow
     * button and shows the spinner.
     */
    private boolean isLoading = false;
    private boolean isFocus = false;

    /**
     * Starts this activity, passing the initial focus state.
     */
    public static void newInstance(Context context, String pdcCode, String pdcNo, String year, boolean isFocus) {
        Intent intent = new Intent(context, PeriodicalDetailsActivity.class);
        intent.putExtra("pdcCode", pdcCode);
        intent.putExtra("pdcNo", pdcNo);
        intent.putExtra("year", year);
        intent.putExtra("isFocus", isFocus);
        context.startActivity(intent);
    }

    /**
     * Starts this activity.
     */
    public static void newInstance(Context context, String pdcCode, String pdcNo, String year) {
        // This overload puts no isFocus extra, so onCreate reads it as false and the button starts
        // in the not-followed state.
        Intent intent = new Intent(context, PeriodicalDetailsActivity.class);
        intent.putExtra("pdcCode", pdcCode);
        intent.putExtra("pdcNo", pdcNo);
        intent.putExtra("year", year);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPeriodicalDetailsLayoutBinding getViewBinding() {
        return ActivityPeriodicalDetailsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "期刊详情";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before the presenter calls below, because those calls use
        // pdcCode, pdcNo and year.
        pdcCode = getIntent().getStringExtra("pdcCode");
        pdcNo = getIntent().getStringExtra("pdcNo");
        isFocus = getIntent().getBooleanExtra("isFocus", false);
        // Runs before any request, so the button first shows the follow state that was passed in.
        resetFocusStyle();
        year = getIntent().getStringExtra("year");
        // Injection has to happen before the presenter is used. The null check skips every request
        // if no presenter was injected.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getPeriodicalInfo(pdcCode, "");
            // This first request passes an empty string as the last argument. Issue switches in
            // the picker pass mUser.getCustomId() there.
            mPresenter.getPeriodicalData(pdcCode, year, pdcNo, 0, "");
        }
        // The label shows the year and issue from the Intent until another issue is picked; for
        // example, year 2020 and pdcNo 05 give 2020年05期.
        binding.textViewSelectR.setText(String.format("%s年%s期", year, pdcNo));
        periodicalDetailRlvAdapter = new PeriodicalDetailRlvAdapter(R.layout.item_periodical_detail, mArticleBeanList);
        //加载进度样式
        periodicalDetailRlvAdapter.setEmptyView(new ShimmerLoadingView(this));
        binding.recyclerView.setAdapter(periodicalDetailRlvAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(this, OrientationHelper.VERTICAL, false);
        myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(myDividerItemDecoration);
        periodicalDetailRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SummaryBean.DataBean.ListArticleBean articleBean = mArticleBeanList.get(position);
                // A code starting with W, in either case, opens the article detail with type "3".
                // Every other code opens it with type "1".
                if (pdcCode.toUpperCase().startsWith("W")) {
                    FullDbDetailActivity.newInstance(PeriodicalDetailsActivity.this, mArticleBeanList.get(position).getId(), "3");
                } else {
                    FullDbDetailActivity.newInstance(PeriodicalDetailsActivity.this, mArticleBeanList.get(position).getId(), "1");
                }
            }
        });
        //APPbar listener
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this);
        binding.tvFocus.setOnClickListener(this::onViewClicked);
        binding.tvExpandAll.setOnClickListener(this::onViewClicked);
        binding.selectLayout.setOnClickListener(this::onViewClicked);
    }

    /**
     * Draws the follow button from isLoading and isFocus. While loading, the text is cleared and
     * the spinner shown over the background of the state being requested. Otherwise the spinner
     * hides and the label, background and colour match isFocus.
     */
    private void resetFocusStyle() {
        if (isLoading) {
            binding.tvFocus.setText("");
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.show();
            if (isFocus) {
                binding.tvFocus.setBackgroundResource(R.drawable.background_stroke_primary);
            } else {
                binding.tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
            }
        } else {
            binding.loadingView.hide();
            if (isFocus) {
                binding.tvFocus.setText("已关注");
                binding.tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
                binding.tvFocus.setTextColor(getResources().getColor(R.color.color999));
            } else {
                binding.tvFocus.setText("关注");
                binding.tvFocus.setBackgroundResource(R.drawable.background_stroke_primary);
                binding.tvFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }


    @Override
    public void showPeriodicalData(SummaryBean summaryBean) {
        // Only a zero errno counts as success. On success, the first data entry's articles are
        // appended. Because an issue switch clears the list before its request, the adapter then
        // shows only the new issue.
        if (0 == summaryBean.getErrno()) {
            int lastSize = mArticleBeanList.size();
            mArticleBeanList.addAll(summaryBean.getData().get(0).getListArticle());
            periodicalDetailRlvAdapter.setNewData(mArticleBeanList);
        }
    }

    @Override
    public void showPeriodicalInfo(PeriodicalInfoBean periodicalInfoBean) {
        if (0 == periodicalInfoBean.getErrno()) {
            // Only the first data entry is used. Once dataBean is non-null, taps on the follow
            // button are accepted.
            dataBean = periodicalInfoBean.getData().get(0);
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.displayImageNetPreview(this, dataBean.getCover150(), binding.img);
            // onOffsetChanged keeps using this title to show the name once the app bar has
            // scrolled.
            title = dataBean.getPdcName();
            binding.title.setText(title);
            binding.tvOrganizer.setText(String.format("主办单位：%s", dataBean.getSponsor()));
            binding.tvSupervisor.setText(String.format("主管单位：%s", dataBean.getDirector()));
            binding.tvCycle.setText(String.format("周期：%s", dataBean.getPeriod()));
            binding.tvEditor.setText(String.format("总编：%s", dataBean.getChiefEditor()));
            binding.tvPager.setText(String.format(getString(R.string.periodical_page), dataBean.getPageNum()));
            binding.tvPublishing.setText(String.format("出版机构：%s", dataBean.getPbOrg()));
        }
    }

    @Override
    public void showPeriodicalIntro(CommonDataBean bean) {
        if (0 == bean.getErrno()) {
            strIntro = bean.getData().get(0).getIntro();
            final TextPaint tvPaint = binding.tvAbout.getPaint();
            StaticLayout staticLayout;
            // The line count comes from this off-screen layout, whose width is the screen width
            // minus 30dp, not from the TextView's own measured width.
            int showWidth = getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(this, 30);
            staticLayout = new StaticLayout(strIntro, tvPaint, showWidth, Layout.Alignment.ALIGN_NORMAL, 1.8f, 0.0f, false);
            // Uses line spacing 1.8 and no extra spacing. The stored height includes the
            // TextView's vertical padding, so the expanded view fits all of the text.
            height = staticLayout.getHeight() + binding.tvAbout.getPaddingTop() + binding.tvAbout.getPaddingBottom();
            if (staticLayout.getLineCount() > 2) {
                // Cuts just before the third line and adds "...". For example, if line three
                // starts at index 40, endIndex is 39 and characters 0 to 38 are kept.
                final int endIndex = staticLayout.getLineStart(2) - 1;
                String text = strIntro.substring(0, endIndex) + "...";
                binding.tvAbout.setText(text);
                // The expand control appears only when the text was cut.
                binding.tvExpandAll.setVisibility(View.VISIBLE);
            } else {
                binding.tvAbout.setText(strIntro);
            }
        }
    }

    @Override
    public void showPeriodicalTime(PeriodicalTimeBean periodicalTimeBean) {
        if (0 == periodicalTimeBean.getErrno()) {
            // beans holds one entry per year, and each entry carries that year's issue numbers.
            List<PeriodicalTimeBean.DataBeanX.DataBean> beans = periodicalTimeBean.getData().get(0).getData();
            // Falls back to the first year's issues. If the requested year is not found,
            // selectYear and selectNo stay at their previous values, which start at 0.
            strings = periodicalTimeBean.getData().get(0).getData().get(0).getPdcnos();
            for (int i = 0; i < beans.size(); i++) {
                // Finds the year and issue from the Intent so the picker opens with them
                // highlighted. If an issue number appears more than once in that year, the last
                // match is kept.
                if (year.equals(beans.get(i).getPdcyear())) {
                    preSelectYear = i;
                    selectYear = preSelectYear;
                    strings = beans.get(i).getPdcnos();
                    for (int j = 0; j < beans.get(i).getPdcnos().size(); j++) {
                        if (pdcNo.equals(beans.get(i).getPdcnos().get(j))) {
                            selectNo = j;
                        }
                    }
                }
            }
            // Inflated with no parent. The view is handed to dropDownLayout near the end of this
            // method.
            View view = getLayoutInflater().inflate(R.layout.item_time_select, null);
            RecyclerView recyclerViewTop = view.findViewById(R.id.recycler_view_top);
            RecyclerView recyclerViewBottom = view.findViewById(R.id.recycler_view_bottom);
            PeriodicalNoAdapter noAdapter = new PeriodicalNoAdapter(R.layout.item_periodical_no, strings);
            // Issue numbers are laid out five per row, with 10dp of spacing above each cell.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            recyclerViewBottom.setLayoutManager(gridLayoutManager);
            recyclerViewBottom.setAdapter(noAdapter);
            recyclerViewBottom.setNestedScrollingEnabled(false);
            Utils.CancelRecyclerViewAnim(recyclerViewBottom);
            recyclerViewBottom.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(0, DisplayUtils.dp2px(PeriodicalDetailsActivity.this, 10), 0, 0);
                }
            });
            noAdapter.setSelectPosition(selectNo);
            noAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing an issue closes the drop-down and commits the browsed year as
                    // selectYear. It then relabels the selector, clears the shown articles and
                    // requests the new issue with the user's custom id.
                    binding.dropDownLayout.animateToggle();
                    selectNo = position;
                    selectYear = preSelectYear;
                    noAdapter.setSelectPosition(selectNo);
                    binding.textViewSelectR.setText(beans.get(selectYear).getPdcyear() + "年" + strings.get(selectNo) + "期");
                    mArticleBeanList.clear();
                    periodicalDetailRlvAdapter.notifyDataSetChanged();
                    // Here strings is the issue list of the browsed year, which the year click
                    // handler set.
                    mPresenter.getPeriodicalData(pdcCode, beans.get(selectYear).getPdcyear(), strings.get(selectNo), 0, mUser.getCustomId());
                }
            });
            // The year row scrolls horizontally and starts scrolled to the shown year, with 12dp
            // of spacing on each side of every year.
            PeriodicalTimeAdapter timeAdapter = new PeriodicalTimeAdapter(R.layout.item_periodical_time, beans, selectYear);
            recyclerViewTop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            recyclerViewTop.setAdapter(timeAdapter);
            recyclerViewTop.scrollToPosition(selectYear);
            recyclerViewTop.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(DisplayUtils.dp2px(PeriodicalDetailsActivity.this, 12), 0, DisplayUtils.dp2px(PeriodicalDetailsActivity.this, 12), 0);
                }
            });
            timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a year only browses. The grid switches to that year's numbers, and
                    // an issue stays highlighted only if this year is the one being shown.
                    timeAdapter.setSelectPosition(position);
                    List<String> nos = beans.get(position).getPdcnos();
                    // For a year with no issues, a toast appears, the grid is emptied and strings
                    // keeps its previous list.
                    if (nos.size() == 0) {
                        PeriodicalDetailsActivity.this.toast("暂无期刊数据");
                    } else {
                        strings = nos;
                    }
                    preSelectYear = position;
                    noAdapter.setNewData(nos);
                    if (selectYear == position) {
                        noAdapter.setSelectPosition(selectNo);
                    } else {
                        noAdapter.setSelectPosition(-1);
                    }
                }
            });
            binding.dropDownLayout.setDropDownLayout(view);//放入期号、年份布局
            //下拉布局弹出时固定appbar不滑动,收起时滑动
            binding.dropDownLayout.setOnMenuShowListener(show -> Utils.forbidAppBarScroll(binding.appBar, show));
        } else {
            // On failure the picker is never built, and strings stays null, so select_layout taps
            // are ignored.
            PeriodicalDetailsActivity.this.toast("数据加载失败,请稍后再试...");
        }
    }

    @Override
    public void showFocusResult(FocusThePeriodicalBean bean) {
        // isFocus changes only on success, but isLoading clears either way, so a failed request
        // puts the button back in its earlier state.
        if (0 == bean.getErrno()) {
            isFocus = true;
        }
        isLoading = false;
        resetFocusStyle();
    }

    @Override
    public void showCancelResult(FocusThePeriodicalBean bean) {
        if (0 == bean.getErrno()) {
            isFocus = false;
        }
        isLoading = false;
        resetFocusStyle();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Once the bar has scrolled past 55dp and the name has loaded, the toolbar shows the
        // periodical name. Otherwise it shows the fixed label.
        int offset = Math.abs(verticalOffset);
        if (offset <= DisplayUtils.dp2px(this, 55) || Utils.isEmpty(title)) {
            setActivityTitle("期刊详情");
        } else {
            setActivityTitle(title);
        }
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_focus) {
            // Taps are ignored while a request is pending or before showPeriodicalInfo has
            // supplied dataBean.
            if (isLoading) {
                return;
            }
            if (null == dataBean) {
                return;
            }
            int type = mPresenter.getType();
            // For user type 0 or 2, the login screen opens and no request is sent.
            if (type == 0 || type == 2) {
                LoginActivity.newInstance(this);
                return;
            }
            if (isFocus) {
                mPresenter.cancelPeriodical(dataBean.getPdcName(), mUser.getUserid());
            } else {
                // The follow request sends the year from the Intent, not the year picked in the
                // drop-down.
                mPresenter.focusPeriodical(dataBean, mUser, pdcCode, getIntent().getStringExtra("year"), pdcNo);
            }
            // Set after the request is sent, so the spinner stays until showFocusResult or
            // showCancelResult clears it.
            isLoading = true;
            resetFocusStyle();
        } else if (id == R.id.tv_expand_all) {
            // The collapsed height is read before the full text is set. The animation then grows
            // from that height to the measured full height.
            final int elipseHeight = binding.tvAbout.getHeight();
            binding.tvExpandAll.setVisibility(View.GONE);
            Animation animation = new ExpandCollapseAnimation(binding.contentText, elipseHeight, height);
            // Keeps the expanded height after the animation ends instead of snapping back.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Pins the container at the collapsed height before the full text goes in, so
                    // it does not jump to full size ahead of the animation.
                    binding.contentText.getLayoutParams().height = elipseHeight;
                    binding.contentText.requestLayout();
                    binding.tvAbout.setText(strIntro);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Clears any earlier animation so the new one starts from the collapsed height.
            binding.contentText.clearAnimation();
            binding.contentText.startAnimation(animation);
        } else if (id == R.id.select_layout) {
            // Does nothing until showPeriodicalTime has filled a non-empty issue list.
            if (null == strings || strings.size() == 0) {
                return;
            }
            // Scrolls the app bar back to the top before opening or closing the drop-down.
            Utils.AppBarLayoutScrollTop(binding.appBar);
            binding.dropDownLayout.animateToggle();
        }
    }

}
