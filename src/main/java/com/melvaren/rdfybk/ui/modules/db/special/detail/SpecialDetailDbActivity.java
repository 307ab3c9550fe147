/*
 * Shows one special-topic page: a collapsing header image and title, a strip of sub-topic tags,
 * four sort tabs, two mirrored search boxes and a paged article list. onCreate reads the intent
 * extras, injects and attaches the presenter and asks it for the first search page and for the
 * sub-topic list. The presenter answers through showSearchData and showSpecialSubject. Every
 * change of tag, sort order or keyword goes through notifyData, which resets paging to 1 and
 * searches again with the current subCode, keyWord and order fields. The app bar's scroll offset
 * drives the fading between the title and the two search boxes.
 */
package com.melvaren.rdfybk.ui.modules.db.special.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.databinding.ActivitySpecialDetailBinding;
import com.melvaren.rdfybk.ui.adapter.db.SpecialSubjectRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SummaryContainerRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.TextImageView;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.ui.widget.ExpandCollapseAnimation;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 专题详情
 */
public class SpecialDetailDbActivity extends BaseActivity<ActivitySpecialDetailBinding> implements SpecialDetailDbContract.View, AppBarLayout.OnOffsetChangedListener, View.OnKeyListener {

    /**
     * Filled by mActivityComponent.inject in onCreate and null until then, so nothing may use it
     * before injection.
     */
    @Inject
    SpecialDetailDbPresenter mPresenter;
    private SummaryContainerRlvAdapter mContainerRlvAdapter;
    /**
     * Articles on screen; after the first page it is the same list object given to the adapter, so
     * later addAll calls change the adapter's data directly.
     */
    private List<SummaryBean.DataBean.ListArticleBean> listArticleBean = new ArrayList<>();
    private List<SpecialSubjectBean.DataBean.ListSubBean> mSubBeanList = new ArrayList<>();
    /**
     * Number of tag rows visible before the expand button is pressed.
     */
    private int maxLine = 3;
    /**
     * 1-based page number; every request asks for 20 items, so a later page shorter than 20 means
     * there are no more.
     */
    private int pageIndex = 1;
    /**
     * Sub-topic code sent with every search; it starts from the intent extra and is replaced when
     * a tag is selected or cleared.
     */
    private String subCode;
    private String keyWord = "";
    /**
     * Sort code sent with every search; "0" matches the relevance tab that onCreate pre-selects.
     */
    private String order = "0";
    /**
     * Shared by both text watchers so copying text from one box to the other does not echo back;
     * true means the next change came from the user.
     */
    private boolean flag = true;
    /**
     * Both are inserted at header index 1, below the inflated header view, and swap places as
     * results arrive or are reset.
     */
    private View headerLoadingView, noDataView;
    private ViewHolder viewHolder;
    /**
     * Adapter position of the selected tag, -1 when none is selected.
     */
    private int selectPosition = -1;

    // 启动模式
    public static void newInstance(Context context, String subCode, String picUrl, String subject) {
        // Carries subCode, picUrl and subject as extras that onCreate reads back.
        Intent intent = new Intent(context, SpecialDetailDbActivity.class);
        intent.putExtra("subCode", subCode);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIsTransparent() {
        return true;
    }

    @Override
    protected boolean setMargin() {
        return false;
    }

    @Override
    protected ActivitySpecialDetailBinding getViewBinding() {
        return ActivitySpecialDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before the first search below, which sends it.
        subCode = getIntent().getStringExtra("subCode");

        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT);
        // Image height is half the window width, giving a 2:1 picture.
        layoutParams.height = DisplayUtils.getWindowWidthPx(this) / 2;
        binding.img.setLayoutParams(layoutParams);
        binding.titleSpecial.setText(getIntent().getStringExtra("subject"));

        GlideImageLoader mImageLoader = new GlideImageLoader();
        mImageLoader.displayImageNetPreview(this, getIntent().getStringExtra("picUrl"), binding.img);

        binding.back.setOnClickListener(v -> finish());

        // Injection has to come before attachView and the first requests; if the presenter is
        // still null, no data is requested.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            // First page of the search, with an empty keyword and order "0".
            mPresenter.SpecialSearchData(subCode, "", keyWord, 20, pageIndex, order, 0);
            mPresenter.getSpecialSubject(subCode);
        }


        mContainerRlvAdapter = new SummaryContainerRlvAdapter(R.layout.item_summary_container, listArticleBean);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mContainerRlvAdapter);

        //加载更多
        mContainerRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request because showSearchData treats any page
                // above 1 as an append.
                pageIndex += 1;
                mPresenter.SpecialSearchData(subCode, "", keyWord, 20, pageIndex, order, 0);
            }
        }, binding.recyclerView);

        //分割线
        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, false, 0);
        myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(myDividerItemDecoration);

        //header
        View headerView = getLayoutInflater().inflate(R.layout.header_special_detail, null);
        mContainerRlvAdapter.addHeaderView(headerView);
        // Finds the header's tag strip, expand button and sort tabs once, for use in
        // showSpecialSubject.
        viewHolder = new ViewHolder(headerView);
        // The relevance tab starts selected to match the initial order "0".
        viewHolder.mTvRelativity.setSelected(true);

        //loading
        headerLoadingView = new ShimmerLoadingView(this);
        // Index 1 puts the shimmer placeholder after the header view; it stays until the first
        // page arrives.
        mContainerRlvAdapter.addHeaderView(headerLoadingView, 1);

        //点击
        mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FullDbDetailActivity.newInstance(SpecialDetailDbActivity.this, listArticleBean.get(position).getId(), "1");
            }
        });

        binding.appBar.addOnOffsetChangedListener(this);
        CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // Pushes the toolbar down by the status bar height so it sits below the status bar.
        toolbarLayoutParams.topMargin = DisplayUtils.getStatusBarHeight(this);
        binding.toolbar.setLayoutParams(toolbarLayoutParams);


        // Both boxes start a search on Enter through onKey.
        binding.editBottom.setOnKeyListener(this);
        binding.editTop.setOnKeyListener(this);
        TextWatcherTop textWatcherTop = new TextWatcherTop();
        TextWatcherBottom textWatcherBottom = new TextWatcherBottom();
        // Each watcher copies its text into the other box, so both search boxes always hold the
        // same keyword.
        binding.editTop.addTextChangedListener(textWatcherTop);
        binding.editBottom.addTextChangedListener(textWatcherBottom);
    }

    @Override
    public void showSearchData(SummaryBean summaryBean) {
        if (summaryBean.getErrno() == 0) {
            // Only the first data entry's article list is read.
            List<SummaryBean.DataBean.ListArticleBean> listArticlePage = summaryBean.getData().get(0).getListArticle();
            if (pageIndex == 1) {                                          // 第一页
                // Empty first page: the loading row is replaced by a NoDataView at the same header
                // index and the list is cleared.
                if (listArticlePage.size() == 0) {
                    if (noDataView == null) {
                        noDataView = new NoDataView(this);
                    }
                    // A view can have only one parent, so a NoDataView left from an earlier empty
                    // result is detached before it is added again.
                    if (noDataView.getParent() != null) {
                        ((ViewGroup) noDataView.getParent()).removeView(noDataView);
                    }
                    mContainerRlvAdapter.removeHeaderView(headerLoadingView);
                    mContainerRlvAdapter.addHeaderView(noDataView, 1);
                    mContainerRlvAdapter.setNewData(null);
                } else {
                    mContainerRlvAdapter.removeHeaderView(headerLoadingView);
                    // The field now points at the adapter's list, so later pages append to the
                    // list the adapter shows.
                    listArticleBean = listArticlePage;
                    mContainerRlvAdapter.setNewData(listArticlePage);
                }
            } else {                                                   // 非第一页
                // A full page of 20 may have more after it, a shorter one ends loading; for
                // example 20 items give loadMoreComplete and 7 give loadMoreEnd.
                if (listArticlePage.size() < 20) {
                    mContainerRlvAdapter.loadMoreEnd();
                } else {
                    mContainerRlvAdapter.loadMoreComplete();
                }

                int last = listArticleBean.size();
                listArticleBean.addAll(listArticlePage);
                // The +1 moves the insert position past the header row at adapter position 0.
                mContainerRlvAdapter.notifyItemRangeInserted(last + 1, listArticlePage.size());
            }
        } else {
            // On error a later page just stops loading more, while a failed first page shows a
            // toast.
            if (pageIndex != 1) {
                mContainerRlvAdapter.loadMoreEnd();
            } else {
                toast("加载数据失败,请稍后再试...");
            }
        }
    }

    @Override
    public void showSpecialSubject(SpecialSubjectBean specialSubjectBean) {
        if (specialSubjectBean.getErrno() == 0) {
            mSubBeanList = specialSubjectBean.getData().get(0).getListSub();
            // Width left for one row of tags: window width minus the horizontal margin on both
            // sides.
            int widthSum = DisplayUtils.getWindowWidthPx(this) - 2 * getResources().getDimensionPixelSize(R.dimen.special_flex_margin_h);
            // count is how many tags fit in maxLine rows and are shown at first; line ends as the
            // estimated number of rows needed for all tags.
            int count = 0;
            int line = 1;
            // firstInLine turns true after the first tag and stays true, so every later tag also
            // subtracts a divider gap; when a row wraps, widthSum is reset to a full row minus the
            // tag that starts it.
            boolean firstInLine = false;
            // Stays true while tags still fit within maxLine rows; once a tag would start row
            // maxLine + 1 it turns false, and no later tag is counted.
            boolean isOnlyOneInLine = true;
            for (int i = 0; i < mSubBeanList.size(); i++) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.background_fff_2radius);
                textView.setText(mSubBeanList.get(i).getSubTitle());
                textView.setPadding(DisplayUtils.dp2px(this, 12), 0, DisplayUtils.dp2px(this, 12), 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.special_flex_item_height));
                textView.setLayoutParams(layoutParams);
                // A very large AT_MOST limit lets each tag measure at its own width before the fit
                // check.
                textView.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
                int measuredWidth = textView.getMeasuredWidth();


                if (firstInLine) {
                    widthSum = widthSum - measuredWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width);
                } else {
                    widthSum -= measuredWidth;
                    firstInLine = true;
                }

                if (widthSum >= 0 && isOnlyOneInLine) {
                    count++;
                } else if (line < maxLine && isOnlyOneInLine) {
                    count++;
                    line++;
                    widthSum = DisplayUtils.getWindowWidthPx(this) - 2 * getResources().getDimensionPixelSize(R.dimen.special_flex_margin_h) - measuredWidth;
                } else if (widthSum < 0) {
                    line++;
                    widthSum = DisplayUtils.getWindowWidthPx(this) - 2 * getResources().getDimensionPixelSize(R.dimen.special_flex_margin_h) - measuredWidth;
                    isOnlyOneInLine = false;
                }

            }

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            viewHolder.mRecyclerViewSubject.setLayoutManager(flexboxLayoutManager);
            // Only the first count tags are shown until the expand button puts in the whole list.
            List<SpecialSubjectBean.DataBean.ListSubBean> currentList = mSubBeanList.subList(0, count);
            // -1 starts the strip with no tag selected.
            SpecialSubjectRlvAdapter specialSubjectRlvAdapter = new SpecialSubjectRlvAdapter(R.layout.item_special_subject, currentList, -1);
            viewHolder.mRecyclerViewSubject.setAdapter(specialSubjectRlvAdapter);
            viewHolder.mRecyclerViewSubject.setNestedScrollingEnabled(false);
            Utils.CancelRecyclerViewAnim(viewHolder.mRecyclerViewSubject);

            specialSubjectRlvAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the selected tag again clears the selection and falls back to the first
                // two characters of the first sub-topic's code; tapping another tag searches with
                // that tag's code.
                if (position == selectPosition) {
                    selectPosition = -1;
                    subCode = mSubBeanList.get(0).getSubCode().substring(0, 2);
                } else {
                    selectPosition = position;
                    subCode = mSubBeanList.get(position).getSubCode();
                }
                specialSubjectRlvAdapter.setSelectPosition(selectPosition);
                notifyData();
                // Collapses the app bar after the new search starts.
                binding.appBar.setExpanded(false);
            });

            // The expand button appears only when the tags need more rows than maxLine.
            if (line > maxLine) {
                viewHolder.mTvExpandAll.setVisibility(View.VISIBLE);
                final int finalLine = line;
                viewHolder.mTvExpandAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int startHeight = viewHolder.mSubjectContainer.getHeight();
                        // Adds one tag row plus row gap for each hidden row and takes off the
                        // expand button's height, since the button is hidden at the end; with 5
                        // rows and maxLine 3, two rows are added.
                        final int endHeight = startHeight
                                + (finalLine - maxLine) * (getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) + getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_height))
                                - viewHolder.mTvExpandAll.getHeight();

                        Animation expandAnim = new ExpandCollapseAnimation(viewHolder.mSubjectContainer, startHeight, endHeight);
                        expandAnim.setFillAfter(true);
                        expandAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The final height and the full tag list are set as the animation
                                // starts, so the RecyclerView lays out every tag inside the
                                // expanded space.
                                viewHolder.mSubjectContainer.getLayoutParams().height = endHeight;
                                viewHolder.mSubjectContainer.requestLayout();
                                specialSubjectRlvAdapter.setNewData(mSubBeanList);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                viewHolder.mTvExpandAll.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        viewHolder.mSubjectContainer.clearAnimation();
                        viewHolder.mSubjectContainer.startAnimation(expandAnim);
                    }
                });
            } else {
                viewHolder.mTvExpandAll.setVisibility(View.GONE);
            }

            // Each sort tab acts only when its code differs from the current order: it stores the
            // code, restarts the search and moves the selected state to itself.
            viewHolder.mTvRelativity.setOnClickListener(v -> {
                if (!order.equals("0")) {
                    order = "0";
                    notifyData();
                    resetSelect();
                    viewHolder.mTvRelativity.setSelected(true);
                }
            });
            viewHolder.mTvTime.setOnClickListener(v -> {
                if (!order.equals("2")) {
                    order = "2";
                    notifyData();
                    resetSelect();
                    viewHolder.mTvTime.setSelected(true);
                }
            });
            viewHolder.mTvRead.setOnClickListener(v -> {
                if (!order.equals("3")) {
                    order = "3";
                    notifyData();
                    resetSelect();
                    viewHolder.mTvRead.setSelected(true);
                }
            });
            viewHolder.mTvDownload.setOnClickListener(v -> {
                if (!order.equals("6")) {
                    order = "6";
                    notifyData();
                    resetSelect();
                    viewHolder.mTvDownload.setSelected(true);
                }
            });
        }
    }

    /**
     * Clears the selected state on all four sort tabs so exactly one can be set again.
     */
    private void resetSelect() {
        viewHolder.mTvRelativity.setSelected(false);
        viewHolder.mTvTime.setSelected(false);
        viewHolder.mTvRead.setSelected(false);
        viewHolder.mTvDownload.setSelected(false);
    }

    /**
     * Restarts the search from page 1 with the current subCode, keyWord and order.
     */
    private void notifyData() {
        pageIndex = 1;

        // The loading view is detached from any parent that holds it so it can be added again at
        // header index 1.
        if (headerLoadingView.getParent() != null) {
            ((ViewGroup) headerLoadingView.getParent()).removeView(headerLoadingView);
        }
        if (noDataView != null) {
            mContainerRlvAdapter.removeHeaderView(noDataView);
        }
        mContainerRlvAdapter.addHeaderView(headerLoadingView, 1);
        // Drops the old results so that only the loading row shows until page 1 arrives.
        listArticleBean.clear();
        mContainerRlvAdapter.setNewData(null);
        // Passes the current keyword to the adapter along with the reload.
        mContainerRlvAdapter.setKeyWord(keyWord);
        mPresenter.SpecialSearchData(subCode, "", keyWord, 20, pageIndex, order, 0);
    }

    // 用于监听 AppBarLayout 位置变化
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when the bar is fully expanded and reaches totalScrollRange in size when
        // it is fully collapsed; abs makes it positive.
        i = Math.abs(i);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // In the first half of the scroll the title fades out; in the second half the top search
        // box fades in.
        int dx = totalScrollRange / 2;

        if (i <= dx) {
            binding.titleSpecial.setVisibility(View.VISIBLE);
            binding.editTop.setVisibility(View.GONE);
            // Alpha falls from 255 at i = 0 to 0 at i = dx; with a range of 400, dx is 200, and i
            // = 100 gives a = 127.
            int a = (int) ((1 - (float) i / dx) * 0xff);
            binding.titleSpecial.setTextColor(Color.argb(a, 0xff, 0xff, 0xff));
        } else {
            binding.editTop.setVisibility(View.VISIBLE);
            binding.titleSpecial.setVisibility(View.GONE);
            int b = totalScrollRange - i;
            // b is the distance left to full collapse, so alpha rises from near 0 just past dx to
            // 255 at full collapse; with a range of 400, i = 300 gives b = 100 and a = 127.
            int a = (int) ((1 - ((float)b / dx)) * 0xff);
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other users of the same drawable.
            binding.editTop.getBackground().mutate().setAlpha(a);
            binding.editTop.getCompoundDrawables()[0].mutate().setAlpha(a);
            binding.editTop.setHintTextColor(Color.argb(a, 0x66, 0x66, 0x66));
            binding.editTop.setTextColor(Color.argb(a, 0x00, 0x00, 0x00));
        }

        // The bottom search box fades out over the first 80% of the range and is hidden after
        // that; with a range of 400, k is 320, and i = 160 gives a = 127.
        double k = totalScrollRange * 0.8;
        if (i <= k) {
            binding.editBottom.setVisibility(View.VISIBLE);
            int a = (int) ((1 - (float) (i / k)) * 0xff);
            binding.editBottom.getBackground().mutate().setAlpha(a);
            binding.editBottom.getCompoundDrawables()[0].mutate().setAlpha(a);
            binding.editBottom.setHintTextColor(Color.argb(a, 0x66, 0x66, 0x66));
            binding.editBottom.setTextColor(Color.argb(a, 0x00, 0x00, 0x00));
        } else {
            binding.editBottom.setVisibility(View.GONE);
        }

        // The boxes accept input only in the two resting states, fully expanded or fully
        // collapsed.
        if (i == 0 || i == totalScrollRange) {
            binding.editBottom.setEnabled(true);
            binding.editTop.setEnabled(true);
        } else {
            binding.editBottom.setEnabled(false);
            binding.editTop.setEnabled(false);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter is handled, so one press searches once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE));
            // requireNonNull throws if no view has focus.
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // v is whichever search box got the key; both boxes feed the same keyWord.
            String s = ((EditText) v).getText().toString();
            // A new search is sent only when the text has changed.
            if (!keyWord.equals(s)) {
                keyWord = s;
                notifyData();
            }
        }
        // Returning false leaves the key event unconsumed.
        return false;
    }

    /**
     * Header views looked up once by id from the inflated list header.
     */
    static class ViewHolder {
        TextImageView mTvSubject;
        RecyclerView mRecyclerViewSubject;
        TextImageView mTvExpandAll;
        LinearLayout mSubjectContainer;
        TextImageView mTvRelativity;
        TextImageView mTvTime;
        TextImageView mTvRead;
        TextImageView mTvDownload;
        ConstraintLayout mIncludeResultRoot;

        ViewHolder(View rootView) {
            this.mTvSubject = rootView.findViewById(R.id.tv_subject);
            this.mRecyclerViewSubject = rootView.findViewById(R.id.recycler_view_subject);
            this.mTvExpandAll = rootView.findViewById(R.id.tv_expand_all);
            this.mSubjectContainer = rootView.findViewById(R.id.subject_container);
            this.mTvRelativity = rootView.findViewById(R.id.tv_relativity);
            this.mTvTime = rootView.findViewById(R.id.tv_time);
            this.mTvRead = rootView.findViewById(R.id.tv_read);
            this.mTvDownload = rootView.findViewById(R.id.tv_download);
            this.mIncludeResultRoot = rootView.findViewById(R.id.include_result_root);
        }
    }

    class TextWatcherTop implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // A user edit finds flag true: the flag is flipped and the text copied to the bottom
            // box. That setText runs the bottom watcher with flag false, which only sets flag back
            // to true and ends the echo.
            if(flag){
                flag = false;
                binding.editBottom.setText(s.toString());
            } else {
                flag = true;
            }
        }
    }

    class TextWatcherBottom implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Works like the top watcher: copies user edits to the top box, and when the change
            // came from the top box it only resets flag.
            if(flag){
                flag = false;
                binding.editTop.setText(s.toString());
            } else {
                flag = true;
            }
        }
    }

}
