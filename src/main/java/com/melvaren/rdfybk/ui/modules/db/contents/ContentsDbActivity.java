/*
 * Shows a searchable, paged list of indexed articles under a drop-down bar with three menus: a
 * two-level year and subject picker, a filter panel (year range, search field, keyword) and a sort
 * list. Query state lives in fields (page, order, type, keyword, tCode, year range) that all the
 * handlers share. Every change of criteria goes through getData, which restarts at page one and
 * asks the presenter, and results come back through showContentsData. The first load does not
 * start in onCreate but in showSubject, once the subject tree has set tCode and the year range.
 */
package com.melvaren.rdfybk.ui.modules.db.contents;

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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.databinding.ActivitySummaryLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.SortRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.db.ContentsSubjectChildRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.ContentsSubjectRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SummaryContainerRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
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
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 目录索引库
 */
public class ContentsDbActivity extends BaseActivity<ActivitySummaryLayoutBinding> implements ContentsDbContract.View {

    /**
     * Labels for the three drop-down tabs; initViews adds popupViews in the same order, so index i
     * of both lists describes one tab.
     */
    private String[] headers={"学科","筛选","排序"};

    private View mSubjectView;
    private View mFilterView;
    private RecyclerView mSortRecyclerView;
    /**
     * Menu bodies for the drop-down bar, filled once in initViews in header order.
     */
    private List<View> popupViews = new ArrayList<>();


    private SummaryContainerRlvAdapter mContainerRlvAdapter;
    /**
     * The loading_layout placeholder shown while a fresh first page is requested; getData puts it
     * back after setNoDataView has swapped it out.
     */
    private View emptyView;
    /**
     * Created on first need and reused afterwards.
     */
    private View noDataView;

    @Inject
    ContentsDbPresenter mPresenter;

    /**
     * 跳转
     *
     * @param context 上下文
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ContentsDbActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected CharSequence getActivityTitle() {
        return "目录索引库";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected ActivitySummaryLayoutBinding getViewBinding() {
        return ActivitySummaryLayoutBinding.inflate(getLayoutInflater());
    }


    /**
     * Injection must come before attachView and the two presenter calls, since it is what sets
     * mPresenter; initViews must run before getSubject so that showSubject finds the menu views it
     * fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViews();
        mPresenter.getUserType();
        mPresenter.getSubject();
    }

    /**
     * Items for the next wheel dialog; each opener replaces this list just before calling
     * showWheelDialog.
     */
    private List<String> mOptionsItems = new ArrayList<>();

    /**
     * Children of the year row currently shown in the right-hand subject list; reassigned whenever
     * the shown year changes.
     */
    private List<ContentsSubjectBean.DataBean.BeeBean> mSecondList = new ArrayList<>();

    /**
     * Builds the three menu views and the results list and wires their listeners; the subject
     * menu's contents are filled later by showSubject.
     */
    private void initViews() {

        mSubjectView = getLayoutInflater().inflate(R.layout.menu_subject_layout, null);
        mFilterView = getLayoutInflater().inflate(R.layout.menu_filter_layout, null);
        mTvSelectLeft = mFilterView.findViewById(R.id.text_view_select_l);
        mTvSelectRight = mFilterView.findViewById(R.id.text_view_select_r);
        mTvSelect = mFilterView.findViewById(R.id.text_view_select);
        mEditText = mFilterView.findViewById(R.id.edit);
        mSortRecyclerView = new RecyclerView(this);
        // Sort labels; Utils.getOrder turns the tapped label into the order code sent to the
        // presenter.
        final List<String> strings = Arrays.asList("时间", "阅读量", "下载量", "相关度");
        mSortRecyclerView.setBackgroundColor(Color.WHITE);
        mSortRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSortRecyclerView.setPadding(0,
                DisplayUtils.dp2px(this, 15),
                0,
                DisplayUtils.dp2px(this, 15));
        final SortRecyclerViewAdapter mSortRecyclerViewAdapter = new SortRecyclerViewAdapter(R.layout.item_full_sort, strings);
        mSortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSortRecyclerView.setAdapter(mSortRecyclerViewAdapter);

        mSortRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String s = Utils.getOrder(strings.get(position));
                // Tapping the sort that is already active does nothing, so no duplicate request is
                // made.
                if (!order.equals(s)){
                    mSortRecyclerViewAdapter.setSelectPosition(position);
                    binding.ddView.closeMenu();
                    order = s;
                    getData();
                }
            }
        });

        RecyclerView mRecyclerView = new RecyclerView(this);
        // The adapter starts with no data and shows the placeholder as its empty view until the
        // first page arrives.
        mContainerRlvAdapter = new SummaryContainerRlvAdapter(R.layout.item_summary_container, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mContainerRlvAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.loading_layout, null);
        mContainerRlvAdapter.setEmptyView(emptyView);
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        mRecyclerView.addItemDecoration(decoration);

        mContainerRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request; showContentsData lowers it again
                // on failure, so a retry asks for the same page.
                mPresenter.getContentsData(++pageIndex,order,type,keyWord,tCode,startYear,endYear);
            }
        },mRecyclerView);


        popupViews.add(mSubjectView);
        popupViews.add(mFilterView);
        popupViews.add(mSortRecyclerView);
        // The results list becomes the content view beneath the drop-down bar.
        binding.ddView.setDropDownView(Arrays.asList(headers),popupViews,mRecyclerView);
        mEditText.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP applies the filter once per Enter press, not on both key
            // down and key up; returning false lets the key event go on to the field's default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    Objects.requireNonNull(imm).hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    setFilterData();
                }
            }
            return false;
        });
        mFilterView.findViewById(R.id.btn).setOnClickListener(view -> setFilterData());
    }

    /**
     * Query state shared by getData, load-more and the filters; tCode stays empty until
     * showSubject builds it.
     */
    private int pageIndex = 1;
    private String keyWord = "";
    private String order = "2";
    private String type = "0";
    private String startYear = "";
    private String endYear = "";
    private String tCode = "";

    /**
     * A page-one result replaces the list and installs a click listener that opens the tapped
     * article's detail, while later pages are appended. A later page with fewer than 20 articles
     * ends load-more; otherwise more may be requested. On an error code the page counter is rolled
     * back only for load-more pages, and a toast is shown either way.
     */
    @Override
    public void showContentsData(SummaryBean bean) {
        if (bean.getErrno() == 0){
            List<SummaryBean.DataBean.ListArticleBean> listArticle = bean.getData().get(0).getListArticle();
            if (pageIndex == 1){
                // mList takes over the returned list object itself, so later appends and getData's
                // clear act on that list.
                mList = listArticle;
                if (mList.size() == 0){
                    setNoDataView();
                }else {
                    mContainerRlvAdapter.setNewData(mList);
                    mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            IndexDetailActivity.newInstance(ContentsDbActivity.this,"5",mList.get(position).getId());
                        }
                    });
                }
            }else {
                if (listArticle.size() < 20) {
                    mContainerRlvAdapter.loadMoreEnd();
                } else {
                    mContainerRlvAdapter.loadMoreComplete();
                }
                // The inserted range starts at the old size: 20 rows plus a 20-row page notifies
                // positions 20 to 39.
                int position = mList.size();
                mList.addAll(listArticle);
                mContainerRlvAdapter.notifyItemRangeInserted(position, listArticle.size());
            }
        }else {
            if (pageIndex > 1) {
                pageIndex--;
                mContainerRlvAdapter.loadMoreFail();
            }
            toast("加载数据失败,请稍后再试...");
        }
    }

    /**
     * Puts the no-data view in place of the placeholder and empties the adapter.
     */
    private void setNoDataView() {
        if (noDataView == null) {
            noDataView = new NoDataView(this);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        mContainerRlvAdapter.setNewData(null);
    }


    /**
     * Index in the year list whose children are shown; the child click handler updates that year's
     * flags, so it must stay in step with mSecondList.
     */
    private int mSelectPosition = 0;

    private List<SummaryBean.DataBean.ListArticleBean> mList = new ArrayList<>();

    private TextView mTvSelect;
    private TextView mTvSelectLeft;
    private TextView mTvSelectRight;
    private EditText mEditText;


    /**
     * Takes the year list and the per-year child map from the first data element. It sets every
     * year fully into tCode with nothing ticked, takes the year range from the list's ends, and
     * fires the first content request. It then fills the subject menu's two lists and wires
     * select-all, clear, OK and the filter menu's pickers. Each year row keeps two flags:
     * allChoose when the whole year is picked, and choose when any part of it is.
     */
    @Override
    public void showSubject(ContentsSubjectBean bean) {
        List<ContentsSubjectBean.DataBean.YlistBean> ylist = bean.getData().get(0).getYlist();
        Map<Integer, List<ContentsSubjectBean.DataBean.BeeBean>> clist = bean.getData().get(0).getClist();
        // The right-hand list first shows the children of the first year row.
        mSecondList = clist.get(Integer.parseInt(ylist.get(0).getYear()));
        StringBuilder builder = new StringBuilder();
        for (ContentsSubjectBean.DataBean.YlistBean ylistBean : ylist) {
            // Each year adds the same "year,none;" form that OK writes for a fully chosen year, so
            // rows 2020 and 2019 give "2020,none;2019,none;".
            builder.append(ylistBean.getYear()).append(",none;");
            ylistBean.setAllChoose(false);
            ylistBean.setChoose(false);
        }
        for (ContentsSubjectBean.DataBean.BeeBean beeBean : mSecondList) {
            beeBean.setChoose(false);
        }
        tCode = builder.toString();
        // Start is the last row's year and end is the first row's, so rows 2020 then 2019 give
        // startYear 2019 and endYear 2020.
        startYear = ylist.get(ylist.size()-1).getYear();
        endYear = ylist.get(0).getYear();
        mPresenter.getContentsData(pageIndex,order,type,keyWord,tCode,startYear,endYear);
        TextView selectAll = mSubjectView.findViewById(R.id.tv_select_all);
        TextView del = mSubjectView.findViewById(R.id.tv_del);
        Button btnOk = mSubjectView.findViewById(R.id.btn_positive);
        RecyclerView mRecyclerView = mSubjectView.findViewById(R.id.recycler_view_subject);
        ContentsSubjectRlyAdapter mSubjectRlyAdapter = new ContentsSubjectRlyAdapter(R.layout.item_subject_layout, ylist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSubjectRlyAdapter);
        Utils.CancelRecyclerViewAnim(mRecyclerView);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 25 dp of space below the last row only.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(ContentsDbActivity.this, 25));
                }
            }
        });

        RecyclerView cRecyclerView = mSubjectView.findViewById(R.id.recycler_view_child);
        ContentsSubjectChildRlyAdapter mSubjectChildRlyAdapter = new ContentsSubjectChildRlyAdapter(R.layout.item_subject_layout, mSecondList);
        cRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cRecyclerView.setAdapter(mSubjectChildRlyAdapter);
        Utils.CancelRecyclerViewAnim(cRecyclerView);
        cRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(ContentsDbActivity.this, 25));
                }
            }
        });

        // OK rebuilds tCode from the flags. A fully chosen year writes "year,none;", and a partly
        // chosen one writes the tree codes of its ticked children joined by commas, with the
        // trailing comma replaced by ";" (codes A and B give "A,B;"). Unchosen years add nothing,
        // so after clearing everything tCode is empty and getData shows the no-data view.
        btnOk.setOnClickListener(view -> {
            StringBuilder builder1 = new StringBuilder();
            for (ContentsSubjectBean.DataBean.YlistBean ylistBean : ylist) {
                if (ylistBean.isChoose()) {
                    if (ylistBean.isAllChoose()) {
                        builder1.append(ylistBean.getYear()).append(",none;");
                    }else {
                        List<ContentsSubjectBean.DataBean.BeeBean> beeBeans = clist.get(Integer.parseInt(ylistBean.getYear()));
                        for (ContentsSubjectBean.DataBean.BeeBean bean1 : beeBeans) {
                            if (bean1.isChoose()) {
                                builder1.append(bean1.getTreeCode()).append(",");
                            }
                        }
                        builder1.replace(builder1.length()-1,builder1.length(),";");
                    }
                }
            }
            LogUtils.d("tCode:" + tCode);
            tCode = builder1.toString();
            getData();
            binding.ddView.closeMenu();
        });
        // Tapping a year row only switches which children are shown; selection flags are
        // untouched.
        mSubjectRlyAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSubjectRlyAdapter.setSelectPosition(position);
            mSecondList = clist.get(Integer.parseInt(ylist.get(position).getYear()));
            mSubjectChildRlyAdapter.setNewData(mSecondList);
            mSelectPosition = position;
        });
        // The row's check toggles the whole year: all its children and both year flags follow the
        // new allChoose value.
        mSubjectRlyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boolean allChoose = !ylist.get(position).isAllChoose();
            ylist.get(position).setAllChoose(allChoose);
            mSubjectRlyAdapter.notifyItemChanged(position);
            if (allChoose) {
                List<ContentsSubjectBean.DataBean.BeeBean> beeBeans = clist.get(Integer.parseInt(ylist.get(position).getYear()));
                for (ContentsSubjectBean.DataBean.BeeBean beeBean : beeBeans) {
                    beeBean.setChoose(true);
                }
                ylist.get(position).setAllChoose(true);
                ylist.get(position).setChoose(true);

            } else {
                List<ContentsSubjectBean.DataBean.BeeBean> beeBeans = clist.get(Integer.parseInt(ylist.get(position).getYear()));
                for (ContentsSubjectBean.DataBean.BeeBean beeBean : beeBeans) {
                    beeBean.setChoose(false);
                }
                ylist.get(position).setAllChoose(false);
                ylist.get(position).setChoose(false);
            }
            // The child list is refreshed only when it is showing this year.
            if (mSelectPosition == position) {
                mSecondList = clist.get(Integer.parseInt(ylist.get(position).getYear()));
                mSubjectChildRlyAdapter.setNewData(mSecondList);
            }
        });

        // Toggling one child recomputes the parent year's flags from the count of ticked children.
        // All ticked sets both flags and none ticked clears both. Some ticked leaves choose set
        // without allChoose, so OK writes tree codes instead of "none".
        mSubjectChildRlyAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSecondList.get(position).setChoose(!mSecondList.get(position).isChoose());
            mSubjectChildRlyAdapter.notifyItemChanged(position);
            int count = 0;
            for (ContentsSubjectBean.DataBean.BeeBean beeBean : mSecondList) {
                if (beeBean.isChoose()) {
                    count++;
                }
            }
            if (count == mSecondList.size()) {
                ylist.get(mSelectPosition).setAllChoose(true);
                ylist.get(mSelectPosition).setChoose(true);
            } else if (count == 0) {
                ylist.get(mSelectPosition).setAllChoose(false);
                ylist.get(mSelectPosition).setChoose(false);
            } else {
                ylist.get(mSelectPosition).setAllChoose(false);
                ylist.get(mSelectPosition).setChoose(true);
            }
            mSubjectRlyAdapter.notifyItemChanged(mSelectPosition);
        });

        // Select-all and clear set every year and child at once, then rebind both lists so the
        // visible rows reflect the new flags.
        selectAll.setOnClickListener(view -> {
            for (ContentsSubjectBean.DataBean.YlistBean ylistBean : ylist) {
                ylistBean.setAllChoose(true);
                ylistBean.setChoose(true);
                List<ContentsSubjectBean.DataBean.BeeBean> beeBeans = clist.get(Integer.parseInt(ylistBean.getYear()));
                for (ContentsSubjectBean.DataBean.BeeBean beeBean : beeBeans) {
                    beeBean.setChoose(true);
                }
            }
            mSecondList = clist.get(Integer.parseInt(ylist.get(mSelectPosition).getYear()));
            mSubjectRlyAdapter.setNewData(ylist);
            mSubjectChildRlyAdapter.setNewData(mSecondList);
        });

        del.setOnClickListener(view -> {
            for (ContentsSubjectBean.DataBean.YlistBean ylistBean : ylist) {
                ylistBean.setAllChoose(false);
                ylistBean.setChoose(false);
                List<ContentsSubjectBean.DataBean.BeeBean> beeBeans = clist.get(Integer.parseInt(ylistBean.getYear()));
                for (ContentsSubjectBean.DataBean.BeeBean beeBean : beeBeans) {
                    beeBean.setChoose(false);
                }
            }
            mSecondList = clist.get(Integer.parseInt(ylist.get(mSelectPosition).getYear()));
            mSubjectRlyAdapter.setNewData(ylist);
            mSubjectChildRlyAdapter.setNewData(mSecondList);
        });

        ConstraintLayout mLayoutLeft = mFilterView.findViewById(R.id.select_layout_l);
        ConstraintLayout mLayoutRight = mFilterView.findViewById(R.id.select_layout_r);
        ConstraintLayout mLayoutSelect = mFilterView.findViewById(R.id.select_layout);

        // The right label starts at the first row's year and the left at the last, matching the
        // initial endYear and startYear.
        mTvSelectRight.setText(ylist.get(0).getYear());
        mTvSelectLeft.setText(ylist.get(ylist.size()-1).getYear());
        mLayoutLeft.setOnClickListener(view -> {
            mOptionsItems = new ArrayList<>();
            for (ContentsSubjectBean.DataBean.YlistBean ylistBean : ylist) {
                mOptionsItems.add(ylistBean.getYear());
            }
            // The left picker lists years in reverse row order; the right picker keeps row order.
            Collections.reverse(mOptionsItems);
            showWheelDialog(1);
        });

        mLayoutRight.setOnClickListener(view -> {
            mOptionsItems = new ArrayList<>();
            for (ContentsSubjectBean.DataBean.YlistBean ylistBean : ylist) {
                mOptionsItems.add(ylistBean.getYear());
            }
            showWheelDialog(2);

        });

        mLayoutSelect.setOnClickListener(view -> {
            mOptionsItems = Arrays.asList("主题词","标题","作者","分类名称","原文出处");
            showWheelDialog(3);
        });
    }

    /**
     * Reads the two year labels and orders them so startYear is never after endYear: left 2021 and
     * right 2018 give start 2018 and end 2021. It then takes the keyword, passes it to the
     * adapter, maps the field label to a type code through Utils.getType, and reloads.
     */
    private void setFilterData(){
        binding.ddView.closeMenu();
        int selectLeft = Integer.parseInt(mTvSelectLeft.getText().toString());
        int selectRight = Integer.parseInt(mTvSelectRight.getText().toString());
        if (selectLeft < selectRight) {
            startYear = selectLeft + "";
            endYear =  selectRight + "";
        } else {
            startYear = selectRight + "";
            endYear =  selectLeft + "";
        }
        keyWord = mEditText.getText().toString();
        mContainerRlvAdapter.setKeyWord(keyWord);
        type = Utils.getType(mTvSelect.getText().toString());

        getData();
    }

    /**
     * Every change of criteria ends here. With an empty tCode no request is made and the no-data
     * view shows. Otherwise paging restarts at page one, the old rows are cleared and the
     * placeholder returns before the request.
     */
    private void getData() {
        if (TextUtils.isEmpty(tCode)){
            setNoDataView();
        }else {
            pageIndex = 1;
            mList.clear();
            mContainerRlvAdapter.setEmptyView(emptyView);
            mContainerRlvAdapter.notifyDataSetChanged();
            mPresenter.getContentsData(pageIndex,order,type,keyWord,tCode,startYear,endYear);
        }

    }


    /**
     * Callers pass 1, 2 or 3 as what; the confirm callback's position is matched against those
     * same codes to set the left year, the right year or the field label.
     */
    private void showWheelDialog(final int what) {
        WheelPickerDialog dialog = new WheelPickerDialog(this);
        dialog.builder()
                .setData(mOptionsItems, what, 0)
                .setPositiveButton((string, position, wheel) -> {
                    switch (position) {
                        case 1:
                            mTvSelectLeft.setText(string);
                            break;
                        case 2:
                            mTvSelectRight.setText(string);
                            break;
                        case 3:
                            mTvSelect.setText(string);
                            break;
                        default:
                            break;
                    }
                }).show();
    }

}
