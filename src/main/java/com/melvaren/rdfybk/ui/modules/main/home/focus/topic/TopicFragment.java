/*
 * Shows the user's followed topics in a top list and, below it, an article list searched for the
 * selected topic. On view creation the injected presenter is asked for the topics, tree codes and
 * year range. Each reply fills part of one shared search request, mInterfaceDataBean, and calls
 * getData. getData sends the request only once the start year, tree code and first keyword are all
 * set, so the three replies may arrive in any order. Results return through showSearchData; the
 * drop-down built in showYear, the sort labels, topic clicks and pull-to-refresh each edit the
 * same request and search again.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.topic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FullInterfaceDataBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.databinding.FragmentFocusScholarBinding;
import com.melvaren.rdfybk.ui.adapter.db.FullContainerRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.home.FocusWordRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseLazyFragment;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TopicFragment extends BaseLazyFragment implements TopicContract.View, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected in onAttach through the fragment component; onFragmentViewCreated checks it for
     * null before calling it.
     */
    @Inject
    TopicPresenter mPresenter;
    private FragmentFocusScholarBinding binding;
    /**
     * Topics shown in the top list: at first the first two of allData; after the footer expands
     * it, this becomes the allData list object itself, so changes to one also change the other.
     */
    private List<CommonDataBean.DataBean> mList = new ArrayList<>();
    /**
     * Full topic list from the last successful showFocusScholar; null until then.
     */
    private List<CommonDataBean.DataBean> allData;
    private FocusWordRlvAdapter mFocusWordRlvAdapter;
    private LoadingDialog mLoadingDialog;
    /**
     * Filled only by showData, which builds a new article adapter over it.
     */
    private List<FullDataBean.DataBean> mData = new ArrayList<>();
    private FullContainerRlvAdapter mContainerRlvAdapter;
    /**
     * Rows for the wheel picker; each selector replaces it just before calling showWheelDialog.
     */
    private List<String> mOptionsItems = new ArrayList<>();
    private TextView mTvAll;
    private TextView mTvFull;
    private TextView mTvSummary;
    private TextView mtvIndex;
    /**
     * Left and right hold the start and end years as text, parsed by setFilterData; mTextViewS
     * holds the search field name, turned into a condition type by Utils.getType.
     */
    private TextView mTvSelectRight,mTvSelectLeft,mTextViewS;
    private View emptyView;
    private int selectPosition = 0;   // 选中的关注主题位置
    private List<FullDataBean.DataBean> mListArticleBean = new ArrayList<>(); //列表数据源
    /**
     * Scope code sent with every search; starts as "qwwz" and becomes "qwwzbk" in showYear when
     * hasIndex is true.
     */
    private String syfl = "qwwz";
    /**
     * Scope picked in the drop-down but not yet applied; setFilterData copies it into syfl and
     * clears it, and an empty value keeps the current scope.
     */
    private String syflPre ="";
    /**
     * Mirrors the Order field of the request, so handleSortClick can skip a tap on the sort
     * already in use.
     */
    private String order = "0";
    /**
     * Read once from the presenter on view creation; controls the index tab and the scope codes
     * that include "bk".
     */
    private boolean hasIndex;
    private FullInterfaceDataBean.ListSearchConditionBean mListSearchConditionBean;
    /**
     * The one search request every path edits: condition 0 carries the selected topic keyword,
     * condition 1 the drop-down keyword.
     */
    private FullInterfaceDataBean mInterfaceDataBean ;
    /**
     * Created on first use by setNoDataView and reused afterwards.
     */
    private View noDataView;
    private int mSelectPosition = -1;

    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentComponent.inject(this);   // 被dagger注入TopicPresenter
    }

    /**
     * Loading starts in onFragmentViewCreated instead, so nothing is fetched here.
     */
    @Override
    public void getLazyData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_focus_scholar;
    }

    @Override
    protected void initViewBinding(View contentView) {
        // binding is usable from here until onDestroyView sets it to null.
        binding = FragmentFocusScholarBinding.bind(contentView);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);

        if (mPresenter != null) {
            // attachView comes first so the presenter has a view for its replies, which arrive in
            // showFocusScholar, showTreeCode and showYear.
            mPresenter.attachView(this);   // 绑定view
            mPresenter.getUserType();
            hasIndex = mPresenter.hasIndex();
            mPresenter.getFocusScholar();   // 预加载关注主题
            mPresenter.getTreeCode();
            mPresenter.getYear();
        }

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary)); // 设置刷新进度条颜色
        binding.refreshLayout.setOnRefreshListener(this);  // 刷新监听
        binding.appBar.addOnOffsetChangedListener(this);  //监听appBar滚动

        // Template request with empty tree code, years and keywords, two search conditions with
        // RelationShip "1", page size 1000 and page index 1; Gson turns it into the mutable
        // request the callbacks fill in.
        String interfaceJson = "{\"TreeCode\":\"\",\"StartYear\":\"\",\"EndYear\":\"\"" +
                ",\"ListSearchCondition\":[{\"Type\":\"0\",\"KeyWord\":\"\",\"RelationShip\":\"1\"},{\"Type\":\"0\",\"KeyWord\":\"\",\"RelationShip\":\"1\"}]" +
                ",\"Order\":\"0\",\"PageSize\":1000,\"PageIndex\":1,\"IsBuy\":0}";
        mInterfaceDataBean = new Gson().fromJson(interfaceJson, new TypeToken<FullInterfaceDataBean>() {}.getType());

        // 文章列表
        mContainerRlvAdapter = new FullContainerRlvAdapter(R.layout.item_full_container, null);
        // The article adapter starts with no data, so its shimmer empty view shows until results
        // arrive.
        binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewBottom.setAdapter(mContainerRlvAdapter);
        // 默认显示加载中的空布局
        emptyView = new ShimmerLoadingView(mContext);
        mContainerRlvAdapter.setEmptyView(emptyView);
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
        binding.recyclerViewBottom.addItemDecoration(decoration);

        // 排序方式选择监听
        binding.tvRelativity.setSelected(true);
        // Relevance is selected first, matching Order "0" in the template request.
        binding.tvRelativity.setOnClickListener(this::handleSortClick);
        binding.tvTime.setOnClickListener(this::handleSortClick);
        binding.tvRead.setOnClickListener(this::handleSortClick);
        binding.tvDownload.setOnClickListener(this::handleSortClick);
    }

    /**
     * Each label maps to an Order code: relevance "0", time "2", reads "3", downloads "6". A
     * branch runs only when its code differs from the current order, so tapping the active label
     * does nothing; otherwise all labels are cleared, the tapped one is marked, the code goes into
     * both order and the request, and getData searches again.
     */
    private void handleSortClick(View v){
        if (v == binding.tvRelativity && !order.equals("0")){
            resetSelect();
            binding.tvRelativity.setSelected(true);
            order = "0";
            mInterfaceDataBean.setOrder("0");
            getData();
        } else if (v == binding.tvTime && !order.equals("2")){
            resetSelect();
            binding.tvTime.setSelected(true);
            order = "2";
            mInterfaceDataBean.setOrder("2");
            getData();
        } else if (v == binding.tvRead && !order.equals("3")){
            resetSelect();
            binding.tvRead.setSelected(true);
            order = "3";
            mInterfaceDataBean.setOrder("3");
            getData();
        } else if (v == binding.tvDownload && !order.equals("6")){
            resetSelect();
            binding.tvDownload.setSelected(true);
            order = "6";
            mInterfaceDataBean.setOrder("6");
            getData();
        }

    }

    /**
     * The four scope tabs are created in showYear, so this is called only from listeners set up
     * there.
     */
    private void resetTextColor(){
        mTvAll.setTextColor(getResources().getColor(R.color.color333));
        mTvFull.setTextColor(getResources().getColor(R.color.color333));
        mTvSummary.setTextColor(getResources().getColor(R.color.color333));
        mtvIndex.setTextColor(getResources().getColor(R.color.color333));
    }

    /**
     * Callers pass 1 for the start year, 2 for the end year and 3 for the search field, and the
     * positive callback switches on the same three values to decide which text view receives the
     * picked text.
     */
    private void showWheelDialog(int size){
        WheelPickerDialog wheelPickerDialog = new WheelPickerDialog(mContext)
                .builder()
                .setData(mOptionsItems, size, 0)
                .setPositiveButton(new WheelPickerDialog.OnPositiveButtonClick() {
                    @Override
                    public void onPositiveButtonClick(String text, int type, int index) {
                        switch (type) {
                            case 3: {
                                mTextViewS.setText(text);
                                break;
                            }
                            case 2: {
                                mTvSelectRight.setText(text);
                                break;
                            }
                            case 1: {
                                mTvSelectLeft.setText(text);
                                break;
                            }
                        }
                    }
                });
        wheelPickerDialog.show();
    }

    @Override
    public void showFocusScholar(CommonDataBean data) {
        if (data.getErrno() != 0) {  // 未知错误 无关注主题
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            binding.appBar.setVisibility(View.GONE);
            binding.recyclerViewBottom.setVisibility(View.GONE);
            binding.tipsToFocus.setVisibility(View.VISIBLE);
        } else {
            if (data.getData().size() == 0) {   // 已通过data判断 不通过userType判断
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setRefreshing(false);
                }
                binding.appBar.setVisibility(View.GONE);
                binding.recyclerViewBottom.setVisibility(View.GONE);
                binding.tipsToFocus.setVisibility(View.VISIBLE);
            } else {
                binding.tipsToFocus.setVisibility(View.GONE);
                binding.recyclerViewBottom.setVisibility(View.VISIBLE);
                binding.appBar.setVisibility(View.VISIBLE);
                allData = data.getData();
                // The first topic is the default selection, matching selectPosition 0; getData
                // searches only if the years and tree code have already arrived.
                mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(allData.get(0).getKeyword());
                getData();

                // 默认只显示前两个关注主题
                if (allData.size() > 2) {
                    mList.addAll(allData.subList(0, 2));
                } else {
                    mList.addAll(allData);
                }

                // A new adapter is built on every topic reply, bound to mList, so later changes to
                // mList need an adapter notify.
                mFocusWordRlvAdapter = new FocusWordRlvAdapter(R.layout.item_focus_scholar, mList);
                binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(mContext));
                binding.recyclerViewTop.setAdapter(mFocusWordRlvAdapter);
                Utils.CancelRecyclerViewAnim(binding.recyclerViewTop);
                mFocusWordRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap sets the tapped topic's keyword, searches through setRlvNotify,
                        // which skips getData's completeness check, and then records and
                        // highlights the new selection.
                        Utils.AppBarLayoutScrollTop(binding.appBar);  // 滑到顶部
                        mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(mList.get(position).getKeyword());
                        setRlvNotify();
                        // 记录选中的position
                        selectPosition = position;
                        mFocusWordRlvAdapter.setSelectPosition(position);
                    }
                });
                mFocusWordRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // On confirm, the loading dialog is stored in mLoadingDialog so that
                        // showCancelResult or dismissDialog can close it; the presenter returns
                        // the position along with the result.
                        new BottomTipsDialog(mContext).builder()
                                .setTips("\u786e\u5b9a\u4e0d\u518d\u5173\u6ce8\u6b64\u4e3b\u9898?")
                                .selectSureButton(
                                        (view1 -> {
                                            mLoadingDialog = new LoadingDialog(mContext).builder();
                                            mLoadingDialog.show();
                                            // The adapter position is used on mList, the list the
                                            // adapter shows, so the index names the shown topic.
                                            mPresenter.cancelScholar(mList.get(position).getId(), position);
                                        })
                                ).show();
                    }
                });
                // 切换至全部主题
                if (data.getData().size() > 2) {
                    View footerView = getLayoutInflater().inflate(R.layout.footer_scholar_layout, null);
                    footerView.findViewById(R.id.tv_expand_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mList = allData;
                            mFocusWordRlvAdapter.setNewData(mList);
                            mFocusWordRlvAdapter.removeFooterView(footerView);
                        }
                    });
                    mFocusWordRlvAdapter.setFooterView(footerView);
                }
            }
        }
    }


    @Override
    public void showData(FullDataBean fullDataBean) {
        // On success, the bottom list is rebound to a new adapter over mData with its own shimmer
        // empty view and divider; mContainerRlvAdapter then refers to this adapter for later
        // searches. On failure, only the server message is shown.
        if (fullDataBean.getErrno() == 0) {
            mData.addAll(fullDataBean.getData());
            mContainerRlvAdapter = new FullContainerRlvAdapter(R.layout.item_full_container, mData);
            binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recyclerViewBottom.setAdapter(mContainerRlvAdapter);
            // 默认显示加载中的空布局
            ShimmerLoadingView shimmerLoadingView = new ShimmerLoadingView(mContext);
            mContainerRlvAdapter.setEmptyView(shimmerLoadingView);
            MyDividerItemDecoration decoration = new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, false);
            decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
            binding.recyclerViewBottom.addItemDecoration(decoration);
        } else {
            toast(fullDataBean.getErrmsg());
        }
    }

    @Override
    public void showCancelResult(CommonDataBean data, int position) {
        // The loading dialog closes whatever the result; only errno 0 changes the lists.
        mLoadingDialog.dismiss();   // 移除弹窗
        if (data.getErrno() == 0) { // 取消成功
            // No footer means either two or fewer topics were loaded, or the list was expanded, so
            // mList is allData itself; a footer means the collapsed view of more than two topics.
            if (mFocusWordRlvAdapter.getFooterLayoutCount() == 0) {  // 如果mList不为最大
                mList.remove(position);
                mFocusWordRlvAdapter.notifyItemRemoved(position);  // 重绘指定位置item
                // 如果移除的是选中position,重置文章列表，必要时将选中的position上移
                if (position == selectPosition) {
                    if (selectPosition == mList.size()) {  // 表示选中的position是最后一个数据
                        selectPosition--;   // 上移
                        mFocusWordRlvAdapter.setSelectPosition(selectPosition);
                    } else {  // 选中的position不是最后一个数据
                        mFocusWordRlvAdapter.notifyItemChanged(position);
                    }
                }
            } else {   // 已经加载全部
                // Collapsed case: the topic leaves allData and mList becomes a two-row view of it.
                // Example: four topics, remove index 1 → three remain, two shown, footer kept;
                // once two remain the footer goes.
                allData.remove(position);
                mList = allData.subList(0,2);
                mFocusWordRlvAdapter.setNewData(mList);
                if (allData.size() == 2) { // 已由加载全部变为加载部分
                    mFocusWordRlvAdapter.removeAllFooterView();
                }
            }
            // A row removed above the selection moves the selection up with its row.
            if (position < selectPosition) {
                selectPosition--;
                mFocusWordRlvAdapter.setSelectPosition(selectPosition);
            }
            // selectPosition reaches -1 only when the last remaining topic at index 0 was removed
            // (0 equals size 0, then decremented), which leads to the follow tip below.
            if (selectPosition != -1 && mList.size() != 0) {   // 说明还有关注主题，重新刷新文章列表
                Utils.AppBarLayoutScrollTop(binding.appBar);  // 滑到顶部
                mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(mList.get(selectPosition).getKeyword());
                setRlvNotify();   // 刷新文章列表
            } else {  // 无关注主题
                binding.tipsToFocus.setVisibility(View.VISIBLE);
                binding.recyclerViewBottom.setVisibility(View.GONE);
                binding.appBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showYear(FullYearBean fullYearBean) {

        View dropDownView = getLayoutInflater().inflate(R.layout.layout_search_result_drop, null);
        mTvAll = (TextView) dropDownView.findViewById(R.id.tv_all);
        mTvFull = (TextView) dropDownView.findViewById(R.id.tv_full);
        mTvSummary = (TextView) dropDownView.findViewById(R.id.tv_summary);
        mtvIndex = (TextView) dropDownView.findViewById(R.id.tv_index);
        // With an index database the index tab is shown and the default scope widens to "qwwzbk".
        if (hasIndex) {
            mtvIndex.setVisibility(View.VISIBLE);
            syfl = "qwwzbk";
        }
        mTvSelectLeft = (TextView) dropDownView.findViewById(R.id.text_view_select_l);
        mTvSelectRight = (TextView) dropDownView.findViewById(R.id.text_view_select_r);
        mTextViewS = (TextView) dropDownView.findViewById(R.id.text_view_select);
        // The "all" tab starts highlighted to match the starting scope.
        mTvAll.setTextColor(getResources().getColor(R.color.colorPrimary));

        List<FullYearBean.DataBean> listYearBean = fullYearBean.getData();
        // The first year in the list becomes the start and the last the end; an empty year list
        // would throw IndexOutOfBoundsException at get(0).
        String start = listYearBean.get(0).getYear();
        String end = listYearBean.get(listYearBean.size()-1).getYear();
        mInterfaceDataBean.setStartYear(start);
        mInterfaceDataBean.setEndYear(end);
        // Searches only if the tree code and topic keyword have already been set.
        getData();

        mTvSelectLeft.setText(start);
        mTvSelectRight.setText(end);

        ConstraintLayout selectL = (ConstraintLayout) dropDownView.findViewById(R.id.select_layout_l);
        ConstraintLayout selectR = (ConstraintLayout) dropDownView.findViewById(R.id.select_layout_r);
        ConstraintLayout select = (ConstraintLayout) dropDownView.findViewById(R.id.select_layout);
        final EditText editText = (EditText) dropDownView.findViewById(R.id.edit);
        Button btn = (Button) dropDownView.findViewById(R.id.btn);

        // 确定按钮
        btn.setEnabled(true);
        // Enter key-up hides the keyboard and applies the filter; returning false leaves the key
        // event unconsumed.
        editText.setOnKeyListener((v, keyCode, event) -> {
            if(keyCode==KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP){
                InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                setFilterData(editText.getText().toString(), Utils.getType(mTextViewS.getText().toString()));
            }
            return false;
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilterData(editText.getText().toString(), Utils.getType(mTextViewS.getText().toString()));
            }
        });

        // Scope tabs only record syflPre and recolour themselves; no search runs until the filter
        // is applied. All gives "qwwzbk" with an index or "qwwz" without, full text "qw", summary
        // "wz", index "bk".
        mTvAll.setOnClickListener(v -> {
            resetTextColor();
            mTvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (hasIndex) {
                syflPre = "qwwzbk";   // 全部(含索引)
            } else {
                syflPre = "qwwz";
            }

        });
        mTvFull.setOnClickListener(v -> {
            resetTextColor();
            mTvFull.setTextColor(getResources().getColor(R.color.colorPrimary));
            syflPre = "qw";
        });
        mTvSummary.setOnClickListener(v -> {
            resetTextColor();
            mTvSummary.setTextColor(getResources().getColor(R.color.colorPrimary));
            syflPre = "wz";

        });
        mtvIndex.setOnClickListener(v -> {
            resetTextColor();
            mtvIndex.setTextColor(getResources().getColor(R.color.colorPrimary));
            syflPre = "bk";

        });
        // 设置起始与关闭年份
        selectL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsItems = new ArrayList<>();
                for (FullYearBean.DataBean dataBean: listYearBean) {
                    mOptionsItems.add(dataBean.getYear());
                }
                showWheelDialog(1);
            }
        });
        selectR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsItems = new ArrayList<>();
                for (FullYearBean.DataBean dataBean: listYearBean) {
                    mOptionsItems.add(dataBean.getYear());
                }
                Collections.reverse(mOptionsItems);   //关闭年份数据源应该与起始年份相反
                showWheelDialog(2);
            }
        });

        // Six search field names; setFilterData turns the picked text into condition 1's type
        // through Utils.getType.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsItems = Arrays.asList("主题词","标题","作者","作者简介","原文出处","全文");
                showWheelDialog(3);
            }
        });

        binding.resultDrawerLayout.setDropDownLayout(dropDownView);
        // While the drop-down is open, Utils.forbidAppBarScroll stops the app bar from scrolling.
        binding.resultDrawerLayout.setOnMenuShowListener(isShow -> Utils.forbidAppBarScroll(binding.appBar, isShow));

        binding.tvSelect.setOnClickListener((view)->{
            Utils.AppBarLayoutScrollTop(binding.appBar);  // 滑到顶部
            binding.resultDrawerLayout.animateToggle();  //打开或关闭下拉菜单
        });
    }

    @Override
    public void showTreeCode(FullSubjectBean fullSubjectBean) {
        //把tcode通过逗号拼接
        StringBuilder Codes = new StringBuilder();
        for (FullSubjectBean.DataBean dataBean : fullSubjectBean.getData()){
            if (Utils.isEmpty(Codes.toString())){
                Codes.append(dataBean.getTcode());
            }else {
                Codes.append(",");
                Codes.append(dataBean.getTcode());
            }
        }
        mInterfaceDataBean.setTreeCode(Codes.toString());
        getData();
    }

    @Override
    public void showSearchData(FullDataBean fullYearBean) {
        LogUtils.d("fullYearBean:"+fullYearBean.toString());
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (fullYearBean.getErrno() == 0) {
            List<FullDataBean.DataBean> dataBeans = fullYearBean.getData();
            if (dataBeans.size() == 0) {
                setNoDataView();
            } else {
                mListArticleBean.addAll(dataBeans);  //必须是addAll
                mContainerRlvAdapter.setNewData(mListArticleBean);
                mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String dbCode = mListArticleBean.get(position).getDbCode();
                        // The row's dbCode is matched against four literal names: the first two
                        // open FullDbDetailActivity with type "1" or "3", the other two open
                        // IndexDetailActivity with "4", and any other value shows a toast.
                        switch (dbCode){
                            case "\u5168\u6587\u5e93":
                                FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getId(), "1");
                                break;
                            case "\u6587\u6458\u5e93":
                                FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getId(), "3");
                                break;
                            case "\u62a5\u520a\u7d22\u5f15":
                                IndexDetailActivity.newInstance(mContext, "4", mListArticleBean.get(position).getId());
                                break;
                            case "\u76ee\u5f55\u7d22\u5f15":
                                IndexDetailActivity.newInstance(mContext, "4", mListArticleBean.get(position).getId());
                                break;
                            default:
                                toast("文章不存在...");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void setNoDataView() {
        if (noDataView == null) {
            noDataView = new NoDataView(mContext);
        }
        // A view can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so the reused view is detached first.
        if (noDataView.getParent() != null){
            ((ViewGroup)noDataView.getParent()).removeView(noDataView);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        // Clearing the data lets the adapter show the empty view just set.
        mContainerRlvAdapter.setNewData(null);
    }

    private void setFilterData(String keyWord, String position){
        // Closes the drop-down, then orders the two years. Example: left 2020, right 2015 → start
        // 2015, end 2020; equal years take the else branch with the same result. The texts come
        // from year data; non-numeric text would throw NumberFormatException.
        binding.resultDrawerLayout.animateToggle();  //打开或关闭下拉菜单
        int start = Integer.parseInt(mTvSelectLeft.getText().toString());   //起始年份
        int end = Integer.parseInt(mTvSelectRight.getText().toString());  //关闭年份
        if (start < end){
            mInterfaceDataBean.setStartYear(""+start);
            mInterfaceDataBean.setEndYear(""+end);
        }else{
            mInterfaceDataBean.setStartYear(""+end);
            mInterfaceDataBean.setEndYear(""+start);
        }
        // Condition 1 gets the typed keyword and field type, and the adapter highlights that
        // keyword in results.
        mContainerRlvAdapter.setKeyWord(keyWord);  //带搜索的关键词高亮
        mInterfaceDataBean.getListSearchCondition().get(1).setKeyWord(keyWord);
        mInterfaceDataBean.getListSearchCondition().get(1).setRelationShip("1");
        mInterfaceDataBean.getListSearchCondition().get(1).setType(position);
        if (!TextUtils.isEmpty(syflPre)) {
            syfl = syflPre;
            syflPre = "";
        }
        getData();
    }

    /**
     * Does nothing while the start year, tree code or topic keyword is empty, so the three
     * presenter replies can call it in any order and only the last one sends. Otherwise it resets
     * to page 1, clears the articles, attaches the loading view again (detached first) and
     * searches with the current scope.
     */
    public synchronized void getData(){
        LogUtils.d("mInterfaceDataBean:", mInterfaceDataBean.getStartYear()+","+mInterfaceDataBean.getTreeCode()
                + "," + mInterfaceDataBean.getListSearchCondition().get(0).getKeyWord());
        if (TextUtils.isEmpty(mInterfaceDataBean.getStartYear()) || TextUtils.isEmpty(mInterfaceDataBean.getTreeCode()) ||
                Utils.isEmpty(mInterfaceDataBean.getListSearchCondition().get(0).getKeyWord())){
        }else {
            mInterfaceDataBean.setPageIndex(1);
            String json = new Gson().toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {}.getType());
            mListArticleBean.clear();
            if (emptyView.getParent() != null){
                ((ViewGroup)emptyView.getParent()).removeView(emptyView);
            }
            mContainerRlvAdapter.setEmptyView(emptyView);
            mContainerRlvAdapter.notifyDataSetChanged();
            mPresenter.search(json, syfl);
        }
    }


    // 更新文章列表
    private void setRlvNotify() {
        mListArticleBean.clear();
        mContainerRlvAdapter.notifyDataSetChanged();
        String interfaceJson = new Gson().toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
        }.getType());
        mPresenter.search(interfaceJson, syfl);
    }

    /**
     * Clears all four sort labels so only the one marked afterwards is selected.
     */
    private void resetSelect(){
        binding.tvRelativity.setSelected(false);
        binding.tvTime.setSelected(false);
        binding.tvRead.setSelected(false);
        binding.tvDownload.setSelected(false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBar, int i) {
        // 下滑禁用刷新
        binding.refreshLayout.setEnabled(i >= 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a spinner left running when the user leaves the page.
        binding.refreshLayout.setRefreshing(false);  // 页面切换时，刷新条有可能在刷新
    }

    @Override
    public void onRefresh() {   // 下拉刷新，重新获取关注主题
        if (mList != null) {
            mList.clear();
        }
        selectPosition = 0;
        if (mData != null) {
            mData.clear();
        }
        if (mListArticleBean != null) {
            mListArticleBean.clear();
        }
        if (mFocusWordRlvAdapter != null) {
            mFocusWordRlvAdapter.notifyDataSetChanged();
        }
        if (mContainerRlvAdapter != null) {
            mContainerRlvAdapter.notifyDataSetChanged();
        }
        mPresenter.getFocusScholar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every later binding access must happen before this point or check for null.
        binding = null;   // 此时View已销毁，对ViewBinding置空，帮助GC
    }
}
