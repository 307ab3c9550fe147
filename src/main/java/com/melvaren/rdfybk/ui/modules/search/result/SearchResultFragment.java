/*
 * Shows paged search results and the filter drawer that refines them. A FullInterfaceDataBean
 * request is built from a JSON template, and showTreeCode and showYear fill its TreeCode and year
 * range. getData serializes the bean and calls presenter.search only once both TreeCode and
 * StartYear are set, resetting to page 1 and clearing the list. showSearchData treats a response
 * that arrives while the list is empty as a first page: it fills the list and wires the header and
 * click handlers. Any other response is appended as a load-more page. Sort buttons, the drawer's
 * apply action and setNewSearch all change the shared bean and go back through getData.
 */
package com.melvaren.rdfybk.ui.modules.search.result;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FullInterfaceDataBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.databinding.FragmentSearchResultBinding;
import com.melvaren.rdfybk.ui.adapter.db.FullContainerRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * @描述 搜索结果
 */
public class SearchResultFragment extends BaseFragment implements SearchResultContract.View {

    /**
     * Injected in onAttach; the setup in onFragmentViewCreated calls it only when injection
     * produced an instance.
     */
    @Inject
    SearchResultPresenter mPresenter;

    private FragmentSearchResultBinding binding;
    private String type;
    private String keyWord;
    private FullContainerRlvAdapter mContainerRlvAdapter;
    private View noDataView;
    private View headerView;
    /**
     * Items for the next wheel picker; each picker click rebuilds this list before showWheelDialog
     * reads it.
     */
    private List<String> mOptionsItems = new ArrayList<>();
    /**
     * Active sort code, mirrored into the request's Order; handleSortClick compares against it so
     * tapping the sort that is already active does nothing.
     */
    private String order = "0";
    /**
     * Backing list shared with the adapter; whether it is empty is how showSearchData tells a
     * first page from a load-more page.
     */
    private List<FullDataBean.DataBean> mListArticleBean = new ArrayList<>();
    private LoadingIndicatorView mLoadingIndicatorView;
    private View emptyView;
    /**
     * Request serialized to JSON for every search; created from the template in
     * onFragmentViewCreated, then changed by sorting, filters, years and tree codes.
     */
    private FullInterfaceDataBean mInterfaceDataBean;
    /**
     * Current page; load-more increments it and getData resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Same size as the 20-item threshold showSearchData uses to decide whether more pages remain.
     */
    private int pageSize = 20;
    private View filterView;
    /**
     * Second search condition for the drawer keyword; created and inserted at index 1 on the first
     * apply, then reused.
     */
    private FullInterfaceDataBean.ListSearchConditionBean mListSearchConditionBean;
    private TextView mTvSelectLeft;
    private TextView mTvSelectRight;
    private TextView mTextViewS;
    /**
     * Cached from presenter.hasIndex(); turns on the extra scope option and the "qwwzbk" default.
     */
    private boolean hasIndex;
    private TextView mtvIndex;
    private TextView tvFocus;
    private TextView mTvAll;
    private TextView mTvFull;
    private TextView mTvSummary;
    /**
     * Scope value passed with every search call, including load-more.
     */
    private String syfl = "qwwz";
    /**
     * Scope picked in the drawer but not yet applied; setFilterData copies it into syfl and clears
     * it.
     */
    private String syflPre = "";

    /**
     * Type and keyword travel as fragment arguments so they survive recreation;
     * onFragmentViewCreated reads them back.
     */
    public static SearchResultFragment newInstance(String type, String keyWord) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyWord", keyWord);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onFragmentViewCreated uses mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // Starts the user-type, tree-code and year requests; searching waits until showTreeCode
        // and showYear have filled TreeCode and StartYear.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getTreeCode();
            mPresenter.getYear();
            hasIndex = mPresenter.hasIndex();

        }
        type = getArguments().getString("type");
        keyWord = getArguments().getString("keyWord");

        mContainerRlvAdapter = new FullContainerRlvAdapter(R.layout.item_full_container, mListArticleBean);
        binding.recyclerViewResult.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewResult.setAdapter(mContainerRlvAdapter);
        mContainerRlvAdapter.setKeyWord(keyWord);

        // The shimmer view fills the empty slot while a request runs; setNoDataView swaps it for
        // NoDataView when a first page comes back empty.
        emptyView = new ShimmerLoadingView(mContext);
        mContainerRlvAdapter.setEmptyView(emptyView);
        MyDividerItemDecoration divider = new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, false, 0);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider));
        binding.recyclerViewResult.addItemDecoration(divider);

        // Header holding the result count and the follow button; it is attached only when the
        // first non-empty page arrives.
        headerView = getLayoutInflater().inflate(R.layout.header_search_result, null);
        LinearLayout.LayoutParams headerViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.header_search_height));
        headerView.setLayoutParams(headerViewParams);

        // Load-more asks for the next page with unchanged filters by bumping pageIndex on the
        // shared bean; getData later resets it to 1.
        mContainerRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mInterfaceDataBean.setPageIndex(++pageIndex);
                Gson gson = new Gson();
                String json = gson.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
                }.getType());
                mPresenter.search(json, syfl);
            }
        }, binding.recyclerViewResult);
        Gson gson = new Gson();

        // Template with empty tree code and years and one blank condition; getData will not search
        // until TreeCode and StartYear are filled.
        String jsonFormat = "{\"TreeCode\":\"\",\"StartYear\":\"\",\"EndYear\":\"\",\"ListSearchCondition\":[{\"Type\":\"\",\"KeyWord\":\"\",\"RelationShip\":\"\"}],\"Order\":\"0\",\"PageSize\":20,\"PageIndex\":1,\"IsBuy\":0}";

        mInterfaceDataBean = gson.fromJson(jsonFormat, new TypeToken<FullInterfaceDataBean>() {
        }.getType());
        // With a type, the first condition becomes the incoming keyword search; without one it
        // stays blank.
        if (!Utils.isEmpty(type)) {
            mInterfaceDataBean.getListSearchCondition().get(0).setType(type);
            mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(keyWord);
            mInterfaceDataBean.getListSearchCondition().get(0).setRelationShip("1");
        }

        // Overwrites the template's paging values so the fields stay the source of truth.
        mInterfaceDataBean.setPageIndex(pageIndex);
        mInterfaceDataBean.setPageSize(pageSize);
        // Relevance, order "0", is the initial sort, matching both the template and the order
        // field.
        binding.tvRelativity.setSelected(true);
        filterView = getLayoutInflater().inflate(R.layout.layout_search_result_drop, null);
        mTvSelectLeft = filterView.findViewById(R.id.text_view_select_l);
        mTvSelectRight = filterView.findViewById(R.id.text_view_select_r);
        mTextViewS = filterView.findViewById(R.id.text_view_select);

        mTvAll = filterView.findViewById(R.id.tv_all);
        mTvFull = filterView.findViewById(R.id.tv_full);
        mTvSummary = filterView.findViewById(R.id.tv_summary);
        mtvIndex = filterView.findViewById(R.id.tv_index);
        mTvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.resultDrawerLayout.setDropDownLayout(filterView);
        // With index access the extra scope option appears and the default scope becomes "qwwzbk";
        // otherwise it stays "qwwz".
        if (hasIndex) {
            mtvIndex.setVisibility(View.VISIBLE);
            syfl = "qwwzbk";
        }
        initClickListeners();
    }

    private void initClickListeners() {
        // All four sort buttons share one handler that branches on the clicked view; the select
        // button opens or closes the filter drawer.
        binding.tvRelativity.setOnClickListener(v -> handleSortClick(v));
        binding.tvTime.setOnClickListener(v -> handleSortClick(v));
        binding.tvRead.setOnClickListener(v -> handleSortClick(v));
        binding.tvDownload.setOnClickListener(v -> handleSortClick(v));
        binding.tvSelect.setOnClickListener(v ->
                binding.resultDrawerLayout.animateToggle());
    }

    /**
     * Each branch runs only when its sort is not already active; for example, tapping time while
     * order is "2" does nothing. Otherwise the highlight moves, the code is written to both order
     * and the bean, and getData restarts from page 1.
     */
    private void handleSortClick(View v) {
        if (v == binding.tvRelativity && !order.equals("0")) {
            resetSelect();
            binding.tvRelativity.setSelected(true);
            order = "0";
            mInterfaceDataBean.setOrder("0");
            getData();
        } else if (v == binding.tvTime && !order.equals("2")) {
            resetSelect();
            binding.tvTime.setSelected(true);
            order = "2";
            mInterfaceDataBean.setOrder("2");
            getData();
        } else if (v == binding.tvRead && !order.equals("3")) {
            resetSelect();
            binding.tvRead.setSelected(true);
            order = "3";
            mInterfaceDataBean.setOrder("3");
            getData();
        } else if (v == binding.tvDownload && !order.equals("6")) {
            resetSelect();
            binding.tvDownload.setSelected(true);
            order = "6";
            mInterfaceDataBean.setOrder("6");
            getData();
        }
    }

    /**
     * Clears all four sort highlights so that only the newly chosen button shows as selected.
     */
    private void resetSelect() {
        binding.tvRelativity.setSelected(false);
        binding.tvTime.setSelected(false);
        binding.tvRead.setSelected(false);
        binding.tvDownload.setSelected(false);
    }

    /**
     * Replaces only the first condition's type and keyword; its RelationShip and any drawer
     * condition at index 1 are kept. Needs onFragmentViewCreated to have run, since the bean and
     * adapter are created there.
     */
    public void setNewSearch(String type, String keyWord) {
        this.type = type;
        this.keyWord = keyWord;
        mInterfaceDataBean.getListSearchCondition().get(0).setType(type);
        mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(keyWord);
        mContainerRlvAdapter.setKeyWord(keyWord);
        getData();
    }

    @Override
    public void showSearchData(FullDataBean data) {
        // Only errno 0 responses are handled; any other response leaves the list and its loading
        // state as they are.
        if (data.getErrno() == 0) {
            List<FullDataBean.DataBean> listArticleBean = data.getData();
            // An empty backing list means a first page, either the initial one or one following
            // getData's clear.
            if (mListArticleBean.size() == 0) {
                if (listArticleBean.size() == 0) {
                    setNoDataView();
                } else {
                    mListArticleBean.addAll(listArticleBean);
                    mContainerRlvAdapter.setNewData(mListArticleBean);
                    TextView tvNumber = headerView.findViewById(R.id.tv_number);
                    tvNumber.setText("共检索到" + data.getRecordcount() + "条结果");
                    // A view can have only one parent, so the header is added on the first result
                    // set and reused by later first pages.
                    if (headerView.getParent() == null)
                        mContainerRlvAdapter.addHeaderView(headerView);
                    tvFocus = headerView.findViewById(R.id.tv_focus);
                    // The follow button is shown only when the trimmed type is "0"; INVISIBLE
                    // keeps its space in the header.
                    tvFocus.setVisibility(!Utils.isEmpty(type) && type.trim().equals("0") ? View.VISIBLE : View.INVISIBLE);
                    mLoadingIndicatorView = headerView.findViewById(R.id.loading_view);
                    tvFocus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // User type from the presenter: 0 and 2 open login; 1 and 3 send the
                            // follow request and show the spinner in place of the label until
                            // showFocusResult. Other values do nothing.
                            int type = mPresenter.getType();
                            switch (type) {
                                case 0:
                                case 2:
                                    LoginActivity.newInstance(mContext);
                                    break;
                                case 1:
                                case 3:
                                    mPresenter.focusKeyWord(keyWord);
                                    mLoadingIndicatorView.setVisibility(View.VISIBLE);
                                    mLoadingIndicatorView.show();
                                    tvFocus.setText("");
                                    tvFocus.setBackgroundResource(R.drawable.background_fff_2radius);
                                    break;
                            }

                        }
                    });
                    mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The item's dbCode string decides which detail screen opens and which
                            // code ("1", "3", "5" or "4") it receives; unknown values only show a
                            // toast.
                            String dbCode = mListArticleBean.get(position).getDbCode();
                            switch (dbCode) {
                                case "全文库":
                                    FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getId(), "1");
                                    break;
                                case "文摘库":
                                    FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getId(), "3");
                                    break;
                                case "目录索引":
                                    IndexDetailActivity.newInstance(mContext, "5", mListArticleBean.get(position).getId());
                                    break;
                                case "报刊索引":
                                    IndexDetailActivity.newInstance(mContext, "4", mListArticleBean.get(position).getId());
                                    break;
                                default:
                                    toast("文章不存在...");
                                    break;
                            }

                        }
                    });
                }
            } else {
                // A page shorter than 20 (pageSize) marks the end, so load-more stops; a full page
                // re-arms it.
                if (listArticleBean.size() < 20) {
                    mContainerRlvAdapter.loadMoreEnd();
                } else {
                    mContainerRlvAdapter.loadMoreComplete();
                }
                int oldSize = mListArticleBean.size();
                mListArticleBean.addAll(listArticleBean);
                // The start position is offset by one for the header that the first page placed
                // ahead of the items.
                mContainerRlvAdapter.notifyItemRangeInserted(oldSize + 1, listArticleBean.size());
            }


        }

    }

    @Override
    public void showTreeCode(FullSubjectBean treeCodeBean) {
        // Joins every tcode with commas, for example "A", "B", "C" becomes "A,B,C", stores it as
        // TreeCode, then searches if the years are also known.
        StringBuilder stringBuilder = new StringBuilder();
        List<FullSubjectBean.DataBean> data = treeCodeBean.getData();
        for (FullSubjectBean.DataBean dataBean : data) {
            if (Utils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(dataBean.getTcode());
            } else {
                stringBuilder.append(",");
                stringBuilder.append(dataBean.getTcode());
            }
        }
        mInterfaceDataBean.setTreeCode(stringBuilder.toString());
        getData();
    }

    /**
     * Does nothing until both StartYear and TreeCode are non-empty, so the search starts when the
     * second of showTreeCode and showYear supplies its field. It resets to page 1 and clears the
     * list so showSearchData treats the response as a first page.
     */
    private synchronized void getData() {
        if (!TextUtils.isEmpty(mInterfaceDataBean.getStartYear()) && !TextUtils.isEmpty(mInterfaceDataBean.getTreeCode())) {
            pageIndex = 1;
            mInterfaceDataBean.setPageIndex(pageIndex);
            Gson gson = new Gson();
            String json = gson.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
            }.getType());
            mListArticleBean.clear();
            // A view can have only one parent, so emptyView is detached from any earlier container
            // before being set again, since adding it otherwise throws.
            if (emptyView.getParent() != null)
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            mContainerRlvAdapter.setEmptyView(emptyView);
            // Redraws the now-empty list so the shimmer shows while the request runs.
            mContainerRlvAdapter.notifyDataSetChanged();
            mPresenter.search(json, syfl);
        }
    }

    @Override
    public void showYear(FullYearBean year) {
        // The first year entry becomes the start and the last becomes the end, so the list must be
        // non-empty; a list running 2000 to 2020 gives start 2000 and end 2020.
        List<FullYearBean.DataBean> listYearBean = year.getData();
        String startYear = listYearBean.get(0).getYear();
        String endYear = listYearBean.get(listYearBean.size() - 1).getYear();
        mInterfaceDataBean.setStartYear(startYear);
        mInterfaceDataBean.setEndYear(endYear);
        // Setting StartYear together with an existing TreeCode unlocks getData's search.
        getData();
        mTvSelectLeft.setText(startYear);
        mTvSelectRight.setText(endYear);
        ConstraintLayout selectLayoutL = filterView.findViewById(R.id.select_layout_l);
        ConstraintLayout selectLayoutR = filterView.findViewById(R.id.select_layout_r);
        ConstraintLayout selectLayout = filterView.findViewById(R.id.select_layout);
        EditText edit = filterView.findViewById(R.id.edit);
        // Enter applies the filter on key release only, so one press applies once; returning false
        // lets the event continue to normal handling.
        edit.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏键盘
                ((InputMethodManager) Objects.requireNonNull(getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                setFilterData();
            }
            return false;
        });
        filterView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilterData();
            }
        });
        // Enabled here, after the year labels hold the values that setFilterData parses as
        // integers.
        filterView.findViewById(R.id.btn).setEnabled(true);

        // The scope options only recolor and record a pending value in syflPre; nothing changes
        // until the filter is applied.
        mTvAll.setOnClickListener(v -> {
            resetTextColor();
            mTvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (hasIndex) {
                syflPre = "qwwzbk";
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
        selectLayoutL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker lists years in data order, while the end picker below lists
                // them reversed.
                mOptionsItems = new ArrayList<>();
                for (FullYearBean.DataBean dataBean : listYearBean) {
                    mOptionsItems.add(dataBean.getYear());
                }
                showWheelDialog(1);
            }
        });
        selectLayoutR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsItems = new ArrayList<>();
                for (FullYearBean.DataBean dataBean : listYearBean) {
                    mOptionsItems.add(dataBean.getYear());
                }
                Collections.reverse(mOptionsItems);
                showWheelDialog(2);
            }
        });
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field labels for the condition picker; setFilterData converts the chosen label
                // with Utils.getType.
                mOptionsItems = Arrays.asList("主题词", "标题", "副标题", "关键词", "作者", "作者简介", "原文出处", "全文");
                showWheelDialog(3);
            }
        });
    }

    @Override
    public void showFocusResult(CommonDataBean data) {
        // The spinner is hidden whatever the outcome; on failure the label and outlined background
        // come back so the user can try again.
        mLoadingIndicatorView.hide();
        mLoadingIndicatorView.setVisibility(View.GONE);
        if (data.getErrno() == 0) {
            tvFocus.setText("已关注");
            tvFocus.setTextColor(getResources().getColor(R.color.color999));
        } else {
            tvFocus.setText("关注该主题");
            toast("关注失败,请稍后再试...");
            tvFocus.setBackgroundResource(R.drawable.background_stroke_primary);

        }
    }

    /**
     * Closes the drawer and orders the range so start is not after end; for example, left 2018 and
     * right 2010 give StartYear "2010" and EndYear "2018", and equal years give the same value for
     * both.
     */
    private void setFilterData() {
        binding.resultDrawerLayout.animateToggle();
        int startYear = Integer.parseInt(mTvSelectLeft.getText().toString());
        int endYear = Integer.parseInt(mTvSelectRight.getText().toString());
        if (startYear < endYear) {
            mInterfaceDataBean.setStartYear("" + startYear);
            mInterfaceDataBean.setEndYear("" + endYear);
        } else {
            mInterfaceDataBean.setStartYear("" + endYear);
            mInterfaceDataBean.setEndYear("" + startYear);
        }
        // The template holds one condition, so inserting at index 1 appends the drawer condition
        // after the main one; the null check means it is added only once.
        if (mListSearchConditionBean == null) {
            mListSearchConditionBean = new FullInterfaceDataBean.ListSearchConditionBean();
            mInterfaceDataBean.getListSearchCondition().add(1, mListSearchConditionBean);

        }

        // The drawer keyword replaces the adapter's keyword and fills the second condition, with
        // relationship "1" and the type derived from the chosen field label.
        String keyWord = ((EditText) filterView.findViewById(R.id.edit)).getText().toString();
        mContainerRlvAdapter.setKeyWord(keyWord);
        mInterfaceDataBean.getListSearchCondition().get(1).setKeyWord(keyWord);
        mInterfaceDataBean.getListSearchCondition().get(1).setRelationShip("1");
        mInterfaceDataBean.getListSearchCondition().get(1).setType(Utils.getType(((TextView) filterView.findViewById(R.id.text_view_select)).getText().toString()));
        // The pending scope applies only if one was picked since the last apply; an empty syflPre
        // keeps the current syfl.
        if (!TextUtils.isEmpty(syflPre)) {
            syfl = syflPre;
            syflPre = "";
        }
        getData();
    }

    private void resetTextColor() {
        mTvAll.setTextColor(getResources().getColor(R.color.color333));
        mTvFull.setTextColor(getResources().getColor(R.color.color333));
        mTvSummary.setTextColor(getResources().getColor(R.color.color333));
        mtvIndex.setTextColor(getResources().getColor(R.color.color333));
    }

    /**
     * Reuses a single NoDataView, detaching it from any earlier parent; setNewData(null) clears
     * the items so the empty view shows.
     */
    private void setNoDataView() {
        if (noDataView == null)
            noDataView = new NoDataView(mContext);
        if (noDataView.getParent() != null)
            ((ViewGroup) noDataView.getParent()).removeView(noDataView);
        mContainerRlvAdapter.setEmptyView(noDataView);
        mContainerRlvAdapter.setNewData(null);
    }

    /**
     * The type argument chooses the target label: 1 for start year, 2 for end year, 3 for the
     * field label. The picker shows whatever mOptionsItems the caller just built, and the returned
     * position is not used.
     */
    private void showWheelDialog(int type) {
        new WheelPickerDialog(mContext)
                .builder()
                .setData(mOptionsItems, type, 0)

                .setPositiveButton(new WheelPickerDialog.OnPositiveButtonClick() {
                    @Override
                    public void onPositiveButtonClick(String str, int viewId, int position) {
                        switch (viewId) {
                            case 1:
                                mTvSelectLeft.setText(str);
                                break;
                            case 2:
                                mTvSelectRight.setText(str);
                                break;
                            case 3:
                                mTextViewS.setText(str);
                                break;
                        }
                    }
                }).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initViewBinding(View rootView) {
        binding = FragmentSearchResultBinding.bind(rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the fragment stops referencing the old
        // view hierarchy.
        binding = null;
    }
}
