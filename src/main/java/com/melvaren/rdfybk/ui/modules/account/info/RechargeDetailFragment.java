/*
 * Shows the user's recharge records as a paged RecyclerView list. The presenter is injected in
 * onAttach; once the view exists, it is attached and asked for page 0 with 20 rows. Later pages
 * are requested by the adapter's load-more listener, which advances pageIndex before each call.
 * showResult appends every page to mList and compares its size with 20 to decide whether more
 * pages remain. pageIndex is the state shared by the request side and the result side.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.AccountInfoBean;
import com.melvaren.rdfybk.ui.adapter.AccountDetailRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargeDetailFragment extends BaseFragment implements RechargeDetailContract.View{
    public final static String TAG = "SystemMessageFragment";

    private TextView mTvPrice, mTvNumber;
    private RecyclerView mRecyclerView;
    private AccountDetailRlvAdapter mAdapter;
    @Inject
    RechargeDetailPresenter mPresenter;
    /**
     * Zero-based index of the most recently requested page. Load-more increments it before the
     * request, and showResult decrements it when a later page comes back with a nonzero errno.
     */
    private int pageIndex = 0;

    /**
     * Holds the rows of all loaded pages. Page 0 is given to the adapter through setNewData, and
     * later pages are added here and then announced with notifyItemRangeInserted.
     */
    private List<AccountInfoBean.DataBean.RtnlistBean> mList=new ArrayList<>();

    public static RechargeDetailFragment newInstance() {
        return new RechargeDetailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach so that mPresenter is already set when
        // onFragmentViewCreated checks and uses it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_detail;
    }

    @Override
    protected void initViewBinding(View view) {


    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // The page size of 20 must match the 20 in the load-more listener and the checks in
            // showResult, which treat any page with fewer than 20 rows as the last one.
            mPresenter.getData(pageIndex,20);
        }
        mAdapter = new AccountDetailRlvAdapter(R.layout.item_recharge_detail, null);
        mTvNumber = sView.findViewById(R.id.tv_number);
        mTvPrice = sView.findViewById(R.id.tv_price);
        mRecyclerView = sView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // 列表分割线
        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, false);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The shimmer view stays up while page 0 loads. showResult replaces it with a NoDataView
        // if page 0 comes back empty.
        mAdapter.setEmptyView(new ShimmerLoadingView(mContext));
        // ++pageIndex advances the shared index before the request is made, so showResult sees the
        // index of the page it is handling. For example, the first load-more asks for page 1.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getData(++pageIndex,20), mRecyclerView);
    }

    @Override
    public void showResult(AccountInfoBean accountInfoBean) {
        if (accountInfoBean.getErrno()==0){
            List<AccountInfoBean.DataBean.RtnlistBean> data = accountInfoBean.getData().get(0).getRtnlist();
            // The page-0 branch handles two cases. Null or empty data swaps in the no-records
            // view. Otherwise the rows fill the list, and a page shorter than 20 rows ends
            // load-more at once.
            if (pageIndex==0){
                if (data==null||data.size()==0){
                    NoDataView view = new NoDataView(mContext);
                    view.setTips("没有充值记录");
                    mAdapter.setEmptyView(view);
                }else{
                    mList.addAll(data);
                    mAdapter.setNewData(mList);

                    // For example, 7 rows on page 0 means there is no further page, so load-more
                    // is ended immediately.
                    if (data.size()<20){
                        mAdapter.loadMoreEnd();
                    }
                }
            }else{
                // len is the list size before appending, which is where the inserted range starts.
                // For example, 20 existing rows plus 20 new ones notify positions 20 through 39.
                int len = mList.size();
                // A null page counts as empty: it inserts nothing, and because 0 is less than 20
                // it ends load-more.
                if (data==null) data = new ArrayList<>();
                mList.addAll(data);
                mAdapter.notifyItemRangeInserted(len,data.size());
                if (data.size()<20){
                    mAdapter.loadMoreEnd();
                }else{
                    mAdapter.loadMoreComplete();
                }
            }
        }else{
            toast("数据加载失败...");
            // A failed later page rolls pageIndex back so the next load-more retries that same
            // page. Page 0 gets only the toast, with no rollback.
            if (pageIndex>0){
                pageIndex--;
                mAdapter.loadMoreFail();
            }
        }
    }
}
