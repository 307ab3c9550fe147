/*
 * Shows the search-start screen, with a paged list of the user's past searches and a wrapping grid
 * of hot terms. onFragmentViewCreated attaches SearchPrePresenter, requests history page 0 and the
 * hot terms, then wires both lists. The replies return through showHistory, showHot and
 * showDelResult. mList backs the history adapter, so paging, item clicks and deletes all index
 * into it. Tapping an entry extracts its s0 value and asks SearchActivity to open the result
 * fragment. A delete keeps a loading dialog open until its reply arrives.
 */
package com.melvaren.rdfybk.ui.modules.search.pre;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;
import com.melvaren.rdfybk.databinding.FragmentSearchBinding;
import com.melvaren.rdfybk.ui.adapter.search.SearchHistoryRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.search.SearchHotRlyAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.melvaren.rdfybk.ui.modules.search.advanced.AdvancedSearchActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchPreFragment extends BaseFragment implements SearchPreContract.View {

    private FragmentSearchBinding binding;
    @Inject
    SearchPrePresenter mPresenter;

    private SearchHistoryRlyAdapter historyRlyAdapter;

    private SearchHotRlyAdapter hotRlyAdapter;

    /**
     * Index of the last page requested: it starts at 0 and grows by one at each end-of-list event.
     * showHistory reads it to tell the first page from an appended one.
     */
    private int pageIndex = 0;

    /**
     * A new dialog is created for each delete request; showDelResult or dismissDialog closes it.
     */
    private LoadingDialog mLoadingDialog;


    /**
     * Given to historyRlyAdapter through setNewData, so adapter positions from clicks are used
     * directly as indexes into this list.
     */
    private List<SearchHistoryBean.DataBean> mList = new ArrayList<>();

    public static SearchPreFragment newInstance() {
        return new SearchPreFragment();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViewBinding(View root) {

        binding = FragmentSearchBinding.bind(root);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run here, before onFragmentViewCreated reads mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // The requests start before the adapters below exist. Their replies are delivered on the
        // main thread, so they run only after this method returns, when both adapters are set.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getHistoryData(pageIndex);
            mPresenter.getHotData();
        }

        // Starts with no data; showHistory fills it from mList.
        historyRlyAdapter = new SearchHistoryRlyAdapter(R.layout.item_search_history, null);
        binding.recyclerViewHistory.setAdapter(historyRlyAdapter);
        binding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(mContext));

        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, false);

        myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.color_f2_divider));

        binding.recyclerViewHistory.addItemDecoration(myDividerItemDecoration);

        // Each end-of-list event asks for the next page; showHistory appends it and then calls
        // loadMoreComplete or loadMoreEnd.
        historyRlyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                pageIndex++;
                mPresenter.getHistoryData(pageIndex);
            }
        }, binding.recyclerViewHistory);

        historyRlyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.content:
                        String paras= mList.get(position).getParas();
                        // Takes the text between "s0=" and the first "&". For "s0=abc&x=1" the
                        // start is 0+3=3 and the end is 6, which gives "abc".
                        String s0= paras.substring(paras.indexOf("s0=")+3,paras.indexOf("&"));

                        LogUtils.d("historyRlyAdapter:"+s0);

                        ((SearchActivity)getActivity()).selectResultFragment(s0,mList.get(position).getKeyword());


                        break;
                    // Deletes one entry by its id with delall 0, and sends position so
                    // showDelResult can remove that row. The dialog opens after the request
                    // starts; the reply or the error path closes it.
                    case R.id.right:
                        mPresenter.delKeyWord(mList.get(position).getId()+"",0,position);
                        mLoadingDialog = new LoadingDialog(mContext).builder();
                        mLoadingDialog.show();
                        break;
                }
            }
        });


        binding.textAdvanced.setOnClickListener(v -> {

            AdvancedSearchActivity.newInstance(mContext);
        });
        binding.imgDel.setOnClickListener(v -> {

            // Confirming sends empty ids with delall 1 and position -1; showDelResult treats -1 as
            // a full clear.
            new BottomTipsDialog(mContext).builder().setTips("确定删除所有检索历史？").selectSureButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.delKeyWord("",1,-1);
                    mLoadingDialog = new LoadingDialog(mContext).builder();
                    mLoadingDialog.show();
                }
            }).show();
        });

        Utils.CancelRecyclerViewAnim(binding.recyclerViewHistory);


        // The hot terms start empty and are laid out in wrapping rows; showHot fills them.
        hotRlyAdapter = new SearchHotRlyAdapter(R.layout.item_search_hot, null);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //交叉轴方向拉伸填满。
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recyclerViewHot.setLayoutManager(flexboxLayoutManager);
        binding.recyclerViewHot.setAdapter(hotRlyAdapter);


    }


    @Override
    public void showList(List<SearchHistoryBean.DataBean> dataBeans,int type) {


        // Builds fresh adapters over dataBeans for both lists instead of updating the existing
        // ones; type is not read.
        SearchHistoryRlyAdapter listRlyAdapter = new SearchHistoryRlyAdapter(R.layout.item_search_history, dataBeans);
        binding.recyclerViewHistory.setAdapter(listRlyAdapter);
        binding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(mContext));

        SearchHotRlyAdapter listAdapter = new SearchHotRlyAdapter(R.layout.item_search_hot, dataBeans);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //交叉轴方向拉伸填满。
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recyclerViewHot.setLayoutManager(flexboxLayoutManager);
        binding.recyclerViewHot.setAdapter(listAdapter);

    }

    @Override
    public void showNetError(String error) {

    }

    @Override
    public void showHot(SearchHistoryBean searchHistoryBean) {

        // Only errno 0 makes the heading visible and fills the grid; any other reply leaves both
        // untouched.
        if (searchHistoryBean.getErrno()==0){
            binding.tvHotSearch.setVisibility(View.VISIBLE);
            hotRlyAdapter.setNewData(searchHistoryBean.getData());
            // The listener reads this reply's list, so click positions match the data just set.
            hotRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String paras= searchHistoryBean.getData().get(position).getParas();
                    String s0= paras.substring(paras.indexOf("s0=")+3,paras.indexOf("&"));

                    LogUtils.d("historyRlyAdapter:"+s0);

                    ((SearchActivity)getActivity()).selectResultFragment(s0,searchHistoryBean.getData().get(position).getKeyword());
                }
            });


        }

    }

    @Override
    public void showHistory(SearchHistoryBean searchHistoryBean) {
        if (searchHistoryBean.getErrno()==0){


            List<SearchHistoryBean.DataBean> list= searchHistoryBean.getData();


            // For the first page, an empty or null reply returns early so the history block stays
            // as it was; otherwise mList is filled and handed to the adapter.
            if (pageIndex==0){

                if (list==null || list.size()==0){
                    return;
                }

                binding.clHistory.setVisibility(View.VISIBLE);
                mList.addAll(list);
                historyRlyAdapter.setNewData(mList);

                // A page shorter than the size of 20 is the last one. For example, 7 rows end
                // loading, while exactly 20 keep load-more active.
                if (list.size()<20){
                    historyRlyAdapter.loadMoreEnd();
                }
            }else {
                // Later pages are appended after the current rows. With 20 rows shown and 20 more
                // received, rows 20 to 39 are reported as inserted.
                int lastPostion=mList.size();

                mList.addAll(list);

                historyRlyAdapter.notifyItemRangeInserted(lastPostion,list.size());

                if (list.size()<20){
                    historyRlyAdapter.loadMoreEnd();
                }else {
                    historyRlyAdapter.loadMoreComplete();
                }

            }

        }
    }

    @Override
    public void showDelResult(CommonDataBean commonDataBean, int position) {

        // The dialog was created by the delete request, and it is closed before errno is checked,
        // so a refused delete still closes it.
        mLoadingDialog.dismiss();

        if (commonDataBean.getErrno()==0){

            // -1 comes only from the clear-all confirmation.
            if (position==-1){
                mList.clear();

                historyRlyAdapter.setNewData(null);
                binding.clHistory.setVisibility(View.GONE);

            }else {

                // Removes the row at the clicked position; if it was the last row, the section is
                // hidden instead of animating the removal.
                mList.remove(position);

                if (mList.size()==0){
                    historyRlyAdapter.setNewData(null);
                    binding.clHistory.setVisibility(View.GONE);

                }else {
                    historyRlyAdapter.notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (mLoadingDialog!=null)
            mLoadingDialog.dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding is not held beyond the view's lifetime.
        binding = null;
    }
}
