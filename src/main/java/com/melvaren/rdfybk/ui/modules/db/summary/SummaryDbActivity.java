/*
 * Shows a paged, filterable list of summary-library articles under a three-tab drop-down menu for
 * subject, filter and sort. onCreate reads type and keyword from the launching intent, builds the
 * popup views and the result adapter, and asks the presenter for subjects and years.
 * showSubjectAndYear then seeds the year range and the comma-joined subject codes, sends the first
 * page request and wires every menu control. Results come back through showSummaryData, which
 * replaces the list on page 1 and appends on later pages. The fields pageIndex, order, type,
 * keyWord, tCode, startYear and endYear are shared state that every request reads, and getData
 * resets to page 1 before refetching.
 */
package com.melvaren.rdfybk.ui.modules.db.summary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryReplyBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.databinding.ActivitySummaryLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.SortRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SubjectSingleRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SummaryContainerRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.rx_cache2.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 摘要库
 */
public class SummaryDbActivity extends BaseActivity<ActivitySummaryLayoutBinding> implements SummaryDbContract.View {

    /**
     * Tab titles for the drop-down, paired by position with popupViews, which onCreate fills in
     * the same order: subject, filter, sort.
     */
    private String[] headers = {"学科", "筛选", "排序"};
    private List<View> popupViews = new ArrayList<>();

    private View mFilterView;
    private View mSubjectView;
    private RecyclerView mSortRecyclerView;
    private RecyclerView mRecyclerViewContainer;
    private SummaryContainerRlvAdapter mContainerRlvAdapter;
    /**
     * Stays null until the first page arrives; getData does nothing while it is null.
     */
    private List<SummaryBean.DataBean.ListArticleBean> subjectList;
    private TextView mTvSelect;
    private TextView mTvSelectLeft;
    private TextView mTvSelectRight;
    private List<String> mOptionsItems = new ArrayList<>();

    private View emptyView;
    private View noDataView;

    /**
     * 1-based page number: load-more increments it, getData resets it to 1, and showSummaryData
     * steps it back when a later page fails.
     */
    private int pageIndex = 1;
    private String keyWord = "";
    /**
     * Sort code sent with each request; it starts at "2", the code the sort list gives its first
     * entry.
     */
    private String order = "2";//排序
    private String type = "0";//主题词、标题、原文出处等
    private String startYear = "";
    private String endYear = "";
    /**
     * Comma-separated subject codes: showSubjectAndYear fills it with every subject, and the
     * confirm button replaces it with the chosen ones. An empty value shows the no-data view
     * instead of sending a request.
     */
    private String tCode = "";

    @Inject
    SummaryDbPresenter mPresenter;

    /**
     * Same as the three-argument form called with type "0" and an empty keyword.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SummaryDbActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("keyWord", "");
        context.startActivity(intent);
    }

    public static void newInstance(Context context, String type, String keyWord) {
        Intent intent = new Intent(context, SummaryDbActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }


    @Override
    protected ActivitySummaryLayoutBinding getViewBinding() {
        return ActivitySummaryLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "报刊摘要库";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mPresenter, which has to happen before attachView and the requests that
        // follow.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }
        mFilterView = getLayoutInflater().inflate(R.layout.menu_filter_layout, null);
        mTvSelect = mFilterView.findViewById(R.id.text_view_select);
        // type and keyWord come from the intent, so the type label and the search box start with
        // the caller's values.
        type = getIntent().getStringExtra("type");
        keyWord = getIntent().getStringExtra("keyWord");
        mTvSelect.setText(Utils.getTypeWord(type));
        EditText etKey = mFilterView.findViewById(R.id.edit);
        etKey.setText(keyWord);
        // The reply arrives in showSubjectAndYear, which sends the first article request; until
        // then the result list shows the shimmer loading view set below.
        mPresenter.getSubjectAndYear();//获取学科、年份数据
        mSubjectView = getLayoutInflater().inflate(R.layout.digital_subject_view, null);
        mSortRecyclerView = new RecyclerView(this);
        mRecyclerViewContainer = new RecyclerView(this);
        // subjectList is still null here; showSummaryData hands the adapter its first page later
        // through setNewData.
        mContainerRlvAdapter = new SummaryContainerRlvAdapter(R.layout.item_summary_container, subjectList);
        mRecyclerViewContainer.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewContainer.setAdapter(mContainerRlvAdapter);
        mContainerRlvAdapter.setKeyWord(keyWord);
        emptyView = new ShimmerLoadingView(this);
        mContainerRlvAdapter.setEmptyView(emptyView);
        MyDividerItemDecoration divider = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, false);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        mRecyclerViewContainer.addItemDecoration(divider);
        //设置上拉加载
        mContainerRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increment before the request; if that page fails, showSummaryData decrements it
                // again, so the next attempt asks for the same page.
                pageIndex++;
                mPresenter.getSummaryData(pageIndex, order, type, keyWord, tCode, startYear, endYear);
            }
        }, mRecyclerViewContainer);

        mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the id of the clicked article in subjectList,
                // passing "3" as the second argument.
                FullDbDetailActivity.newInstance(SummaryDbActivity.this, subjectList.get(position).getId(), "3");
            }
        });

        popupViews.add(mSubjectView);
        popupViews.add(mFilterView);
        popupViews.add(mSortRecyclerView);

        // The popup views are matched to headers by position, and mRecyclerViewContainer is the
        // content shown beneath the menu.
        binding.ddView.setDropDownView(Arrays.asList(headers), popupViews, mRecyclerViewContainer);

    }

    @Override
    public void showSummaryData(SummaryBean summaryBean) {
        // Errno 0 counts as success, and only the first element of getData() is read for its
        // article list.
        if (summaryBean.getErrno() == 0) {
            List<SummaryBean.DataBean.ListArticleBean> list = summaryBean.getData().get(0).getListArticle();
            // Page 1 keeps the returned list as subjectList and replaces the adapter data; later
            // pages append to that same list.
            if (pageIndex == 1) {
                subjectList = list;
                if (list.size() == 0) {
                    setNoDataView();
                } else {
                    mContainerRlvAdapter.setNewData(subjectList);
                }
            } else {
                // A page with fewer than 20 items is treated as the last one: 13 items ends
                // load-more, while 20 leaves it enabled.
                if (list.size() < 20) {
                    mContainerRlvAdapter.loadMoreEnd();//显示没有更多数据
                } else {
                    mContainerRlvAdapter.loadMoreComplete();//更多的数据加载完了
                }
                // The old size is taken before appending so the reported range is exact: with 20
                // old items and 13 new ones, positions 20 through 32 are inserted.
                int curSize = subjectList.size();
                subjectList.addAll(list);
                mContainerRlvAdapter.notifyItemRangeInserted(curSize, list.size());
            }
        } else {
            // When a later page fails, undo the load-more increment so a retry repeats that page;
            // a failed first page only shows the toast.
            if (pageIndex > 1) {
                pageIndex--;
                mContainerRlvAdapter.loadMoreFail();
            }
            toast("加载数据失败,请稍后再试...");
        }
    }

    @Override
    public void showSubjectAndYear(SummaryReplyBean data) {
        Reply<SummarySubjectBean> summarySubjectBean = data.mSummarySubjectBeanReply;
        Reply<SummaryYearBean> summaryYearBean = data.mSummaryYearBeanReply;
        List<SummarySubjectBean.DataBean> mSubjectData = summarySubjectBean.getData().getData();
        List<SummaryYearBean.DataBean.ListYearBean> listYear = summaryYearBean.getData().getData().get(0).getListYear();
        // The first and last entries of the year list become the initial range, so this needs at
        // least one year; the filter labels below display them.
        startYear = listYear.get(0).getYear();
        endYear = listYear.get(listYear.size() - 1).getYear();
        // Appends each code after a comma, starting from the current tCode; the substring below
        // then drops the leading comma, so codes A and B give ",A,B" and then "A,B".
        for (SummarySubjectBean.DataBean item : mSubjectData) {
            tCode = String.format("%s,%s", tCode, item.getTcode());
        }
        if (tCode.length() > 0) {
            tCode = tCode.substring(1);
        }
        // The first article request covers every subject and the full year range, before the user
        // opens any menu.
        mPresenter.getSummaryData(pageIndex, order, type, keyWord, tCode, startYear, endYear);

        //左边学科筛选
        for (SummarySubjectBean.DataBean bean : mSubjectData) {
            // Choices are cleared so the subject panel opens with nothing ticked, even though the
            // request above covers all subjects.
            bean.setChoose(false);
        }
        TextView fileView = mSubjectView.findViewById(R.id.tv_select_all);
        TextView textDel = mSubjectView.findViewById(R.id.tv_del);
        Button btnPositive = mSubjectView.findViewById(R.id.btn_positive);
        RecyclerView mRecyclerViewSubject = mSubjectView.findViewById(R.id.recycler_view_subject);

        SubjectSingleRlyAdapter mSubjectRlyAdapter = new SubjectSingleRlyAdapter(R.layout.item_subject_layout, mSubjectData);
        mRecyclerViewSubject.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSubject.setAdapter(mSubjectRlyAdapter);
        Utils.CancelRecyclerViewAnim(mRecyclerViewSubject);
        mRecyclerViewSubject.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //添加最后一个item距离底部的距离
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(SummaryDbActivity.this, 25));
                }
            }
        });


        //设置确定按钮的点击事件
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chosen codes are joined with a leading comma that substring(1) strips; if
                // nothing is chosen, tCode becomes empty and the no-data view appears without any
                // request.
                StringBuilder sb = new StringBuilder();
                for (SummarySubjectBean.DataBean bean : mSubjectData) {
                    if (bean.isChoose()) {
                        if (bean.isChoose()) {
                            sb.append(",").append(bean.getTcode());
                        }
                    }
                }
                if (!Utils.isEmpty(sb.toString())) {
                    tCode = sb.toString().substring(1);
                    // getData resets to page 1 and refetches, but does nothing if the first page
                    // has not arrived yet.
                    getData();
                } else {
                    tCode = "";
                    setNoDataView();
                }
                binding.ddView.closeMenu();
            }
        });

        //点击切换选中状态
        mSubjectRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row or its child view flips the same model flag; the choice takes
                // effect only when the confirm button is pressed.
                mSubjectData.get(position).setChoose(!mSubjectData.get(position).isChoose());
                mSubjectRlyAdapter.notifyItemChanged(position);
            }
        });
        mSubjectRlyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mSubjectData.get(position).setChoose(!mSubjectData.get(position).isChoose());
                mSubjectRlyAdapter.notifyItemChanged(position);
            }
        });
        fileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are set and setNewData rebinds every row; the choice still has to be
                // confirmed before it applies.
                for (SummarySubjectBean.DataBean bean : mSubjectData) {
                    bean.setChoose(true);
                }
                mSubjectRlyAdapter.setNewData(mSubjectData);
            }
        });
        textDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SummarySubjectBean.DataBean bean : mSubjectData) {
                    bean.setChoose(false);
                }
                mSubjectRlyAdapter.setNewData(mSubjectData);
            }
        });

        //右边筛选
        ConstraintLayout mConstraintLayoutLeft;//年份筛选
        ConstraintLayout mConstraintLayoutRight;//年份筛选
        ConstraintLayout mConstraintLayout;//文献类型筛选层


        mConstraintLayoutLeft = mFilterView.findViewById(R.id.select_layout_l);
        mConstraintLayoutRight = mFilterView.findViewById(R.id.select_layout_r);
        mConstraintLayout = mFilterView.findViewById(R.id.select_layout);

        mTvSelectLeft = mFilterView.findViewById(R.id.text_view_select_l);
        mTvSelectRight = mFilterView.findViewById(R.id.text_view_select_r);
        mTvSelectLeft.setText(startYear);
        mTvSelectRight.setText(endYear);
        // Filters are applied only when Enter is released, so one press applies them once;
        // returning false leaves the key to the EditText as well.
        mFilterView.findViewById(R.id.edit).setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE));
                    // requireNonNull throws if no view holds focus when Enter is released.
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(SummaryDbActivity.this.getCurrentFocus()).getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    setFilterData();

                }
            }
            return false;
        });
        mFilterView.findViewById(R.id.btn).setOnClickListener(v -> setFilterData());
        mConstraintLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start-year picker lists years in the order the reply gave them.
                mOptionsItems = new ArrayList<>();
                for (SummaryYearBean.DataBean.ListYearBean year : listYear) {
                    mOptionsItems.add(year.getYear());
                }
                showWheelDialog(1);
            }
        });
        mConstraintLayoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsItems = new ArrayList<>();
                for (SummaryYearBean.DataBean.ListYearBean year : listYear) {
                    mOptionsItems.add(year.getYear());
                }
                // Reversed, so the end-year picker lists the years in the opposite order to the
                // start picker.
                Collections.reverse(mOptionsItems);
                showWheelDialog(2);
            }
        });
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These labels are what the type text view shows; setFilterData converts the
                // chosen label back into a type code through Utils.getType.
                mOptionsItems = Arrays.asList("主题词", "标题", "作者", "关键词", "全文", "原文出处", "复印刊名");
                showWheelDialog(3);
            }
        });

        //排序
        List<String> list = Arrays.asList("时间", "阅读量", "下载量", "相关度");
        //设置配置
        mSortRecyclerView.setBackgroundColor(Color.WHITE);
        mSortRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSortRecyclerView.setPadding(0, DisplayUtils.dp2px(this, 15), 0, DisplayUtils.dp2px(this, 15));
        SortRecyclerViewAdapter mSortRecyclerViewAdapter = new SortRecyclerViewAdapter(R.layout.item_full_sort, list);
        mSortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSortRecyclerView.setAdapter(mSortRecyclerViewAdapter);
        //设置点击事件
        mSortRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Utils.getOrder maps the label to a code, and the click is ignored when that code
                // equals the current order, so picking the active sort again sends nothing.
                String order = Utils.getOrder(list.get(position));
                if (!SummaryDbActivity.this.order.equals(order)) {
                    mSortRecyclerViewAdapter.setSelectPosition(position);
                    binding.ddView.closeMenu();
                    // The order is set by position: 0 gives "2", 1 gives "3", 2 gives "6" and 3
                    // gives "0".
                    switch (position) {
                        case 0://时间
                            SummaryDbActivity.this.order = "2";
                            break;
                        case 1://阅读量
                            SummaryDbActivity.this.order = "3";
                            break;
                        case 2://下载量
                            SummaryDbActivity.this.order = "6";
                            break;
                        case 3://相关度
                            SummaryDbActivity.this.order = "0";
                            break;
                        default:
                            break;
                    }
                    getData();
                }
            }
        });
    }

    /**
     * Applies the filter panel: it closes the menu, reads both year labels, the keyword and the
     * type label, then refetches from page 1.
     */
    private void setFilterData() {
        binding.ddView.closeMenu();
        // parseInt throws if a label is not a number; the labels are set only from year data or
        // the picker.
        int left = Integer.parseInt(mTvSelectLeft.getText().toString());
        int right = Integer.parseInt(mTvSelectRight.getText().toString());
        // The years are swapped when needed so startYear never comes after endYear; a start later
        // than the end is reversed, and equal years go to the else branch with the same result.
        if (left < right) {
            startYear = left + "";
            endYear = right + "";
        } else {
            startYear = right + "";
            endYear = left + "";
        }
        EditText keyEdit = (EditText) mFilterView.findViewById(R.id.edit);
        keyWord = keyEdit.getText().toString();
        mContainerRlvAdapter.setKeyWord(keyWord);
        TextView typeTv = mFilterView.findViewById(R.id.text_view_select);
        type = Utils.getType(typeTv.getText().toString());
        getData();
    }

    /**
     * Does nothing until a first result has been loaded, so a filter change before the first
     * page arrives sends no request.
     */
    private void getData() {
        if (subjectList == null) {
            return;
        }
        // An empty tCode means no subject is chosen, so the no-data view is shown and no request
        // is sent.
        if (TextUtils.isEmpty(tCode)) {
            setNoDataView();
        } else {
            // Resetting to page 1 and clearing the shared list makes showSummaryData replace
            // rather than append, and the shimmer view shows while the request runs.
            pageIndex = 1;
            subjectList.clear();
            mContainerRlvAdapter.setEmptyView(emptyView);
            mContainerRlvAdapter.notifyDataSetChanged();
            mPresenter.getSummaryData(pageIndex, order, type, keyWord, tCode, startYear, endYear);
        }


    }


    //显示无数据视图
    private void setNoDataView() {
        // The no-data view is created once and reused; setNewData(null) empties the adapter so
        // that view appears.
        if (noDataView == null) {
            noDataView = new NoDataView(this);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        mContainerRlvAdapter.setNewData(null);
    }

    //WheelPickerDialog
    private void showWheelDialog(final int dialogType) {
        // dialogType chooses which label gets the picked value (1 start year, 2 end year, 3 search
        // type), and the wheel starts at index 0.
        new WheelPickerDialog(this)
                .builder()
                .setData(mOptionsItems, dialogType, 0)
                .setPositiveButton(new WheelPickerDialog.OnPositiveButtonClick() {
                    @Override
                    public void onPositiveButtonClick(String value, int pickerType, int position) {
                        switch (pickerType) {
                            case 3:
                                mTvSelect.setText(value);
                                break;
                            case 2:
                                mTvSelectRight.setText(value);
                                break;
                            case 1:
                                mTvSelectLeft.setText(value);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }
}
