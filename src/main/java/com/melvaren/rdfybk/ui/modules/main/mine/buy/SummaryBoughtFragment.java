/*
 * Shows the user's bought articles as a paged list. When the view is created, the fragment resets
 * its paging state, attaches itself to the injected presenter and requests page 1. Scrolling to
 * the end asks for the next page. Replies arrive in showResult, which fills or extends mList, the
 * same list the adapter displays. delResult handles the reply to a delete started from a row's
 * right-hand child view. Tapping a row's content opens its detail screen.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.BuyArticleBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.FragmentFullBoughtBinding;
import com.melvaren.rdfybk.ui.adapter.BoughtRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryBoughtFragment extends BaseFragment implements SummaryBoughtContract.View {

    public static final String TAG = "SystemMessageFragment";

    @Inject
    SummaryBoughtPresenter mPresenter;
    private BoughtRlvAdapter mBoughtRlvAdapter;
    private LoadingDialog mLoadingDialog;

    public SummaryBoughtFragment() {
    }

    public static SummaryBoughtFragment newInstance() {
        return new SummaryBoughtFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onFragmentViewCreated reads mPresenter; if no presenter was
        // injected, the null check there skips the first load.
        mFragmentComponent.inject(this);
    }

    private FragmentFullBoughtBinding binding;
    @Override
    protected void initViewBinding(View view) {
        binding= FragmentFullBoughtBinding.bind(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_full_bought;
    }

    /**
     * Paging state. pageIndex starts at 1 for each new view and grows, stepping back after a failed page; the request size stays pageSize.
     * With 20 per page, the third request asks for pageIndex 3.
     */
    private int order=0;
    private int pageIndex=1;
    private int pageSize=20;
    private List<BuyArticleBean.DataBean> mList=new ArrayList<>();
    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // Reset so that a recreated view starts again from page 1 with an empty list, instead of
        // appending to rows from the old view.
        pageIndex=1;
        mList.clear();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // The last argument, 14, is passed unchanged on the first load and on every load-more.
            mPresenter.getData(order, pageIndex, pageSize,14);
        }
        mBoughtRlvAdapter=new BoughtRlvAdapter(R.layout.item_bought_layout,null);
        binding.recyclerView.setAdapter(mBoughtRlvAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The shimmer view is what the empty adapter shows until the first page arrives;
        // showResult swaps it for a NoDataView if page 1 is empty.
        mBoughtRlvAdapter.setEmptyView(new ShimmerLoadingView(mContext));
        // pageIndex is advanced before the request so it always equals the page being asked for.
        // This lets showResult tell page 1 from later pages and step back when a page fails.
        mBoughtRlvAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            mPresenter.getData(order, pageIndex, pageSize,14);
        },binding.recyclerView);

        MyDividerItemDecoration mDividerItemDecoration = new MyDividerItemDecoration(
                mContext, LinearLayoutManager.VERTICAL, false);

        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);

        mBoughtRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.right){
                    // The row id is sent as a string along with the position, which comes back in
                    // delResult to pick the row to remove; the dialog stays open until then.
                    mPresenter.delData(mList.get(position).getId()+"",position);
                    mLoadingDialog =new LoadingDialog(mContext).builder();
                    mLoadingDialog.show();
                }else if(view.getId()==R.id.content){
                    FullDbDetailActivity.newInstance(getActivity(),mList.get(position).getMid()+"","3");
                }
            }
        });
    }

    @Override
    public void showResult(BuyArticleBean userBean) {
        if(userBean.getErrno()==0) {
            List<BuyArticleBean.DataBean> mTempList=userBean.getData();
            // On the first page, a missing or empty list replaces the shimmer with a no-data view.
            // Otherwise the rows go into mList, which setNewData hands to the adapter as its own
            // list.
            if(pageIndex==1){
                if(mTempList==null||mTempList.size()==0){
                    NoDataView view=new NoDataView(mContext);
                    view.setTips("没有已购买的论文");
                    mBoughtRlvAdapter.setEmptyView(view);
                }else {
                    mList.addAll(mTempList);
                    mBoughtRlvAdapter.setNewData(mList);
                }
            }else{
                // A missing list on a later page counts as zero rows, which ends load-more below.
                if(mTempList==null){
                    mTempList=new ArrayList<>();
                }
                // count is the old size, so the announced range starts right after the existing
                // rows: with 40 rows and 7 new ones, positions 40 to 46 are inserted.
                int count=mList.size();
                mList.addAll(mTempList);
                mBoughtRlvAdapter.notifyItemRangeInserted(count,mTempList.size());
                //小于pageSize 说明是最后一页了
                if (mTempList.size() < pageSize) {
                    // With pageSize 20, a page of 7 rows ends load-more, while a full page of 20
                    // leaves it open for the next request.
                    mBoughtRlvAdapter.loadMoreEnd();
                } else {
                    mBoughtRlvAdapter.loadMoreComplete();
                }
            }
        }else{
            toast("数据加载失败,请稍后再试...");
            // Stepping back makes the next load-more ask for the same page again: if page 3 fails,
            // pageIndex returns to 2 and the retry requests 3. A failed first page only shows the
            // toast and leaves the empty view as it was.
            if (pageIndex > 1) {
                pageIndex--;
                mBoughtRlvAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void delResult(CommonDataBean commonDataBean, int id) {
        // The dialog opened by the delete click is closed first, whether or not the delete
        // succeeded. The id argument is a row position, not an item id.
        mLoadingDialog.dismiss();
        if(commonDataBean.getErrno()==0){
            mList.remove(id);
            mBoughtRlvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view so the fragment keeps no reference to a destroyed layout.
        binding=null;
    }
}
