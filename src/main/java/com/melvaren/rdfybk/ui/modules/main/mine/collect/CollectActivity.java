/*
 * Lists the user's collected items in pages and lets each one be opened or removed. onCreate
 * injects and attaches the presenter, asks for page 1 and wires the adapter, whose load-more
 * callback requests each next page. The presenter's replies arrive in showResult, which replaces
 * mList on page 1 and appends to it later, and in showDelResult after a delete. mList, pageIndex
 * and the loading dialog are shared by these callbacks and the click handler.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CollectBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivityCollectLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.CollectRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectActivity extends BaseActivity<ActivityCollectLayoutBinding> implements CollectContract.View{

    @Inject
    CollectPresenter mPresenter;
    CollectRlvAdapter mCollectRlvAdapter;

    private LoadingDialog mLoadingDialog;

    /**
     * Starts the screen from any context; no extras are passed.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Injection must come before the presenter is used just below; the null check skips
        // loading if it left no presenter.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // pageIndex, pageSize and order are declared further down, but their initial values 1,
            // 20 and "0" are already set when onCreate runs, so the first request is for page 1.
            mPresenter.getData(pageIndex,pageSize,order);
        }
        mCollectRlvAdapter=new CollectRlvAdapter(R.layout.item_collect_layout,null);
        binding.recyclerView.setAdapter(mCollectRlvAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(CollectActivity.this));

        Utils.CancelRecyclerViewAnim(binding.recyclerView);
        MyDividerItemDecoration mDividerItemDecoration = new MyDividerItemDecoration(
                CollectActivity.this, LinearLayoutManager.VERTICAL, false);

        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(CollectActivity.this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);


        // The no-data view is set before any reply arrives, so an empty adapter shows it from the
        // start.
        NoDataView view=new NoDataView(this);
        view.setTips("没有收藏内容");
        mCollectRlvAdapter.setEmptyView(view);

        mCollectRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the request so showResult knows the reply belongs to
                // a later page.
                pageIndex++;
                mPresenter.getData(pageIndex,pageSize,order);
            }
        }, binding.recyclerView);

    }

    @Override
    protected ActivityCollectLayoutBinding getViewBinding() {
        return ActivityCollectLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "收藏";
    }


    private int pageIndex=1;
    private int pageSize=20;
    private String order="0";
    private List<CollectBean.DataBeanX.DataBean> mList=new ArrayList<>();
    @Override
    public void showResult(CollectBean bean) {
        if(bean.getErrno()==0) {
            // The rows sit in the first element of the data list; a missing or empty row list ends
            // load-more.
            if(bean.getData().get(0).getData()==null||bean.getData().get(0).getData().size()==0){
                if (pageIndex != 0)
                    mCollectRlvAdapter.loadMoreEnd();
            }else {
                List<CollectBean.DataBeanX.DataBean> mTempList=bean.getData().get(0).getData();
                if(pageIndex==1){
                    // Page 1 replaces mList with the response list itself and gives that list to
                    // the adapter, so later pages appended to mList appear in the adapter too.
                    mList=mTempList;
                    mCollectRlvAdapter.setNewData(mList);
                    // The click listener is attached only when a non-empty first page arrives. It
                    // reads rows from mList at click time, so it sees appended pages and removals.
                    mCollectRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.content:
                                    // The library type picks the target screen: "20" opens the
                                    // article detail, "06" and "01" open the full detail with "1",
                                    // and "03" with "3". Any other type does nothing.
                                    switch (mList.get(position).getLibtype()){
                                        case "20":
                                            ArticleDetailActivity.newInstance(CollectActivity.this,mList.get(position).getArtid()+"");
                                            break;
                                        case "06":
                                        case "01":
                                            FullDbDetailActivity.newInstance(CollectActivity.this,mList.get(position).getArtid()+"","1");
                                            break;
                                        case "03":
                                            FullDbDetailActivity.newInstance(CollectActivity.this,mList.get(position).getArtid()+"","3");
                                            break;
                                    }
                                    break;
                                case R.id.right:
                                    // The collect id is sent along with the position;
                                    // showDelResult uses the position and closes the dialog opened
                                    // here.
                                    mPresenter.delCollect(mList.get(position).getId() + "",position);
                                    mLoadingDialog=new LoadingDialog(CollectActivity.this).builder();
                                    mLoadingDialog.show();
                                    break;
                            }
                        }
                    });
                }else{
                    int count=mList.size();
                    mList.addAll(mTempList);
                    // Header rows come before the data rows in the adapter, so the insert starts
                    // after them: with one header and 20 rows, 20 new rows are announced from
                    // index 21.
                    mCollectRlvAdapter.notifyItemRangeInserted(count+mCollectRlvAdapter.getHeaderLayoutCount(),mTempList.size());
                    //小于pageSize 说明是最后一页了
                    if (mTempList.size() < pageSize) {
                        // With 20 per page, receiving 12 rows ends load-more.
                        mCollectRlvAdapter.loadMoreEnd();
                    } else {
                        mCollectRlvAdapter.loadMoreComplete();
                    }
                }
            }
        }else{
            toast("数据请求失败,请稍后再试...");
        }
    }

    @Override
    public void showDelResult(CommonDataBean bean, int position) {
        // The dialog is dismissed before the result is checked, so it closes on success and on
        // failure alike.
        mLoadingDialog.dismiss();
        if(bean.getErrno()==0){
          mList.remove(position);
          // Only the removed row is animated out, at the position captured when the row was
          // clicked.
          mCollectRlvAdapter.notifyItemRemoved(position);
        }else{
            toast("删除失败...");
        }
    }
}
