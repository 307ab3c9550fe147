/*
 * Shows the user's browsing history as a paged list, lets them flip the sort order, open a
 * record's detail screen, and delete one record or all of them. onCreate injects and attaches the
 * presenter and asks for page 1. The presenter answers on the main thread through showData and
 * showDelResult. The activity holds the paging state (order, pageIndex) and mDataBeanList. That
 * list is handed to the adapter and is also read by position in the click handler and in the
 * delete result. A page shorter than 20 items, the size the presenter requests, ends load-more.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.BrowseRecordBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivityBrowseRecordBinding;
import com.melvaren.rdfybk.ui.adapter.BrowseRecordRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
* @Description: 功能描述：浏览记录
*/
public class BrowseRecordActivity extends BaseActivity<ActivityBrowseRecordBinding> implements BrowseRecordContract.View {

    /**
     * Takes no extras, so the screen always opens on page 1 in the default order.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, BrowseRecordActivity.class);
        context.startActivity(intent);
    }

    @Inject
    BrowseRecordPresenter mPresenter;

    private BrowseRecordRlvAdapter browseRecordRlvAdapter;
    /**
     * Records loaded so far, in list order; adapter positions and delete-result positions both
     * index into this list.
     */
    private List<BrowseRecordBean.DataBean> mDataBeanList;
    /**
     * Created anew for each delete request and dismissed in showDelResult.
     */
    private LoadingDialog mLoadingDialog;
    private View noDataView;


    /**
     * Toggles only between 0 and 1 through the time header and is sent unchanged with every page
     * request.
     */
    private int order = 0;//排序
    /**
     * Starts at 1 and is reset to 1 when the order changes; showData uses it to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Must run before the null check below, because only injection sets mPresenter.
        mActivityComponent.inject(this);
        // Created before any request is issued, so showData can append to it whenever a reply
        // arrives.
        mDataBeanList = new ArrayList<>();

        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getData(order, pageIndex);
        }

        //adapter
        browseRecordRlvAdapter = new BrowseRecordRlvAdapter(R.layout.item_browse_record, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(browseRecordRlvAdapter);
        //加载动画
        browseRecordRlvAdapter.setEmptyView(new ShimmerLoadingView(this));
        //分割线
        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, false);
        myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(myDividerItemDecoration);
        setupClickListeners();
        setupRecyclerView();

    }

    private void setupClickListeners() {
        binding.tvTime.setOnClickListener(v -> {
            // Example: from order 0 a tap sets order 1 and marks the header selected; a second tap
            // returns to 0 and clears the selection.
            if (order == 0) {
                order = 1;
                binding.tvTime.setSelected(true);
            } else {
                order = 0;
                binding.tvTime.setSelected(false);
            }
            // Restarting at page 1 makes showData treat the reply as a fresh list instead of
            // appending it.
            pageIndex = 1;
            mPresenter.getData(order, pageIndex);
            mDataBeanList.clear();
            browseRecordRlvAdapter.setNewData(null);
        });

        binding.tvDel.setOnClickListener(v -> {
            // Delete-all is offered only once records are present; with an empty list the user is
            // asked to wait instead.
            if (mDataBeanList.size() == 0) {
                toast("请等待数据加载完成...");
            } else {
                new BottomTipsDialog(this).builder()
                        .setTips("确定删除所有检索历史？")
                        .selectSureButton(v1 -> {
                            // An empty id, delete type 1 and position -1 mark a delete-all;
                            // showDelResult recognizes -1 and clears the whole list.
                            mPresenter.delRecord("", 1, -1);
                            // The reply comes back through the main-thread scheduler, so it runs
                            // after this handler returns and the dialog already exists.
                            mLoadingDialog = new LoadingDialog(this).builder();
                            mLoadingDialog.show();
                        }).show();
            }

        });
    }

    private void setupRecyclerView() {
        browseRecordRlvAdapter.setOnLoadMoreListener(() -> {
            // Each load-more advances to the next page in the current order, and showData then
            // appends it.
            pageIndex += 1;
            mPresenter.getData(order, pageIndex);
        }, binding.recyclerView);
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "浏览记录";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected ActivityBrowseRecordBinding getViewBinding() {
        return ActivityBrowseRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showData(BrowseRecordBean browseRecordBean) {
        // A non-zero errno is ignored: the list and the load-more state stay as they were.
        if (browseRecordBean.getErrno() == 0) {
            List<BrowseRecordBean.DataBean> itemList = browseRecordBean.getData();
            if (pageIndex == 1) {
                if (itemList.size() == 0) {
                    // An empty first page swaps the shimmer placeholder for the no-data view.
                    setNoDataView();
                } else {
                    mDataBeanList.addAll(itemList);
                    browseRecordRlvAdapter.setNewData(mDataBeanList);
                    // Attached only when a non-empty first page arrives; it looks up the tapped
                    // record in mDataBeanList by its adapter position.
                    browseRecordRlvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        BrowseRecordBean.DataBean mDataBean = mDataBeanList.get(position);
                        if (view.getId() == R.id.right) {
                            // Delete type 0 with this record's id removes one row; the position
                            // travels back through showDelResult so the same row can be removed
                            // locally.
                            mPresenter.delRecord(mDataBean.getId() + "", 0, position);
                            mLoadingDialog = new LoadingDialog(this).builder();
                            mLoadingDialog.show();
                        } else if (view.getId() == R.id.content) {
                            // Each listed library type opens its detail screen with the record's
                            // aid; any other value matches no case and the tap does nothing.
                            switch (mDataBean.getLibType()) {
                                case "01":
                                    FullDbDetailActivity.newInstance(this, mDataBean.getAid() + "", "1");
                                    break;
                                case "03":
                                    IndexDetailActivity.newInstance(this, "4", mDataBean.getAid() + "");
                                    break;
                                case "04":
                                    FullDbDetailActivity.newInstance(this, mDataBean.getAid() + "", "3");
                                    break;
                                case "05":
                                    IndexDetailActivity.newInstance(this, "5", mDataBean.getAid() + "");
                                    break;
                                case "20":
                                    ArticleDetailActivity.newInstance(this, mDataBean.getAid() + "");
                                    break;
                            }

                        }
                    });
                }
            } else {
                // Example: page 3 returns 12 records, fewer than 20, so load-more is ended; a full
                // page of 20 leaves it open for the next request.
                if (itemList.size() < 20) {
                    browseRecordRlvAdapter.loadMoreEnd();
                } else {
                    browseRecordRlvAdapter.loadMoreComplete();
                }
                // Example: with 40 rows held and 12 new ones, rows 40 through 51 are reported as
                // inserted rather than redrawing the whole list.
                int oldLength = mDataBeanList.size();
                mDataBeanList.addAll(itemList);
                browseRecordRlvAdapter.notifyItemRangeInserted(oldLength, itemList.size());
            }
        }
    }

    @Override
    public void showDelResult(CommonDataBean commonDataBean, int position) {
        // Both delete paths create the dialog before any reply arrives, and the presenter's
        // failure path also calls this method, so the dialog is closed in every case.
        mLoadingDialog.dismiss();
        if (commonDataBean.getErrno() == 0) {
            // -1 comes only from delete-all; any other value is the index of the single deleted
            // row.
            if (position == -1) {
                mDataBeanList.clear();
                setNoDataView();
            } else {
                mDataBeanList.remove(position);
                browseRecordRlvAdapter.notifyItemRemoved(position);
            }
        } else {
            // On failure the list is left unchanged.
            toast("删除失败,请稍后再试...");
        }
    }

    private void setNoDataView(){
        // Created once and reused for later empty states.
        if(noDataView == null){
            noDataView = new NoDataView(this);
        }
        browseRecordRlvAdapter.setEmptyView(noDataView);
        // Clearing the data makes the adapter display the empty view that was just set.
        browseRecordRlvAdapter.setNewData(null);
    }
}
