/*
 * Drives a paged, searchable article list with a three-panel drop-down menu: a two-level subject
 * picker, a year-range and keyword filter, and a sort order. onCreate asks the presenter for the
 * user type, the subject tree and the year list, builds the panels, and fills mInterfaceDataBean
 * from a JSON template. That bean holds every query setting and is serialized to JSON for each
 * request. showSubject and showYear each write defaults into the bean and call getData, which
 * waits until both have run before it asks the presenter for page 1. Results come back through
 * showIndexData, which either fills the list or appends a load-more page.
 */
package com.melvaren.rdfybk.ui.modules.db.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FullInterfaceDataBean;
import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.databinding.ActivitySummaryLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.SortRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.db.DoubleSubjectChildRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.DoubleSubjectRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SummaryContainerRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.view.DropDownView;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class IndexDbActivity extends BaseActivity<ActivitySummaryLayoutBinding> implements IndexDbContract.View {

    /**
     * Set by the inject call in onCreate, which runs before any presenter call.
     */
    @Inject
    IndexDbPresenter mPresenter;

    /**
     * Starts this screen with a plain explicit Intent that carries no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, IndexDbActivity.class));
    }

    private DropDownView mDdView;
    /**
     * Menu titles. Their order must match the order the panels are added to popupViews in
     * onCreate: subject, filter, sort.
     */
    private String[] headers = {"学科", "筛选", "排序"};
    private List<View> popupViews = new ArrayList<>();

    private View mSubjectView;
    private RecyclerView mSortRecyclerView;
    private View mFilterView;

    /**
     * Index of the first-level subject whose second-level list the right-hand list shows. The
     * child click handler updates the parent at this index.
     */
    private int mSelectPosition = 0;
    /**
     * Options for the next wheel picker. It also acts as a readiness flag: showYear sets it, and
     * getData does nothing while it is null.
     */
    private List<String> mOptionsItems;
    /**
     * Second-level subjects of the selected parent. It is first set in showSubject, so getData
     * does nothing while it is null.
     */
    private List<DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean> mSecondList;
    private TextView mTvSelect;
    private TextView mTvSelectLeft;
    private TextView mTvSelectRight;
    private SummaryContainerRlvAdapter mContainerRlvAdapter;
    /**
     * Backing list of the result adapter. Its size tells showIndexData whether a reply is a first
     * page (empty list) or a load-more page.
     */
    private List<SummaryBean.DataBean.ListArticleBean> mListArticleBean = new ArrayList<>();
    private View noDataView;
    /**
     * Current page, starting at 1. getData resets it to 1, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request. showIndexData compares the page length with the literal
     * 20, so the two must change together.
     */
    private int pageSize = 20;
    /**
     * Loading layout shown while a first page is pending. It is replaced by noDataView when there
     * is nothing to show.
     */
    private View emptyView;
    /**
     * All query settings: tree codes, years, search condition, order and paging. It is built at
     * the end of onCreate and serialized by Gson for each request.
     */
    private FullInterfaceDataBean mInterfaceDataBean;

    @Override
    protected CharSequence getActivityTitle() {
        return "报刊索引库";
    }

    @Override
    protected ActivitySummaryLayoutBinding getViewBinding() {
        return ActivitySummaryLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView and before the presenter calls below.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mDdView = binding.ddView;
        //获取用户类型
        mPresenter.getUserType();
        //获取分类名称
        mPresenter.getSubject();
        //获取搜索年份
        mPresenter.getYear();

        // The panels are inflated without a parent and are later handed to mDdView together with
        // the result list.
        mSubjectView = getLayoutInflater().inflate(R.layout.menu_subject_layout, null);
        mFilterView = getLayoutInflater().inflate(R.layout.menu_filter_layout, null);

        mSortRecyclerView = new RecyclerView(this);
        // Sort labels. A row's position picks the order code in the click handler below, so the
        // list and the switch must stay in step.
        List<String> list = Arrays.asList("时间", "阅读量", "下载量", "相关度");
        mSortRecyclerView.setBackgroundColor(Color.WHITE);
        mSortRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSortRecyclerView.setPadding(0, DisplayUtils.dp2px(this, 15), 0, DisplayUtils.dp2px(this, 15));
        SortRecyclerViewAdapter mSortRecyclerViewAdapter = new SortRecyclerViewAdapter(R.layout.item_full_sort, list);
        mSortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSortRecyclerView.setAdapter(mSortRecyclerViewAdapter);
        mSortRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Compares the code Utils.getOrder gives for the tapped label with the current
                // order, so tapping the active sort sends no request.
                String order = Utils.getOrder(list.get(position));
                //防止重复点击
                if (mInterfaceDataBean.getOrder().equals(order)) {
                    return;
                }
                mSortRecyclerViewAdapter.setSelectPosition(position);
                mDdView.closeMenu();
                // Maps row position to order code: row 0 gives "2", row 1 gives "3", row 2 gives
                // "6", row 3 gives "0". For example, tapping the second row sets Order to "3" and
                // reloads page 1 through getData.
                switch (position) {
                    case 0:
                        mInterfaceDataBean.setOrder("2");
                        break;
                    case 1:
                        mInterfaceDataBean.setOrder("3");
                        break;
                    case 2:
                        mInterfaceDataBean.setOrder("6");
                        break;
                    case 3:
                        mInterfaceDataBean.setOrder("0");
                        break;
                }
                getData();
            }
        });
        RecyclerView recyclerView = new RecyclerView(this);
        // The adapter starts with no data, so the loading empty view shows until the first page
        // arrives.
        mContainerRlvAdapter = new SummaryContainerRlvAdapter(R.layout.item_summary_container, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mContainerRlvAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.loading_layout, null);
        mContainerRlvAdapter.setEmptyView(emptyView);

        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        recyclerView.addItemDecoration(decoration);

        // Load-more increments pageIndex before the request, so page 1 leads to a request for page
        // 2. If that request fails, showIndexData steps pageIndex back so a retry asks for the
        // same page. Unlike getData, this keeps the current page count and list.
        mContainerRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mInterfaceDataBean.setPageIndex(++pageIndex);
                Gson gson = new Gson();
                //首先把实体类转成json字符串
                String strJson = gson.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
                }.getType());
                mPresenter.getIndexData(pageIndex, strJson);
            }
        }, recyclerView);

        popupViews.add(mSubjectView);
        popupViews.add(mFilterView);
        popupViews.add(mSortRecyclerView);

        // Hands the headers, the three panels in header order, and the result list as the content
        // view to the drop-down.
        mDdView.setDropDownView(Arrays.asList(headers), popupViews, recyclerView);

        // Template with an empty tree code, empty years and an empty search condition, order "2"
        // (the row-0 sort), and page 1 of 20. Its single ListSearchCondition entry is the one
        // setFilterData fills later.
        String mJsonStr = "{\"TreeCode\":\"\",\"StartYear\":\"\",\"EndYear\":\"\",\"ListSearchCondition\":[{\"Type\":\"\",\"KeyWord\":\"\",\"RelationShip\":\"\",\"IsAccurate\":\"\"}],\"Order\":\"2\",\"PageSize\":20,\"PageIndex\":1,\"IsBuy\":0,\"DbCode\":\"04\"}";
        Gson gson = new Gson();
        mInterfaceDataBean = gson.fromJson(mJsonStr, new TypeToken<FullInterfaceDataBean>() {
        }.getType());
        //页码
        mInterfaceDataBean.setPageIndex(pageIndex);
        // These paging fields override the template values, so the bean matches pageIndex and
        // pageSize.
        mInterfaceDataBean.setPageSize(pageSize);
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    public void showIndexData(SummaryBean summaryBean) {
        // Any non-zero errno shows a network error toast and leaves the list as it was; a failed
        // load-more page is marked failed so it can be requested again.
        if (summaryBean.getErrno() == 0) {
            // Only the article list of the first data element is read.
            List<SummaryBean.DataBean.ListArticleBean> list = summaryBean.getData().get(0).getListArticle();
            // getData clears the backing list before each request, so an empty list here means
            // this reply is page 1. Otherwise it is a load-more page.
            if (mListArticleBean.size() == 0) {
                if (list.size() == 0) {
                    LogUtils.d("mInterfaceDataBean1");
                    setNoDataView();
                } else {
                    // The click listener reads from mListArticleBean, so it stays valid as later
                    // pages are appended. It opens the detail screen with "4" and the article id.
                    mListArticleBean.addAll(list);
                    mContainerRlvAdapter.setNewData(mListArticleBean);
                    mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //跳转到详情界面
                            IndexDetailActivity.newInstance(IndexDbActivity.this, "4", mListArticleBean.get(position).getId());
                        }
                    });
                }
            } else {
                // A page shorter than 20 is the last, so loading more stops: 12 items ends it, 20
                // leaves it open. Only later pages reach this check; the first page calls neither
                // method.
                if (list.size() < 20) {
                    mContainerRlvAdapter.loadMoreEnd();
                } else {
                    mContainerRlvAdapter.loadMoreComplete();
                }
                // Keeps the old size so only the appended rows are inserted. For example, 20 old
                // rows plus 20 new rows inserts positions 20 to 39.
                int index = mListArticleBean.size();
                mListArticleBean.addAll(list);
                mContainerRlvAdapter.notifyItemRangeInserted(index, list.size());
            }
        } else {
            if (mListArticleBean.size() != 0) {
                pageIndex--;
                mContainerRlvAdapter.loadMoreFail();
            }
            toast(getResources().getString(R.string.tips_error_net));
        }

    }

    /**
     * Replaces the loading view with NoDataView and clears the adapter. The view is created once
     * and then reused.
     */
    private void setNoDataView() {
        if (noDataView == null) {
            noDataView = new NoDataView(this);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        mContainerRlvAdapter.setNewData(null);
    }

    /**
     * Restarts the query at page 1 with the current bean. It runs only after both showSubject and
     * showYear have set their fields, so the first request goes out when the later of the two
     * arrives and carries both the default tree codes and the default years. An empty tree code
     * means no subject is chosen, which shows the no-data view and sends no request.
     */
    public synchronized void getData() {
        //判断学科数据是否请求完全
        if (mSecondList == null || mOptionsItems == null) {
            return;
        }
        if (Utils.isEmpty(mInterfaceDataBean.getTreeCode())) {
            LogUtils.d("mInterfaceDataBean3");

            setNoDataView();
        } else {
            LogUtils.d("mInterfaceDataBean4");

            pageIndex = 1;
            mInterfaceDataBean.setPageIndex(pageIndex);
            Gson gson = new Gson();
            //首先把实体类转成json字符串
            String strJson = gson.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
            }.getType());
            // Clearing the backing list makes showIndexData treat the reply as a first page, and
            // the loading view shows while that request is pending.
            mListArticleBean.clear();
            mContainerRlvAdapter.setEmptyView(emptyView);
            mContainerRlvAdapter.notifyDataSetChanged();
            mPresenter.getIndexData(pageIndex, strJson);
        }
    }

    @Override
    public void showSubject(DoubleSubjectBean doubleSubjectBean) {
        TextView allView = mSubjectView.findViewById(R.id.tv_select_all);
        TextView delView = mSubjectView.findViewById(R.id.tv_del);
        Button button = mSubjectView.findViewById(R.id.btn_positive);

        // Only the subject list of the first data element is used. The right-hand list starts with
        // the first parent's children, which matches mSelectPosition 0.
        List<DoubleSubjectBean.DataBean.GetAllBuyClassStringBean> getAllBuyClassStringBeans = doubleSubjectBean.getData().get(0).getGetAllBuyClassString();
        //初始化第一个list的二级分类内容
        mSecondList = getAllBuyClassStringBeans.get(0).getListtree_second();
        //初始化状态
        for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean getAllBuyClassStringBean : getAllBuyClassStringBeans) {
            getAllBuyClassStringBean.setAllChoose(false);
            getAllBuyClassStringBean.setChoose(false);
            for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : getAllBuyClassStringBean.getListtree_second()) {
                listtreeSecondBean.setAllChoose(false);
            }
        }
        //默认选中所有学科
        StringBuilder builder = new StringBuilder();
        for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean getAllBuyClassStringBean : getAllBuyClassStringBeans) {
            builder.append(",").append(getAllBuyClassStringBean.getTcode());
        }
        if (!Utils.isEmpty(builder.toString())) {
            mInterfaceDataBean.setTreeCode(builder.toString().substring(1));
        } else {
            mInterfaceDataBean.setTreeCode(builder.toString());
        }
        LogUtils.d("mInterfaceDataBean:" + builder.toString());
        getData();

        //点击确定
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean getAllBuyClassStringBean : getAllBuyClassStringBeans) {
                    if (getAllBuyClassStringBean.isChoose()) {
                        if (getAllBuyClassStringBean.isAllChoose()) {
                            builder.append(",").append(getAllBuyClassStringBean.getTcode());
                        } else {
                            for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : getAllBuyClassStringBean.getListtree_second()) {
                                if (listtreeSecondBean.isAllChoose()) {
                                    builder.append(",").append(listtreeSecondBean.getTcode());
                                }
                            }
                        }
                    }
                }
                if (!Utils.isEmpty(builder.toString())) {
                    mInterfaceDataBean.setTreeCode(builder.toString().substring(1));
                    getData();
                } else {
                    mInterfaceDataBean.setTreeCode("");
                    LogUtils.d("mInterfaceDataBean2");

                    setNoDataView();
                }
                mDdView.closeMenu();
            }
        });

        RecyclerView recyclerViewSubject = mSubjectView.findViewById(R.id.recycler_view_subject);
        DoubleSubjectRlyAdapter doubleSubjectRlyAdapter = new DoubleSubjectRlyAdapter(R.layout.item_subject_layout, getAllBuyClassStringBeans);
        recyclerViewSubject.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSubject.setAdapter(doubleSubjectRlyAdapter);
        Utils.CancelRecyclerViewAnim(recyclerViewSubject);
        // Adds 25 dp of space below the last row only.
        recyclerViewSubject.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(IndexDbActivity.this, 25));
                }
            }
        });

        RecyclerView recyclerViewChild = mSubjectView.findViewById(R.id.recycler_view_child);
        DoubleSubjectChildRlyAdapter doubleSubjectChildRlyAdapter = new DoubleSubjectChildRlyAdapter(R.layout.item_subject_layout, mSecondList);
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewChild.setAdapter(doubleSubjectChildRlyAdapter);
        Utils.CancelRecyclerViewAnim(recyclerViewChild);
        // Adds the same 25 dp of space at the end of the child list.
        recyclerViewChild.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(IndexDbActivity.this, 25));
                }
            }
        });

        // Tapping a parent row only changes which children are shown; it changes no chosen flag.
        doubleSubjectRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                doubleSubjectRlyAdapter.setSelectPosition(position);
                //设置二级数据
                mSecondList = getAllBuyClassStringBeans.get(position).getListtree_second();
                doubleSubjectChildRlyAdapter.setNewData(mSecondList);
                mSelectPosition = position;
            }
        });

        // Tapping a parent's child view toggles the whole parent. Its choose and allChoose flags
        // and every child flag take the new value, so a partly chosen parent becomes fully chosen.
        doubleSubjectRlyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isChoose = !getAllBuyClassStringBeans.get(position).isAllChoose();
                getAllBuyClassStringBeans.get(position).setAllChoose(isChoose);
                getAllBuyClassStringBeans.get(position).setChoose(isChoose);
                doubleSubjectRlyAdapter.notifyItemChanged(position);
                if (isChoose) {
                    for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : getAllBuyClassStringBeans.get(position).getListtree_second()) {
                        listtreeSecondBean.setAllChoose(true);
                    }
                    getAllBuyClassStringBeans.get(position).setAllChoose(true);
                } else {
                    //取消
                    for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : getAllBuyClassStringBeans.get(position).getListtree_second()) {
                        listtreeSecondBean.setAllChoose(false);
                    }
                    getAllBuyClassStringBeans.get(position).setAllChoose(false);
                }
                // The right-hand list is refreshed only when it is showing this parent's children.
                if (mSelectPosition == position) {
                    //两级全选或者全部不选
                    mSecondList = getAllBuyClassStringBeans.get(position).getListtree_second();
                    doubleSubjectChildRlyAdapter.setNewData(mSecondList);
                }
            }
        });

        doubleSubjectChildRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles one child, then counts the chosen children to set the shown parent's
                // state. All chosen makes the parent fully chosen, none makes it unchosen, and
                // otherwise it is partly chosen (choose true, allChoose false). For example, 2 of
                // 3 chosen is partial.
                mSecondList.get(position).setAllChoose(!mSecondList.get(position).isAllChoose());
                doubleSubjectChildRlyAdapter.notifyItemChanged(position);
                int index = 0;
                for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : mSecondList) {
                    if (listtreeSecondBean.isAllChoose()) {
                        ++index;
                    }
                }
                if (index == mSecondList.size()) {
                    getAllBuyClassStringBeans.get(mSelectPosition).setAllChoose(true);
                    getAllBuyClassStringBeans.get(mSelectPosition).setChoose(true);
                } else if (index == 0) {
                    getAllBuyClassStringBeans.get(mSelectPosition).setAllChoose(false);
                    getAllBuyClassStringBeans.get(mSelectPosition).setChoose(false);
                } else {
                    getAllBuyClassStringBeans.get(mSelectPosition).setAllChoose(false);
                    getAllBuyClassStringBeans.get(mSelectPosition).setChoose(true);
                }


                doubleSubjectRlyAdapter.notifyItemChanged(mSelectPosition);
            }
        });

        // Select-all marks every parent and child and rebuilds both lists. No request goes out
        // until confirm is pressed.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean getAllBuyClassStringBean : getAllBuyClassStringBeans) {
                    getAllBuyClassStringBean.setAllChoose(true);
                    getAllBuyClassStringBean.setChoose(true);
                    for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : getAllBuyClassStringBean.getListtree_second()) {
                        listtreeSecondBean.setAllChoose(true);
                    }
                }
                mSecondList = getAllBuyClassStringBeans.get(mSelectPosition).getListtree_second();
                doubleSubjectRlyAdapter.setNewData(getAllBuyClassStringBeans);
                doubleSubjectChildRlyAdapter.setNewData(mSecondList);
            }
        });

        // Clear-all resets every flag. Confirming after it leaves TreeCode empty and shows
        // no-data.
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean getAllBuyClassStringBean : getAllBuyClassStringBeans) {
                    getAllBuyClassStringBean.setAllChoose(false);
                    getAllBuyClassStringBean.setChoose(false);
                    for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean listtreeSecondBean : getAllBuyClassStringBean.getListtree_second()) {
                        listtreeSecondBean.setAllChoose(false);
                    }
                }
                mSecondList = getAllBuyClassStringBeans.get(mSelectPosition).getListtree_second();
                doubleSubjectRlyAdapter.setNewData(getAllBuyClassStringBeans);
                doubleSubjectChildRlyAdapter.setNewData(mSecondList);
            }
        });
    }

    @Override
    public void showYear(SummaryYearBean summaryYearBean) {
        // Setting this marks the years as loaded for getData's readiness check.
        mOptionsItems = new ArrayList<>();
        ConstraintLayout selectLayoutLeft = mFilterView.findViewById(R.id.select_layout_l);
        ConstraintLayout selectLayoutRight = mFilterView.findViewById(R.id.select_layout_r);
        ConstraintLayout selectLayout = mFilterView.findViewById(R.id.select_layout);
        mTvSelectLeft = mFilterView.findViewById(R.id.text_view_select_l);
        mTvSelectRight = mFilterView.findViewById(R.id.text_view_select_r);
        mTvSelect = mFilterView.findViewById(R.id.text_view_select);
        List<SummaryYearBean.DataBean.ListYearBean> listYearBean = summaryYearBean.getData().get(0).getListYear();
        //设置默认最大时间数根据最大显示
        mInterfaceDataBean.setStartYear(listYearBean.get(0).getYear());
        mInterfaceDataBean.setEndYear(listYearBean.get(listYearBean.size() - 1).getYear());
        getData();
        // The year texts start with the same first and last years that were put in the bean.
        mTvSelectLeft.setText(listYearBean.get(0).getYear());
        mTvSelectRight.setText(listYearBean.get(listYearBean.size() - 1).getYear());
        selectLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left picker lists years in the received order. The right picker below lists
                // them reversed, so its first option is the last year.
                mOptionsItems = new ArrayList<>();
                for (SummaryYearBean.DataBean.ListYearBean listYearBean1 : listYearBean) {
                    mOptionsItems.add(listYearBean1.getYear());
                }
                showWheelDialog(1);
            }
        });
        selectLayoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsItems = new ArrayList<>();
                for (SummaryYearBean.DataBean.ListYearBean listYearBean1 : listYearBean) {
                    mOptionsItems.add(listYearBean1.getYear());
                }
                Collections.reverse(mOptionsItems);
                showWheelDialog(2);
            }
        });
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field names for the search condition. setFilterData turns the chosen label into
                // a type code through Utils.getType.
                mOptionsItems = Arrays.asList("主题词", "标题", "作者", "分类名称", "原文出处");
                showWheelDialog(3);
            }
        });
        // Enter on key-up hides the keyboard and applies the filter. Returning false lets the key
        // event continue to the EditText. getCurrentFocus must not be null here, or requireNonNull
        // throws.
        mFilterView.findViewById(R.id.edit).setOnKeyListener((v, keyCode, event) -> {
            //回车键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                setFilterData();
            }
            return false;
        });
        mFilterView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilterData();
            }
        });

    }

    /**
     * Reads the filter panel into the bean and reloads page 1, closing the menu first.
     */
    private void setFilterData() {
        mDdView.closeMenu();
        //两边年份
        int startYearIndex = -1;
        int endYearIndex = -1;

        String startYearValue = "";
        String endYearValue = "";

        try {
            int text = Integer.parseInt(mTvSelectLeft.getText().toString());
            startYearIndex = text;
        } catch (Exception e) {
            startYearValue = mTvSelectLeft.getText().toString();
        }
        try {
            int text = Integer.parseInt(mTvSelectRight.getText().toString());
            endYearIndex = text;
        } catch (Exception e) {
            if (Utils.isEmpty(startYearValue)) {
                startYearValue = mTvSelectRight.getText().toString();
            } else {
                endYearValue = mTvSelectRight.getText().toString();
            }
        }
        //年份无 不改变
        if (startYearIndex == -1 && endYearIndex == -1) {

        } else if (startYearIndex == -1 && endYearIndex != -1) {
            endYearValue = "" + endYearIndex;
        } else if (startYearIndex != -1 && endYearIndex == -1) {
            endYearValue = "" + startYearIndex;
        } else {
            if (startYearIndex < endYearIndex) {
                startYearValue = "" + startYearIndex;
                endYearValue = "" + endYearIndex;
            } else {
                startYearValue = "" + endYearIndex;
                endYearValue = "" + startYearIndex;
            }
        }
        mInterfaceDataBean.setStartYear(startYearValue);
        mInterfaceDataBean.setEndYear(endYearValue);
        //文字搜索
        String search = ((EditText) mFilterView.findViewById(R.id.edit)).getText().toString();
        mContainerRlvAdapter.setKeyWord(search);
        mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(search);
        mInterfaceDataBean.getListSearchCondition().get(0).setRelationShip("1");
        mInterfaceDataBean.getListSearchCondition().get(0).setIsAccurate("1");
        mInterfaceDataBean.getListSearchCondition().get(0).setType(Utils.getType(((TextView) mFilterView.findViewById(R.id.text_view_select)).getText().toString()));
        getData();
    }

    /**
     * The which argument picks the target view: 1 is the left year, 2 the right year, 3 the search
     * field. The callback writes the chosen text into that view. The dialog shows mOptionsItems as
     * set just before the call, starting at position 0.
     */
    private void showWheelDialog(int which) {
        WheelPickerDialog mDialog = new WheelPickerDialog(this).builder();
        mDialog.setData(mOptionsItems, which, 0);
        mDialog.setPositiveButton(new WheelPickerDialog.OnPositiveButtonClick() {
            @Override
            public void onPositiveButtonClick(String result, int which, int curPosition) {
                switch (which) {
                    case 1:
                        mTvSelectLeft.setText(result);
                        break;
                    case 2:
                        mTvSelectRight.setText(result);
                        break;
                    case 3:
                        mTvSelect.setText(result);
                        break;
                }
            }
        });
        mDialog.show();
    }

}
