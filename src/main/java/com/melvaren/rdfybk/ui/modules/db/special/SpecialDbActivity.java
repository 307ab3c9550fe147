/*
 * Shows the topic research library: a vertical list of topics with a horizontal header row of
 * three featured topics, plus a drop-down drawer that lists the topic titles for quick jumping.
 * onCreate injects and attaches the presenter and asks it for data; the presenter later calls
 * showList, which builds both lists from the first DataBean it receives. The drawer and the main
 * list share an index order, and mSelectPosition tracks the highlighted drawer entry. Tapping a
 * topic in either list opens SpecialDetailDbActivity with the topic's code, picture address and
 * title.
 */
package com.melvaren.rdfybk.ui.modules.db.special;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.databinding.ActivitySpecialLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.SearchSelectRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SpecialHeaderRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SpecialRlyAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpecialDbActivity extends BaseActivity<ActivitySpecialLayoutBinding> implements SpecialDbContract.View {

    public static void newInstance(Context from) {
        Intent intent = new Intent(from, SpecialDbActivity.class);
        from.startActivity(intent);
    }

    @Inject
    SpecialDbPresenter mPresenter;
    /**
     * The main list's adapter is given this same list, and its click listener looks topics up here
     * by position.
     */
    private List<SpecialDbListBean.DataBean.ZTCollectionBean> mDataBeans = new ArrayList<>();
    private SearchSelectRecyclerViewAdapter adapter;
    /**
     * -1 means no drawer entry is selected.
     */
    private int mSelectPosition = -1;
    /**
     * Titles for the drawer; the drawer adapter is built on this list, and showList fills it.
     */
    private List<String> strings = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Injection must come before the presenter is used, because mPresenter stays null until
        // inject runs.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }
        // The data request is sent before the drawer is set up. This works because the presenter
        // delivers results through the main-thread scheduler, so showList cannot run until
        // onCreate has returned and this.adapter exists.
        mPresenter.getSpecialData();
        setupDrawerLayout();
    }

    private void initViews() {
        binding.tvNavigation.setOnClickListener(v -> onNavigationClicked());

    }

    private void setupDrawerLayout() {

        @SuppressLint("InflateParams")
        View drawerLayout =
                getLayoutInflater().inflate(R.layout.menu_periodical_subject, null);
        // The drawer content is a separately inflated RecyclerView, later handed to the drawer
        // layout as its drop-down view.
        RecyclerView recyclerView = drawerLayout.findViewById(R.id.recycler_view);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setBackgroundColor(Color.WHITE);
        adapter = new SearchSelectRecyclerViewAdapter(R.layout.item_special_select, strings);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // The first item gets 15dp of top padding and the last gets 15dp of bottom
                // padding; in a one-item list the last-item test matches first, so that item gets
                // only the bottom padding.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1) {//然后到最后一项时，改变padding
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(SpecialDbActivity.this, 15));
                } else if(parent.getChildAdapterPosition(view)==0) {
                    outRect.set(0, DisplayUtils.dp2px(SpecialDbActivity.this, 15), 0, 0);
                }
            }
        });

        // Clicking the selected entry again clears the selection
        adapter.setOnItemClickListener((adapter, view, position) -> {

            if(mSelectPosition == position){
                mSelectPosition = -1;
            }else{
                mSelectPosition = position;
            }

            this.adapter.setSelectPosition(mSelectPosition);
            binding.drawerLayout.animateToggle();
            // The main list carries a header view at position 0, so topic i sits at position i +
            // 1. For example, picking entry 2 scrolls to 3, and clearing the selection (-1)
            // scrolls back to the header at 0.
            binding.recyclerViewSpecial.scrollToPosition(mSelectPosition+1);

        });

        binding.drawerLayout.setDropDownLayout(recyclerView);
    }

    private void onNavigationClicked() {
        binding.drawerLayout.animateToggle();
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "专题研究库";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    public void showList(List<SpecialDbListBean.DataBean> dataBeans) {
        binding.bottomLoading.shimmerViewContainer.setVisibility(View.GONE);
        // Only the first DataBean is used, so dataBeans must hold at least one element.
        mDataBeans = dataBeans.get(0).getZTCollection();
        SpecialRlyAdapter rightRlyAdapter = new SpecialRlyAdapter(R.layout.item_special_layout, mDataBeans);
        binding.recyclerViewSpecial.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSpecial.setAdapter(rightRlyAdapter);

        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, false);
        myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerViewSpecial.addItemDecoration(myDividerItemDecoration);
        rightRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the topic's subCode, its title and a picture
                // address built by dropping the first two characters of subPic and appending the
                // rest to a fixed host; for example, a subPic of "xy/a.png" yields the host plus
                // "/a.png".
                SpecialDetailDbActivity.newInstance(SpecialDbActivity.this, mDataBeans.get(position).getZt_info().getSubCode(), "http://www.periodical-archive.example"+mDataBeans.get(position).getZt_info().getSubPic().substring(2), mDataBeans.get(position).getZt_info().getSubTitle());
            }
        });

        // Header entries: recommended, newest and hottest topic
        List<SpecialDbListBean.DataBean.RecommendBean> list = new ArrayList<>();

        // The recommended entry is used as is, while the newest and hottest entries are copied
        // field by field into new RecommendBean objects, so the header adapter holds a single bean
        // type.
        list.add(dataBeans.get(0).getRecommend());
        SpecialDbListBean.DataBean.RecommendBean dataBean1 = new SpecialDbListBean.DataBean.RecommendBean();
        dataBean1.setID(dataBeans.get(0).getNewest().getID());
        dataBean1.setSubCode(dataBeans.get(0).getNewest().getSubCode());
        dataBean1.setSubTitle(dataBeans.get(0).getNewest().getSubTitle());
        dataBean1.setSort(dataBeans.get(0).getNewest().getSort());
        dataBean1.setSubPic(dataBeans.get(0).getNewest().getSubPic());
        list.add(dataBean1);
        SpecialDbListBean.DataBean.RecommendBean dataBean2 = new SpecialDbListBean.DataBean.RecommendBean();
        dataBean2.setID(dataBeans.get(0).getHot().getID());
        dataBean2.setSubCode(dataBeans.get(0).getHot().getSubCode());
        dataBean2.setSubTitle(dataBeans.get(0).getHot().getSubTitle());
        dataBean2.setSort(dataBeans.get(0).getHot().getSort());
        dataBean2.setSubPic(dataBeans.get(0).getHot().getSubPic());
        list.add(dataBean2);
        @SuppressLint("InflateParams")
        View incomeHeader = getLayoutInflater().inflate(R.layout.item_special_header, null);

        RecyclerView rly = incomeHeader.findViewById(R.id.recycler_view_header);
        SpecialHeaderRlyAdapter adapter = new SpecialHeaderRlyAdapter(R.layout.header_special_layout, list);

        rly.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rly.setLayoutManager(linearLayoutManager);
        // Every header card gets 15dp on its left, and the last one also gets 15dp on its right,
        // so the row has equal margins at both ends.
        rly.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1) {//然后到最后一项时，改变padding
                    outRect.set(DisplayUtils.dp2px(SpecialDbActivity.this, 15), 0, DisplayUtils.dp2px(SpecialDbActivity.this, 15), 0);
                } else {
                    outRect.set(DisplayUtils.dp2px(SpecialDbActivity.this, 15), 0, 0, 0);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the main list, the header passes only the first two characters of
                // subCode, so each header subCode must be at least two characters long or
                // substring throws.
                SpecialDetailDbActivity.newInstance(SpecialDbActivity.this, list.get(position).getSubCode().substring(0, 2), "http://www.periodical-archive.example"+list.get(position).getSubPic().substring(2), list.get(position).getSubTitle());
            }
        });
        // Adding the header shifts every topic down one adapter position, which the drawer's
        // scroll offset accounts for.
        rightRlyAdapter.addHeaderView(incomeHeader);

        // Titles are appended in the same order as the topics, so drawer entry i names topic i.
        for (SpecialDbListBean.DataBean.ZTCollectionBean s : dataBeans.get(0).getZTCollection()) {
            strings.add(s.getZt_info().getSubTitle());
            LogUtils.i("sss", s.getZt_info().getSubTitle());
        }
        // strings is the list the drawer adapter was built with; setNewData hands it the same list
        // again so the adapter redraws with the filled titles.
        this.adapter.setNewData(strings);
    }

    @Override
    protected ActivitySpecialLayoutBinding getViewBinding() {
        return ActivitySpecialLayoutBinding.inflate(getLayoutInflater());
    }
}
