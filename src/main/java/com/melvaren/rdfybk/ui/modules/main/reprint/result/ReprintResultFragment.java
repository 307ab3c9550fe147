/*
 * Shows the results of a reprint search for one keyword and search type as a paged article list,
 * with a filter drop-down and a sort drop-down. On view creation it attaches the injected
 * presenter and asks it for facet counts and for the first page of articles; the presenter answers
 * through showSearchCount and showSearchData. showSearchCount builds both drop-down menus and lays
 * out year and subject chips so that at most two rows show until an arrow expands them. The query
 * parameters order, year, treeCode, title and author live in fields, so load-more, sort changes
 * and filter confirms all send the current filter, while setNewData restarts paging at page 1 with
 * an emptied list.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.result;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.ReprintCountBean;
import com.melvaren.rdfybk.databinding.FragmentReprintResultBinding;
import com.melvaren.rdfybk.ui.adapter.ReprintContainerRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.ReprintSubjectRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.ReprintYearRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.SortRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.reprint.ReprintFragment;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.ui.widget.ExpandCollapseAnimation;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view side of the reprint-result contract: the presenter calls back into
 * showSearchCount and showSearchData, and this class turns user actions into new getSearchData
 * requests.
 */
public class ReprintResultFragment extends BaseFragment implements ReprintResultContract.View {

    /**
     * Supplied by mFragmentComponent in onAttach, so it can be used from onFragmentViewCreated
     * onward.
     */
    @Inject
    ReprintResultPresenter mPresenter;

    private FragmentReprintResultBinding binding;

    public static final String TAG = "RechargeFragment";

    /**
     * Shimmer placeholder shown while a page is loading; setNewData puts it back after
     * setNoDataView has replaced it.
     */
    private View emptyView;

    private ReprintContainerRlvAdapter mContainerRlvAdapter;

    /**
     * Search type read from the arguments: 1, 2 and 3 select the label beside the keyword, and any
     * other value is labelled like 1.
     */
    int type;

    String word;

    private ViewHolder viewHolder;

    /**
     * Number of chip rows the year and subject sections show before their expand arrow must be
     * pressed.
     */
    private int maxLine = 2;

    /**
     * Start out as the full facet lists, then point to the truncated sublists after layout and
     * back to the full lists once a section is expanded. The reset and confirm buttons read
     * whichever list is current.
     */
    List<ReprintCountBean.DataBean.YearGroupBean> dataYear = new ArrayList<>();
    List<ReprintCountBean.DataBean.TreeCodeGroupBean> dataSubject = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentComponent.inject(this);
    }

    /**
     * Stores the type and keyword in the arguments bundle, which onFragmentViewCreated reads back
     * under the keys "type" and "keyWord".
     */
    public static Fragment newInstance(int type, String keyWord) {
        ReprintResultFragment fragment = new ReprintResultFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewBinding(View view) {
        binding = FragmentReprintResultBinding.bind(view);
    }

    /**
     * Backing list shared with mContainerRlvAdapter. Its size decides whether a response is
     * handled as a first page (empty) or as an appended page.
     */
    private List<CustomDataBean.DataBean> mListArticleBean = new ArrayList<>();
    /**
     * One-based page number. Load-more increments it and setNewData resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Sort key sent with every search: "clicks" by default, or "orgpdcyear" once the second sort
     * option is picked.
     */
    String order = "clicks";
    String year = "";
    String treeCode = "";

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // 设置标题栏的上边距
        ConstraintLayout.LayoutParams slp = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // Pushes the title below the status bar, whose height is measured at runtime.
        slp.topMargin = DisplayUtils.getStatusBarHeight(getActivity());
        binding.tvTitle.setLayoutParams(slp);

        // type and word are read only inside this guard, so without an injected presenter no
        // request is made and both keep their defaults.
        if (null != mPresenter) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            type = getArguments().getInt("type");
            word = getArguments().getString("keyWord");
            mPresenter.getSearchCount(word, type);
            // The first page goes out with empty title and author filters, the default "clicks"
            // order and no year or subject filter.
            mPresenter.getSearchData(pageIndex, type, word, "", "", order, false, year, treeCode, getActivity());
        }

        // 转载结果搜索
        binding.tvTitle.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Sets bold and anti-alias both through the view and directly on its Paint, and then
        // enables fake bold explicitly.
        binding.tvTitle.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvTitle.getPaint().setFakeBoldText(true);
        binding.tvTitle.setText("转载查询结果");

        Utils.setMediumText(binding.tvNumber);
        Utils.setMediumText(binding.tvSelect);
        Utils.setMediumText(binding.tvOrder);

        // Inflated without a parent. It only becomes visible once showSearchCount hands it to
        // dropDownLayout as menu 0, but viewHolder can reach its children straight away.
        filterView = getLayoutInflater().inflate(R.layout.layout_reprint_filter, null);
        viewHolder = new ViewHolder(filterView);

        binding.tvLeft.setText(word);

        switch (type) {
            case 1:
                binding.tvRight.setText("作者");
                break;
            case 2:
                binding.tvRight.setText("期刊");
                break;
            case 3:
                binding.tvRight.setText("机构");
                break;
            default:
                binding.tvRight.setText("作者");
                break;
        }

        // 设置 RecyclerView 的 布局和适配器
        mContainerRlvAdapter = new ReprintContainerRlvAdapter(R.layout.item_full_container, mListArticleBean);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(mContainerRlvAdapter);

        emptyView = new ShimmerLoadingView(mContext);
        mContainerRlvAdapter.setEmptyView(emptyView);
        // Passes the keyword to the adapter, which gets it for its own per-item use.
        mContainerRlvAdapter.setKeyWord(word);
        // 设置 Item 分割线
        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, false);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // 设置 RecyclerView 滑动加载更多监听
        mContainerRlvAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            mPresenter.getSearchData(pageIndex, type, word, title, author, order, false, year, treeCode, getActivity());
        }, binding.recyclerView);

        // Requires this fragment to be a child of ReprintFragment; the parent is asked to hide the
        // result view.
        binding.iconBack.setOnClickListener(v -> {
            ((ReprintFragment) getParentFragment()).toggleResultFragment(false);
        });

        // Menu index 0 is the filter panel and index 1 the sort list, matching the order in which
        // showSearchCount adds them to the views list.
        binding.tvSelect.setOnClickListener(v -> {
            binding.dropDownLayout.switchMenu(0);
        });
        binding.tvOrder.setOnClickListener(v -> {
            binding.dropDownLayout.switchMenu(1);
        });
    }

    /**
     * Root of the filter drop-down panel, inflated in onFragmentViewCreated and wrapped by
     * viewHolder.
     */
    View filterView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer holds on to the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void showSearchCount(ReprintCountBean reprintCountBean) {
        // Only errno 0 builds the menus; any other value just shows the network-error toast.
        if (reprintCountBean.getErrno() == 0) {

            LogUtils.d("comeOn:");
            List<View> views = new ArrayList<>();

            // 排序的 RecyclerView
            RecyclerView sortRecyclerView = new RecyclerView(mContext);
            List<String> sort = Arrays.asList("阅读量", "时间");
            sortRecyclerView.setBackgroundColor(Color.WHITE);
            sortRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            sortRecyclerView.setPadding(0, DisplayUtils.dp2px(mContext, 15), 0, DisplayUtils.dp2px(mContext, 15));
            SortRecyclerViewAdapter mSortRecyclerViewAdapter = new SortRecyclerViewAdapter(R.layout.item_full_sort, sort);
            sortRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            sortRecyclerView.setAdapter(mSortRecyclerViewAdapter);
            mSortRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the chosen row, switches menu 1 and then restarts the search from page
                    // 1 with the new order.
                    mSortRecyclerViewAdapter.setSelectPosition(position);
                    binding.dropDownLayout.switchMenu(1);
                    // Position 0 (阅读量) sets "clicks", the same as the field's default; position 1
                    // (时间) sets "orgpdcyear".
                    switch (position) {
                        case 0:
                            order = "clicks";
                            break;
                        case 1:
                            order = "orgpdcyear";
                            break;
                    }
                    setNewData();
                }
            });

            // The order of this list fixes the menu indexes used by switchMenu: 0 for the filter
            // panel and 1 for the sort list.
            views.add(0, filterView);
            views.add(1, sortRecyclerView);

            binding.dropDownLayout.setDropDownLayout(views);
            binding.tvSelect.setOnClickListener(v -> {
                binding.dropDownLayout.switchMenu(0);
            });
            binding.tvOrder.setOnClickListener(v -> {
                binding.dropDownLayout.switchMenu(1);
            });

            // region 年份栏
            dataYear = reprintCountBean.getData().get(0).getYearGroup();
            //手动计算 Arrow 的显示位置
            // 第一行，预测量宽度
            // 获取 mtvTime 宽度,直接调用 getWidth()获取不到宽度
            int measureWidth = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int measureHeight = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);

            viewHolder.mtvTime.measure(measureWidth, measureHeight);

            int timeWidth = viewHolder.mtvTime.getMeasuredWidth();
            // 单行可用宽度
            int width = DisplayUtils.getWindowWidthPx(mContext) - timeWidth - getResources().getDimensionPixelSize(R.dimen.reprint_drop_padding);

            // yearLineNumber counts rows, including rows past maxLine; lineOpen stays true until
            // the maxLine rows are full; arrowLeft is the free space kept at the end of the last
            // visible row; yearNumber counts chips that fit in the visible rows.
            int yearLineNumber = 1;
            boolean lineOpen = true;
            int arrowLeft = 0;
            int yearNumber = 0;
            for (int i = 0; i < dataYear.size(); i++) {
                // Throwaway TextView, styled and filled like a year chip only so its width can be
                // measured.
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.background_fff_2radius);
                textView.setText(dataYear.get(i).getKey() + getString(R.string.reprint_text_divider) + dataYear.get(i).getCount());

                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        getResources().getDimensionPixelSize(R.dimen.special_flex_item_height)));

                textView.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));

                int itemWidth = textView.getMeasuredWidth();

                // Each chip uses its measured width plus one divider plus horizontal padding on
                // both sides. For example, a 200px chip with a 10px divider and 15px padding uses
                // 240px.
                width = width - itemWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width) -
                        getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;

                // The chip fits on a row that is still visible, so it is counted.
                if (width >= 0 && lineOpen) {
                    yearNumber++;
                } else {
                    // The row overflowed before the row limit was reached: the chip is counted as
                    // the first chip of a new row, and width restarts from a full row minus this
                    // chip.
                    if (yearLineNumber < maxLine && lineOpen) {
                        yearNumber++;
                        yearLineNumber++;
                        width = DisplayUtils.getWindowWidthPx(mContext) - timeWidth - getResources().getDimensionPixelSize(R.dimen.reprint_drop_padding) - itemWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width) -
                                getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;
                    } else {
                        // The last visible row overflowed. With 900px per row and 240px chips, the
                        // third chip on row 2 leaves 180px, so the fourth goes to -60px. Then temp
                        // is 140 and arrowLeft is 180, which is kept for the arrow.
                        if (width < 0) {
                            if (yearLineNumber == maxLine) {
                                int temp = width + itemWidth;
                                arrowLeft = temp + getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width) +
                                        getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;
                                // When the kept gap is no wider than the arrow, the last counted
                                // chip is dropped and arrowLeft is computed again without the
                                // padding term.
                                if (arrowLeft <= getResources().getDimensionPixelSize(R.dimen.arrow_width_reprint)) {
                                    yearNumber--;
                                    arrowLeft = temp + getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width);
                                }
                            }
                            // Rows past the limit are still counted, even though their chips are
                            // not, so that the expand height can add the hidden rows back.
                            yearLineNumber++;
                            width = DisplayUtils.getWindowWidthPx(mContext) - timeWidth - getResources().getDimensionPixelSize(R.dimen.reprint_drop_padding) - itemWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width) -
                                    getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;
                            lineOpen = false;
                        }
                    }
                }
            }
            // Vertical offset that centres the arrow on the second chip row: one divider, one full
            // row, and half the height difference between chip and arrow.
            int topVal = getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_height) + getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) +
                    (getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) - getResources().getDimensionPixelSize(R.dimen.arrow_height_reprint)) / 2;

            // Right margin that centres the arrow inside the arrowLeft gap at the end of the row.
            // With a 180px gap and a 24px arrow the margin is 78px.
            int leftVal = (arrowLeft - getResources().getDimensionPixelSize(R.dimen.arrow_width_reprint)) / 2;

            // Copies the container's constraints, repins only the arrow's top and right edges, and
            // applies the result back to the container.
            ConstraintSet set = new ConstraintSet();
            set.clone(viewHolder.mConstraintLayoutTime);
            set.connect(R.id.img_arrow_year, ConstraintSet.TOP, R.id.container_time, ConstraintSet.TOP, topVal);
            set.connect(R.id.img_arrow_year, ConstraintSet.RIGHT, R.id.container_time, ConstraintSet.RIGHT, leftVal);
            set.applyTo(viewHolder.mConstraintLayoutTime);

            // Chips flow left to right and wrap, which is the row model the width arithmetic above
            // assumes.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setAlignItems(AlignItems.STRETCH);

            viewHolder.mRecyclerViewTime.setLayoutManager(layoutManager);
            // Keeps only the chips counted into the visible rows. A subList is a view over the
            // same list, so selection flags set here remain on the shared beans.
            dataYear = dataYear.subList(0, yearNumber);
            ReprintYearRlvAdapter adapterYear = new ReprintYearRlvAdapter(R.layout.item_special_subject, dataYear);
            viewHolder.mRecyclerViewTime.setAdapter(adapterYear);

            // 取消滚动及滚动条显示
            viewHolder.mRecyclerViewTime.setNestedScrollingEnabled(false);

            Utils.CancelRecyclerViewAnim(viewHolder.mRecyclerViewTime);

            adapterYear.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Toggles the chip, so any number of years can be selected at once; the
                    // selection only takes effect when the confirm button is pressed.
                    dataYear.get(position).setSelect(!dataYear.get(position).isSelect());
                    adapterYear.notifyItemChanged(position);
                }
            });

            // Copied because the anonymous listener can only capture a local variable that is
            // never reassigned, and yearLineNumber is reassigned in the loop.
            int line = yearLineNumber;
            if (line > maxLine) {
                viewHolder.mImageArrowYear.setVisibility(View.VISIBLE);
                viewHolder.mImageArrowYear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target height adds one chip row and one divider for each row past
                        // maxLine. With 4 rows and a limit of 2, two rows are added.
                        int startHeight = viewHolder.mConstraintLayoutTime.getHeight();
                        int endHeight = startHeight + (line - maxLine) * (getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) +
                                getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_height));
                        Animation animation = new ExpandCollapseAnimation(viewHolder.mConstraintLayoutTime, startHeight, endHeight);
                        // setFillAfter keeps the container at the animated end state after the
                        // animation finishes.
                        animation.setFillAfter(true);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // At the start of the animation the arrow is hidden, the final
                                // height is committed to the layout params, and the full year list
                                // replaces the truncated one. After this, dataYear points to the
                                // full list.
                                viewHolder.mImageArrowYear.setVisibility(View.GONE);
                                viewHolder.mConstraintLayoutTime.getLayoutParams().height = endHeight;
                                viewHolder.mConstraintLayoutTime.requestLayout();
                                dataYear = reprintCountBean.getData().get(0).getYearGroup();
                                adapterYear.setNewData(dataYear);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // Clears any animation still attached to the container before starting the
                        // expansion.
                        viewHolder.mConstraintLayoutTime.clearAnimation();
                        viewHolder.mConstraintLayoutTime.startAnimation(animation);
                    }
                });
            } else {
                viewHolder.mImageArrowYear.setVisibility(View.GONE);
            }
            // endregion

            // region 主题分类栏
            dataSubject = reprintCountBean.getData().get(0).getTreeCodeGroup();

            //手动计算 Arrow 的显示位置
            // 第一行，预测量宽度

            // 获取 mTvSubject 宽度,直接调用 getWidth()获取不到宽度
            int measureWidths = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int measureHeights = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);

            // Measures the subject label at its natural width, as the year label is measured
            // above, because getWidth() is not yet available here.
            viewHolder.mTvSubject.measure(measureWidths, measureHeights);

            int SubjectTextWidth = viewHolder.mTvSubject.getMeasuredWidth();
            // 单行可用宽度
            int subjectLineWidth = DisplayUtils.getWindowWidthPx(mContext) - SubjectTextWidth - getResources().getDimensionPixelSize(R.dimen.reprint_drop_padding);

            int subjectLineNumber = 1;
            boolean SubjectLineOpen = true;
            int subjectArrowLeft = 0;

            int subjectNumber = 0;
            for (int i = 0; i < dataSubject.size(); i++) {
                dataSubject.get(i).getCount();
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.background_fff_2radius);

                // Chip text shows the key as returned by Utils.getSubject, the divider string and
                // the count, and it is measured exactly like a year chip.
                textView.setText(Utils.getSubject(dataSubject.get(i).getKey()) + getString(R.string.reprint_text_divider) + dataSubject.get(i).getCount());

                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        getResources().getDimensionPixelSize(R.dimen.special_flex_item_height)));

                textView.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));

                int itemWidth = textView.getMeasuredWidth();

                subjectLineWidth = subjectLineWidth - itemWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width)
                        - getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;

                // The branches below mirror the year loop: count chips while they fit, wrap once
                // before the limit, then keep the arrow gap and keep counting hidden rows.
                if (subjectLineWidth >= 0 && SubjectLineOpen) {
                    subjectNumber++;
                } else {
                    if (subjectLineNumber < maxLine && SubjectLineOpen) {
                        subjectNumber++;
                        subjectLineNumber++;
                        subjectLineWidth = DisplayUtils.getWindowWidthPx(mContext) - SubjectTextWidth - getResources().getDimensionPixelSize(R.dimen.reprint_drop_padding) - itemWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width)
                                - getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;
                    } else {
                        if (subjectLineWidth < 0) {
                            if (subjectLineNumber == maxLine) {
                                int temps = subjectLineWidth + itemWidth;
                                subjectArrowLeft = temps + getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width)
                                        + getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;
                                // A gap no wider than the arrow drops the last counted subject
                                // chip, as in the year section.
                                if (subjectArrowLeft <= getResources().getDimensionPixelSize(R.dimen.arrow_width_reprint)) {
                                    subjectNumber--;
                                    subjectArrowLeft = temps + getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width);
                                }
                            }
                            subjectLineNumber++;
                            subjectLineWidth = DisplayUtils.getWindowWidthPx(mContext) - SubjectTextWidth - getResources().getDimensionPixelSize(R.dimen.reprint_drop_padding) - itemWidth - getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_width)
                                    - getResources().getDimensionPixelSize(R.dimen.advanced_child_item_padding_w) * 2;
                            SubjectLineOpen = false;
                        }
                    }
                }
            }
            int topValSubject = getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_height) + getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) +
                    (getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) - getResources().getDimensionPixelSize(R.dimen.arrow_height_reprint)) / 2;

            // Right margin that centres the subject arrow within its gap, by the same formula as
            // the year arrow.
            int leftValSubject = (subjectArrowLeft - getResources().getDimensionPixelSize(R.dimen.arrow_width_reprint)) / 2;

            ConstraintSet setSubject = new ConstraintSet();
            setSubject.clone(viewHolder.mConstraintLayoutSubject);
            setSubject.connect(R.id.img_arrow_subject, ConstraintSet.TOP, R.id.container_subject, ConstraintSet.TOP, topValSubject);
            setSubject.connect(R.id.img_arrow_subject, ConstraintSet.RIGHT, R.id.container_subject, ConstraintSet.RIGHT, leftValSubject);
            setSubject.applyTo(viewHolder.mConstraintLayoutSubject);

            FlexboxLayoutManager layoutManagerSubject = new FlexboxLayoutManager(mContext);
            layoutManagerSubject.setFlexDirection(FlexDirection.ROW);
            layoutManagerSubject.setFlexWrap(FlexWrap.WRAP);
            layoutManagerSubject.setAlignItems(AlignItems.STRETCH);

            viewHolder.mRecyclerViewSubject.setLayoutManager(layoutManagerSubject);
            LogUtils.d("subjectNumberSubject:" + subjectNumber);
            // Shows only the subject chips counted into the visible rows; the beans are shared
            // with the full list.
            dataSubject = dataSubject.subList(0, subjectNumber);
            ReprintSubjectRlvAdapter adapter_subject = new ReprintSubjectRlvAdapter(R.layout.item_special_subject, dataSubject);
            viewHolder.mRecyclerViewSubject.setAdapter(adapter_subject);

            // 取消滚动及滚动条显示
            viewHolder.mRecyclerViewSubject.setNestedScrollingEnabled(false);

            Utils.CancelRecyclerViewAnim(viewHolder.mRecyclerViewSubject);

            adapter_subject.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dataSubject.get(position).setSelect(!dataSubject.get(position).isSelect());
                    // Refreshes through the adapter passed to the callback, which is the adapter
                    // that owns the clicked chip.
                    adapter.notifyItemChanged(position);
                }
            });

            // Copied for capture by the listener, as with the year row count.
            int lineSubject = subjectLineNumber;
            if (lineSubject > maxLine) {
                viewHolder.mImageArrowSubject.setVisibility(View.VISIBLE);
                viewHolder.mImageArrowSubject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adds back the hidden subject rows at one chip height plus one divider
                        // each.
                        int startHeight = viewHolder.mConstraintLayoutSubject.getHeight();
                        int endHeight = startHeight + (lineSubject - maxLine) * (getResources().getDimensionPixelSize(R.dimen.special_flex_item_height) +
                                getResources().getDimensionPixelSize(R.dimen.special_flex_item_divider_height));
                        Animation animation = new ExpandCollapseAnimation(viewHolder.mConstraintLayoutSubject, startHeight, endHeight);
                        animation.setFillAfter(true);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                viewHolder.mImageArrowSubject.setVisibility(View.GONE);
                                viewHolder.mConstraintLayoutSubject.getLayoutParams().height = endHeight;
                                viewHolder.mConstraintLayoutSubject.requestLayout();
                                // Swaps in the full subject list when the expansion starts, as the
                                // year section does.
                                dataSubject = reprintCountBean.getData().get(0).getTreeCodeGroup();
                                adapter_subject.setNewData(dataSubject);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        viewHolder.mConstraintLayoutSubject.clearAnimation();
                        viewHolder.mConstraintLayoutSubject.startAnimation(animation);
                    }
                });
            } else {
                viewHolder.mImageArrowSubject.setVisibility(View.GONE);
            }
            // endregion

            viewHolder.mBtnReset.setOnClickListener(v -> {
                for (ReprintCountBean.DataBean.TreeCodeGroupBean bean : dataSubject) {
                    bean.setSelect(false);
                }
                for (ReprintCountBean.DataBean.YearGroupBean bean : dataYear) {
                    bean.setSelect(false);
                }
                viewHolder.mEditAuthor.getText().clear();
                viewHolder.mEditTitle.getText().clear();
            });

            // Joins the selected keys with a comma after each one. Selecting years "2019" and
            // "2020" gives "2019,2020,", and selecting nothing gives "".
            viewHolder.mBtnPositive.setOnClickListener(v -> {
                StringBuilder subjectStringBuilder = new StringBuilder();
                for (ReprintCountBean.DataBean.TreeCodeGroupBean bean : dataSubject) {
                    if (bean.isSelect()) {
                        subjectStringBuilder.append(bean.getKey());
                        subjectStringBuilder.append(",");
                    }
                }
                StringBuilder yearStringBuilder = new StringBuilder();
                for (ReprintCountBean.DataBean.YearGroupBean bean : dataYear) {
                    if (bean.isSelect()) {
                        yearStringBuilder.append(bean.getKey());
                        yearStringBuilder.append(",");
                    }
                }
                year = yearStringBuilder.toString();
                treeCode = subjectStringBuilder.toString();
                // Title and author are read from the text fields as entered.
                title = viewHolder.mEditTitle.getText().toString();
                author = viewHolder.mEditAuthor.getText().toString();
                // Restarts the search from page 1 with the new filter, then switches menu 0.
                setNewData();
                binding.dropDownLayout.switchMenu(0);
            });
        } else {
            // Shown when errno is non-zero; the drop-down menus are then not built.
            toast(getResources().getString(R.string.tips_error_net));
        }
    }

    /**
     * Filter texts from the panel. They start empty and are reused by every load-more request.
     */
    private String title = "";
    private String author = "";

    /**
     * Resets to page 1 and empties the shared list before sending the request, so the next
     * showSearchData answer takes the first-page path. The shimmer is put back in place of any
     * earlier no-data view.
     */
    private void setNewData() {
        pageIndex = 1;
        mListArticleBean.clear();
        mPresenter.getSearchData(pageIndex, type, word, title, author, order, false, year, treeCode, getActivity());
        mContainerRlvAdapter.setEmptyView(emptyView);
        mContainerRlvAdapter.notifyDataSetChanged();
    }

    private View noDataView;

    /**
     * Creates NoDataView once and reuses it. Setting the adapter data to null leaves it with no
     * items, so the empty view is displayed.
     */
    private void setNoDataView() {
        if (null == noDataView) {
            noDataView = new NoDataView(mContext);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        mContainerRlvAdapter.setNewData(null);
    }

    /**
     * Handles both first pages and appended pages. Which one applies is decided by whether
     * mListArticleBean was empty when the response arrived.
     */
    @Override
    public void showSearchData(CustomDataBean customDataBean) {
        if (customDataBean.getErrno() == 0) {
            List<CustomDataBean.DataBean> listArticleBean = customDataBean.getData();

            // Shows the total record count reported by the server, not the number of items loaded
            // so far.
            binding.tvNumber.setText("论文转载量：" + customDataBean.getRecordcount());
            if (mListArticleBean.size() == 0) {
                // An empty first page shows the no-data view instead of the list.
                if (listArticleBean.size() == 0) {
                    setNoDataView();
                } else {
                    // 设置新数据
                    mListArticleBean.addAll(listArticleBean);
                    mContainerRlvAdapter.setNewData(mListArticleBean);
                    // 设置 item 点击事件
                    mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getID() + "", "1");
                        }
                    });

                    // A page shorter than 20 items is treated as the last one, so load-more is
                    // switched off; a full page leaves it on.
                    if (listArticleBean.size() < 20) {
                        mContainerRlvAdapter.loadMoreEnd();
                    }
                }
            } else {
                // 加载更多
                if (listArticleBean.size() < 20) {
                    // For appended pages, a short page ends load-more and a full page marks the
                    // load as finished so the next one can start.
                    mContainerRlvAdapter.loadMoreEnd();
                } else {
                    mContainerRlvAdapter.loadMoreComplete();
                }
                // 添加新的数据
                int curSize = mListArticleBean.size();
                mListArticleBean.addAll(listArticleBean);
                mContainerRlvAdapter.notifyItemRangeInserted(curSize + mContainerRlvAdapter.getHeaderLayoutCount(), listArticleBean.size());
            }
        }
    }

    /**
     * Layout that initViewBinding binds to through FragmentReprintResultBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_reprint_result;
    }

    /**
     * Holds the views of the inflated filter panel, looked up once by ID. The labels mtvTime and
     * mTvSubject are measured for chip layout, and the two ConstraintLayouts hold the arrows that
     * are positioned and animated.
     */
    static class ViewHolder {
        TextView mTvAuthor;

        EditText mEditAuthor;

        RecyclerView mRecyclerViewTime;

        TextView mTvSubject;

        RecyclerView mRecyclerViewSubject;

        EditText mEditTitle;

        Button mBtnPositive;

        Button mBtnReset;

        ImageView mImageArrowYear;

        TextView mtvTime;
        ConstraintLayout mConstraintLayoutTime;

        NestedScrollView mScrollView;

        ImageView mImageArrowSubject;

        ConstraintLayout mConstraintLayoutSubject;

        ViewHolder(View view) {
            mTvAuthor = view.findViewById(R.id.tv_author);
            mEditAuthor = view.findViewById(R.id.edit_author);
            mRecyclerViewTime = view.findViewById(R.id.recycler_view_time);
            mTvSubject = view.findViewById(R.id.tv_subject);
            mRecyclerViewSubject = view.findViewById(R.id.recycler_view_subject);
            mEditTitle = view.findViewById(R.id.edit_title);
            mBtnPositive = view.findViewById(R.id.btn_positive);
            mBtnReset = view.findViewById(R.id.btn_reset);
            mImageArrowYear = view.findViewById(R.id.img_arrow_year);
            mtvTime = view.findViewById(R.id.tv_time);
            mConstraintLayoutTime = view.findViewById(R.id.container_time);
            mScrollView = view.findViewById(R.id.scrollView);

            mImageArrowSubject = view.findViewById(R.id.img_arrow_subject);
            mConstraintLayoutSubject = view.findViewById(R.id.container_subject);

        }
    }
}
