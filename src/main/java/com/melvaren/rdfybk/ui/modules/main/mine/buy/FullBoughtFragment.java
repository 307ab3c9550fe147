/*
 * Paged list of bought articles. After attachView, the fragment asks FullBoughtPresenter for page
 * 1; load-more requests the next page, and showResult either sets the first page or appends later
 * ones. Tapping a row's content opens FullDbDetailActivity; tapping its right part sends a delete
 * with a loading dialog, which delResult closes. mList holds every loaded item and row clicks
 * index into it by position. pageIndex is advanced before each request and stepped back when a
 * later page fails.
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

public class FullBoughtFragment extends BaseFragment implements FullBoughtContract.View {


    public static final String TAG = "SystemMessageFragment";

    private FragmentFullBoughtBinding binding;

    /**
     * Set by FullBoughtFragment_MembersInjector during onAttach; it is still null before that.
     */
    @Inject
    FullBoughtPresenter mPresenter;

    private int order = 0;
    /**
     * 1-based page number of the last page requested.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private List<BuyArticleBean.DataBean> mList = new ArrayList<>();

    private BoughtRlvAdapter mBoughtRlvAdapter;


    private LoadingDialog mLoadingDialog;


    public static FullBoughtFragment newInstance() {
        FullBoughtFragment fragment = new FullBoughtFragment();
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onFragmentViewCreated, which uses mPresenter.
        mFragmentComponent.inject(this);

    }

    @Override
    protected void initViewBinding(View view) {
        binding = FragmentFullBoughtBinding.bind(view);
    }


    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);

        // The view must be attached before any request, because the presenter's callbacks call
        // getView().
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getData(order, pageIndex, pageSize, 0);
        }


        // Starts with no data, so the shimmer empty view is shown until the first page arrives.
        mBoughtRlvAdapter = new BoughtRlvAdapter(R.layout.item_bought_layout, null);
        binding.recyclerView.setAdapter(mBoughtRlvAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBoughtRlvAdapter.setEmptyView(new ShimmerLoadingView(mContext));

        mBoughtRlvAdapter.setOnLoadMoreListener(() -> {
            // pageIndex moves ahead before the request; showResult steps it back if that page
            // fails.
            pageIndex++;
            mPresenter.getData(order, pageIndex, pageSize, 0);
        }, binding.recyclerView);

        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, false);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        mBoughtRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.content) {
                    FullDbDetailActivity.newInstance(getActivity(), "" + mList.get(position).getMid(), "1");

                } else if (view.getId() == R.id.right) {
                    // The dialog is created after the request is made, but the result arrives
                    // through observeOn(mainThread), after this handler returns, so it exists when
                    // delResult dismisses it.
                    mPresenter.delData("" + mList.get(position).getId(), position);
                    mLoadingDialog = new LoadingDialog(mContext).builder();
                    mLoadingDialog.show();
                }

            }
        });
    }


    @Override
    public void showResult(BuyArticleBean boardBean) {
        int errno = boardBean.getErrno();
        if (errno == 0) {

            List<BuyArticleBean.DataBean> newList = boardBean.getData();
            // On page 1 an empty or null list swaps the shimmer for a "no data" view, and a
            // non-empty one becomes the adapter's data.
            if (pageIndex == 1) {
                if (newList == null || newList.size() == 0) {
                    NoDataView noDataView = new NoDataView(mContext);
                    noDataView.setTips("没有已购买的论文");
                    mBoughtRlvAdapter.setEmptyView(noDataView);
                } else {
                    mList.addAll(newList);
                    mBoughtRlvAdapter.setNewData(mList);
                }
            } else {
                // A null later page is treated as zero items, so the load-more state still ends
                // below.
                if (newList == null) {
                    newList = new ArrayList<>();
                }
                int positionStart = mList.size();
                mList.addAll(newList);
                mBoughtRlvAdapter.notifyItemRangeInserted(positionStart, newList.size());
                // Fewer than 20 items means this was the last page. Example: page 2 returning 7
                // items inserts them from position 20 and calls loadMoreEnd.
                if (newList.size() < 20) {
                    mBoughtRlvAdapter.loadMoreEnd();
                } else {
                    mBoughtRlvAdapter.loadMoreComplete();
                }
            }
        } else {
            toast("数据加载失败,请稍后再试...");
            // Only a later page is rolled back, so retrying load-more asks for the same page
            // again; a failed page 1 leaves the current empty view in place.
            if (pageIndex > 1) {
                pageIndex--;
                mBoughtRlvAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void delResult(CommonDataBean commonDataBean, int position) {
        mLoadingDialog.dismiss();
        // The row is removed only on errno 0; a failed delete keeps it, and the dialog closes
        // either way.
        if (commonDataBean.getErrno() == 0) {
            mList.remove(position);
            mBoughtRlvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so it does not keep the destroyed views alive.
        binding = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_full_bought;
    }
}
