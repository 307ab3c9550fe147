/*
 * Shows advanced search results page by page. The caller passes the search request as JSON plus a
 * database string. onCreate parses the JSON into a bean, attaches itself to the presenter and
 * starts the first search, and the presenter calls showSearchData with each reply. Scrolling to
 * the end raises the page index in that bean and searches again. A sort tab writes a new order
 * into the bean, and getData then restarts from page 1. An empty article list marks the next reply
 * as a first page, which replaces the placeholder and adds the count header.
 */
package com.melvaren.rdfybk.ui.modules.search.aresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FullInterfaceDataBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.databinding.ActivityAdvancedResultBinding;
import com.melvaren.rdfybk.ui.adapter.db.FullContainerRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdvancedResultActivity extends BaseActivity<ActivityAdvancedResultBinding> implements AdvancedResultContract.View {

    /**
     * 父实体类数据json
     */
    private String data;
    /**
     * 父实体类数据
     */
    private FullInterfaceDataBean mInterfaceDataBean;

    /**
     * Filled by mActivityComponent.inject in onCreate. The field has no access modifier, so the
     * members injector in the same package can assign it.
     */
    @Inject
    AdvancedResultPresenter mPresenter;
    //adapter
    private FullContainerRlvAdapter mContainerRlvAdapter;
    /**
     * 数据库信息
     */
    private String dbType;
    /**
     * 数据集合
     */
    private List<FullDataBean.DataBean> mListArticleBean = new ArrayList<>();
    /**
     * pageIndex pageSize
     */
    private int pageIndex = 1;
    /**
     * pageSize is never written into the request. It is only compared with the length of a reply
     * to tell whether more pages remain.
     */
    private int pageSize = 20;
    /**
     * 排序状态 默认0
     */
    private String order = "0";
    /**
     * 自定义无数据键
     */
    private View noDataView;
    /**
     * 自定义占位键
     */
    private View emptyView;
    /**
     * item头布局
     */
    private View headerView;

    /**
     * data must be JSON that parses as FullInterfaceDataBean, because onCreate and every later
     * page rebuild the request from that bean.
     */
    public static void newInstance(Context context, String data, String dbType) {
        Intent intent = new Intent(context, AdvancedResultActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("dbType", dbType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the null check below; without it mPresenter is still null and
        // no search starts.
        mActivityComponent.inject(this);
        Intent intent = getIntent();
        data = intent.getStringExtra("data");
        dbType = intent.getStringExtra("dbType");
        //将json数据变成实体类
        Gson gson = new Gson();
        // A TypeToken of a non-generic class yields the same Type as the class itself.
        mInterfaceDataBean = gson.fromJson(data, new TypeToken<FullInterfaceDataBean>() {
        }.getType());
        if (mPresenter != null) {
            // attachView runs first so that the replies to the first search can reach this
            // activity.
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // The first page sends the caller's JSON string exactly as received. Later requests
            // serialise mInterfaceDataBean instead.
            mPresenter.search(data, dbType);
        }

        // Selects the relevance tab to match the initial order "0".
        binding.tvRelativity.setSelected(true);
        //初始化rlv
        mContainerRlvAdapter = new FullContainerRlvAdapter(R.layout.item_full_container, mListArticleBean);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mContainerRlvAdapter);
        // The shimmer view remains the adapter's empty view until a first page arrives or
        // setNoDataView replaces it; getData reinstalls it.
        emptyView = new ShimmerLoadingView(this);
        //初始化占位图
        mContainerRlvAdapter.setEmptyView(emptyView);
        //初始化分割线
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, false, 0);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_5dp_f2_divider));
        binding.recyclerView.addItemDecoration(decoration);
        //初始化头部
        headerView = getLayoutInflater().inflate(R.layout.header_search_result, null);
        //头部布局不铺满
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                this.getResources().getDimensionPixelSize(R.dimen.header_search_height));
        // The header is inflated without a parent and so has no layout params of its own. Full
        // width and the fixed header height are set here.
        headerView.setLayoutParams(params);
        //上拉加载更多
        mContainerRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment stores the next page in both the field and the bean, so the
                // first load-more after page 1 requests page 2.
                mInterfaceDataBean.setPageIndex(++pageIndex);
                Gson gson = new Gson();
                String jsonString = gson.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
                }.getType());
                mPresenter.search(jsonString, dbType);
            }
        }, binding.recyclerView);
        setupClickListeners();
    }

    private void setupClickListeners() {
        // Each tab acts only when its order differs from the current one, so tapping the active
        // tab sends no request. The order codes written to the bean are "0", "2", "3" and "6", and
        // each change restarts at page 1 through getData.
        View.OnClickListener highLightClickListener = v -> {
            if (v == binding.tvRelativity) {
                //相关度
                if (!order.equals("0")) {
                    resetSelect();
                    binding.tvRelativity.setSelected(true);
                    order = "0";
                    mInterfaceDataBean.setOrder("0");
                    getData();
                }
            } else if (v == binding.tvTime) {
                //时间排序
                if (!order.equals("2")) {
                    resetSelect();
                    binding.tvTime.setSelected(true);
                    order = "2";
                    mInterfaceDataBean.setOrder("2");
                    getData();
                }
            } else if (v == binding.tvRead) {
                //阅读量排序
                if (!order.equals("3")) {
                    resetSelect();
                    binding.tvRead.setSelected(true);
                    order = "3";
                    mInterfaceDataBean.setOrder("3");
                    getData();
                }
            } else if (v == binding.tvDownload) {
                if (!order.equals("6")) {
                    resetSelect();
                    binding.tvDownload.setSelected(true);
                    order = "6";
                    mInterfaceDataBean.setOrder("6");
                    getData();
                }
            }
        };
        binding.tvRelativity.setOnClickListener(highLightClickListener);
        binding.tvTime.setOnClickListener(highLightClickListener);
        binding.tvRead.setOnClickListener(highLightClickListener);
        binding.tvDownload.setOnClickListener(highLightClickListener);
    }

    /**
     * 重置状态
     */
    private void resetSelect() {
        binding.tvRelativity.setSelected(false);
        binding.tvTime.setSelected(false);
        binding.tvRead.setSelected(false);
        binding.tvDownload.setSelected(false);
    }

    /**
     * 设置无数据占位图
     */
    private void setNoDataView() {
        // The NoDataView is created once and reused afterwards.
        if (noDataView == null) {
            noDataView = new NoDataView(this);
        }
        // The view is detached from any earlier parent before it goes back to the adapter, because
        // Android refuses to add a view that still has a parent.
        if (noDataView.getParent() != null) {
            ((ViewGroup) (noDataView.getParent())).removeView(noDataView);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        // Setting the adapter's data to null leaves mListArticleBean empty, so the next reply
        // still takes the first-page branch.
        mContainerRlvAdapter.setNewData(null);
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "高级检索结果";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected ActivityAdvancedResultBinding getViewBinding() {
        return ActivityAdvancedResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showSearchData(FullDataBean fullDataBean) {
        // Replies with a nonzero errno are ignored completely: the placeholder stays and the
        // load-more state is not updated.
        if (fullDataBean.getErrno() == 0) {
            List<FullDataBean.DataBean> dataBeans = fullDataBean.getData();
            // An empty list means this reply is page 1, either the initial search or the first
            // search after getData.
            if (mListArticleBean.size() == 0) {
                if (dataBeans.size() == 0) {
                    setNoDataView();
                } else {
                    mListArticleBean.addAll(dataBeans);
                    mContainerRlvAdapter.setNewData(mListArticleBean);
                    TextView tvNumber = headerView.findViewById(R.id.tv_number);
                    // The header shows the reply's recordcount, which is the total match count and
                    // not the number of rows on this page.
                    tvNumber.setText("共检索到" + fullDataBean.getRecordcount() + "条结果");
                    headerView.findViewById(R.id.tv_focus).setVisibility(View.INVISIBLE);
                    // The header is added only if it is not already attached, so a sort change
                    // that refills page 1 reuses it.
                    if (headerView.getParent() == null) {
                        mContainerRlvAdapter.addHeaderView(headerView);
                    }
                    //item点击监听
                    mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            String dbCode = mListArticleBean.get(position).getDbCode();
                            switch (dbCode) {
                                case "全文库":
                                    FullDbDetailActivity.newInstance(AdvancedResultActivity.this, mListArticleBean.get(position).getId(), "1");
                                    break;
                                case "文摘库":
                                    FullDbDetailActivity.newInstance(AdvancedResultActivity.this, mListArticleBean.get(position).getId(), "3");
                                    break;
                                case "报刊索引":
                                case "目录索引":
                                    IndexDetailActivity.newInstance(AdvancedResultActivity.this, "4", mListArticleBean.get(position).getId());
                                    break;
                                default:
                                    toast("文章不存在...");
                                    break;
                            }
                        }
                    });
                }
            } else {
                // With pageSize 20, a reply of 13 rows calls loadMoreEnd and a reply of 20 calls
                // loadMoreComplete. The first-page branch above calls neither.
                if (dataBeans.size() < pageSize) {
                    mContainerRlvAdapter.loadMoreEnd();
                } else {
                    mContainerRlvAdapter.loadMoreComplete();
                }
                int size = mListArticleBean.size();
                mListArticleBean.addAll(dataBeans);
                //位置加一以跳过头布局
                mContainerRlvAdapter.notifyItemRangeInserted(size + 1, dataBeans.size());
            }
        }
    }

    private void getData() {
        // Starts the request again at page 1 with the order already stored in the bean.
        pageIndex = 1;
        mInterfaceDataBean.setPageIndex(pageIndex);
        Gson gson = new Gson();
        String jsonString = gson.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
        }.getType());
        // Clearing the list sends the next reply down the first-page branch of showSearchData.
        mListArticleBean.clear();
        // The shimmer view is detached from any earlier parent before it becomes the empty view
        // again.
        if (emptyView.getParent() != null) {
            ((ViewGroup) (emptyView.getParent())).removeView(emptyView);
        }
        mContainerRlvAdapter.setEmptyView(emptyView);
        // Refreshes the adapter so the cleared rows disappear and the shimmer shows while the new
        // search runs.
        mContainerRlvAdapter.notifyDataSetChanged();
        mPresenter.search(jsonString, dbType);
    }

}
