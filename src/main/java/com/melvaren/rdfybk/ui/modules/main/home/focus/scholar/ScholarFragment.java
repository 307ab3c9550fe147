/*
 * Shows the user's followed scholars in a top list and, in a bottom list, search results whose
 * first search condition holds the selected scholar's name, with sort tabs, swipe refresh and a
 * drop-down filter for year range, search field, keyword and result category. On view creation the
 * presenter is asked for the followed scholars, the tree codes and the year list. Each answer
 * fills one part of the shared request bean mInterfaceDataBean and calls getData, which searches
 * only once start year, tree code and scholar keyword are all set, so the search waits for the
 * last of the three answers in whatever order they arrive. Later changes from a sort tab, a
 * scholar row or the filter edit that same bean and search again through getData or setRlvNotify,
 * and results come back through showSearchData.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.scholar;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.melvaren.rdfybk.ui.adapter.home.FocusScholarRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements the presenter's view callbacks plus the app bar offset and swipe refresh listeners;
 * the presenter is injected in onAttach and handed this view in onFragmentViewCreated.
 */
public class ScholarFragment extends BaseFragment implements ScholarContract.View, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    ScholarPresenter mPresenter;

    /**
     * Created on first need and reused for every empty result; see setNoDataView.
     */
    private View noDataView;
    private FragmentFocusScholarBinding binding;
    /**
     * Shimmer placeholder used as the bottom adapter's empty view while a search is running;
     * getData detaches and reattaches it before each search.
     */
    private View emptyView;
    /**
     * Read once from the presenter at view creation; showYear uses it to show the index tab and
     * widen the default category.
     */
    private boolean hasIndex;

    private FocusScholarRlvAdapter focusScholarRlvAdapter;
    private FullContainerRlvAdapter mContainerRlvAdapter;
    private FullInterfaceDataBean.ListSearchConditionBean mListSearchConditionBean;
    private FullInterfaceDataBean mInterfaceDataBean;
    /**
     * Header views of the filter drop-down; they stay null until showYear inflates the header.
     */
    private TextView mTvAll, mTvFull, mTvSummary,mtvIndex;
    private TextView mTvSelectLeft, mTvSelectRight;
    private TextView mTextViewS;

    private int mSelectPosition = -1;
    /**
     * Rows shown in the top list: the first two scholars copied in while collapsed, or allData
     * itself once the footer expands it; selectPosition indexes into this list.
     */
    private List<CommonDataBean.DataBean> mList = new ArrayList<>();
    /**
     * Collects results handed to showData.
     */
    private List<FullDataBean.DataBean> mData = new ArrayList<>();
    /**
     * Items for the next wheel picker; replaced each time a picker opens.
     */
    private List<String> mOptionsItems = new ArrayList<>();
    /**
     * Created when the user confirms an unfollow, dismissed by showCancelResult or dismissDialog.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Index in mList of the scholar whose name is the current keyword; it starts at 0 because
     * showFocusScholar searches with the first scholar.
     */
    private int selectPosition = 0;
    /**
     * Full followed-scholar list from the last successful showFocusScholar.
     */
    private List<CommonDataBean.DataBean> allData;

    /**
     * Backing list of the bottom adapter; cleared before each search and filled by showSearchData.
     */
    private List<FullDataBean.DataBean> mListArticleBean = new ArrayList<>();
    private String syfl = "qwwz";///qwwzbk，qw,wz,bk
    /**
     * Category tapped in the drop-down but not yet applied; setFilterData moves it into syfl and
     * clears it.
     */
    private String syflPre = "";
    /**
     * Sort code of the selected tab, mirrored into the request bean; "0" matches the tab
     * preselected in onFragmentViewCreated and the template's Order.
     */
    private String order = "0";

    public static ScholarFragment newInstance() {
        return new ScholarFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onFragmentViewCreated uses mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViewBinding(View view) {
        binding = FragmentFocusScholarBinding.bind(view);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // The requests below answer through showFocusScholar, showTreeCode and showYear, each of
        // which tries getData.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // Read before showYear runs, so the header can decide on the index tab.
            hasIndex = mPresenter.hasIndex();
            mPresenter.getFocusScholar(0, 10000);
            mPresenter.getTreeCode();
            mPresenter.getYear();
        }

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.appBar.addOnOffsetChangedListener(this);

        // Request template: condition 0 receives the scholar name and condition 1 the user
        // keyword; the empty TreeCode and StartYear keep getData from searching until showTreeCode
        // and showYear fill them.
        mInterfaceDataBean = new Gson().fromJson("{\"TreeCode\":\"\",\"StartYear\":\"\",\"EndYear\":\"\",\"ListSearchCondition\":[{\"Type\":\"2\",\"KeyWord\":\"\",\"RelationShip\":\"1\"},{\"Type\":\"0\",\"KeyWord\":\"\",\"RelationShip\":\"1\"}],\"Order\":\"0\",\"PageSize\":1000,\"PageIndex\":1,\"IsBuy\":0}", new TypeToken<FullInterfaceDataBean>() {
        }.getType());

        binding.tipsToFocus.setText(getResources().getString(R.string.tips_foucs_scholar));
        // Starts with no data so the shimmer empty view shows until the first results arrive.
        mContainerRlvAdapter = new FullContainerRlvAdapter(R.layout.item_full_container, null);
        binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewBottom.setAdapter(mContainerRlvAdapter);
        emptyView = new ShimmerLoadingView(mContext);
        mContainerRlvAdapter.setEmptyView(emptyView);
        MyDividerItemDecoration divider = new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, Boolean.FALSE);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
        binding.recyclerViewBottom.addItemDecoration(divider);

        // Highlights the relevance tab to match order "0".
        binding.tvRelativity.setSelected(true);
        initClickListeners();
    }

    private void initClickListeners() {
        binding.tvRelativity.setOnClickListener(view -> handleSortClick(view));
        binding.tvTime.setOnClickListener(view -> handleSortClick(view));
        binding.tvRead.setOnClickListener(view -> handleSortClick(view));
        binding.tvDownload.setOnClickListener(view -> handleSortClick(view));
    }

    /**
     * A tap on the tab already in use does nothing, since each branch requires order to differ
     * from that tab's code; otherwise the highlight moves, the bean's order is updated and getData
     * searches again from page 1.
     */
    private void handleSortClick(View view) {
        if (view == binding.tvRelativity && !order.equals("0")) {
            resetSelect();
            binding.tvRelativity.setSelected(true);
            order = "0";
            mInterfaceDataBean.setOrder(order);
            getData();
        } else if (view == binding.tvTime && !order.equals("2")) {
            resetSelect();
            binding.tvTime.setSelected(true);
            order = "2";
            mInterfaceDataBean.setOrder(order);
            getData();
        } else if (view == binding.tvRead && !order.equals("3")) {
            resetSelect();
            binding.tvRead.setSelected(true);
            order = "3";
            mInterfaceDataBean.setOrder(order);
            getData();
        } else if (view == binding.tvDownload && !order.equals("6")) {
            resetSelect();
            binding.tvDownload.setSelected(true);
            order = "6";
            mInterfaceDataBean.setOrder(order);
            getData();
        }
    }

    private void resetSelect() {
        binding.tvRelativity.setSelected(false);
        binding.tvTime.setSelected(false);
        binding.tvRead.setSelected(false);
        binding.tvDownload.setSelected(false);

    }

    /**
     * Only usable after showYear has bound the header views.
     */
    private void resetTextColor() {
        mTvAll.setTextColor(getResources().getColor(R.color.color333));
        mTvFull.setTextColor(getResources().getColor(R.color.color333));
        mTvSummary.setTextColor(getResources().getColor(R.color.color333));
        mtvIndex.setTextColor(getResources().getColor(R.color.color333));
    }

    /**
     * type says which label receives the picked text: 1 the start year, 2 the end year, 3 the
     * search field; the dialog passes the same type back to the callback.
     */
    private void showWheelDialog(int type) {
        new WheelPickerDialog(mContext)
                .builder()
                .setData(mOptionsItems, type, 0)
                .setPositiveButton(new WheelPickerDialog.OnPositiveButtonClick() {
                    @Override
                    public void onPositiveButtonClick(String text, int type, int position) {
                        switch (type) {
                            case 1:
                                mTvSelectLeft.setText(text);
                                break;
                            case 2:
                                mTvSelectRight.setText(text);
                                break;
                            case 3:
                                mTextViewS.setText(text);
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * With errno 0 and scholars present, the first scholar's name becomes the keyword, the top
     * list shows at most two rows and a footer can expand it to all; an empty list or an error
     * hides the app bar and results and shows the follow tip instead.
     */
    @Override
    public void showFocusScholar(CommonDataBean data) {

        if (data.getErrno() == 0) {
            if (data.getData().size() == 0) {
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
                // Together with selectPosition starting at 0, this makes the first scholar the
                // selected one.
                mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(allData.get(0).getSname());

                // Searches only if the year range and tree code have already arrived; otherwise
                // showYear or showTreeCode triggers the search.
                getData();

                // Collapsed view: with five scholars mList receives copies of the first two
                // references, not a view of allData.
                if (allData.size() > 2) {
                    mList.addAll(allData.subList(0, 2));
                } else {
                    mList.addAll(allData);
                }

                focusScholarRlvAdapter = new FocusScholarRlvAdapter(R.layout.item_focus_scholar, mList);
                binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(mContext));
                binding.recyclerViewTop.setAdapter(focusScholarRlvAdapter);
                Utils.CancelRecyclerViewAnim(binding.recyclerViewTop);
                focusScholarRlvAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Utils.AppBarLayoutScrollTop(binding.appBar);

                    mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(mList.get(position).getSname());
                    // Searches at once for the tapped scholar, without getData's readiness checks,
                    // page reset or shimmer placeholder.
                    setRlvNotify();

                    selectPosition = position;
                    focusScholarRlvAdapter.setSelectPosition(selectPosition);
                });
                focusScholarRlvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    new BottomTipsDialog(mContext).builder()
                            .setTips("确定不再关注此学者?")
                            .selectSureButton(v -> {
                                mLoadingDialog = new LoadingDialog(mContext).builder();
                                mLoadingDialog.show();
                                // The row position goes with the request so showCancelResult
                                // removes the same row.
                                mPresenter.cancelScholar(mList.get(position).getId(), position);
                            })
                            .show();
                });

                // The footer exists only while more than two scholars are followed and the list is
                // collapsed; showCancelResult tells the two states apart by it.
                if (data.getData().size() > 2) {
                    View footerView = getLayoutInflater().inflate(R.layout.footer_scholar_layout, null);
                    View tvExpand = footerView.findViewById(R.id.tv_expand_all);
                    tvExpand.setOnClickListener(v -> {
                        // From here mList and allData are the same list object, so removals from
                        // mList also shrink allData.
                        mList = allData;
                        focusScholarRlvAdapter.setNewData(mList);
                        focusScholarRlvAdapter.removeFooterView(footerView);
                    });
                    focusScholarRlvAdapter.setFooterView(footerView);
                }
            }
        } else {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            binding.appBar.setVisibility(View.GONE);
            binding.recyclerViewBottom.setVisibility(View.GONE);
            binding.tipsToFocus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends to mData and builds a new bottom adapter over it, with its own shimmer empty view
     * and one more divider added to the RecyclerView; on error the server message is toasted.
     */
    @Override
    public void showData(FullDataBean data) {
        if (data.getErrno() == 0) {
            mData.addAll(data.getData());
            mContainerRlvAdapter = new FullContainerRlvAdapter(R.layout.item_full_container, mData);
            binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recyclerViewBottom.setAdapter(mContainerRlvAdapter);
            mContainerRlvAdapter.setEmptyView(new ShimmerLoadingView(mContext));
            MyDividerItemDecoration divider = new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, Boolean.FALSE);
            divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider));
            binding.recyclerViewBottom.addItemDecoration(divider);
        } else {
            toast(data.getErrmsg());
        }
    }

    /**
     * Removes the unfollowed scholar from the top list, moves the selection if needed and reloads
     * results for whoever is selected, or shows the follow tip when no scholar is left.
     */
    @Override
    public void showCancelResult(CommonDataBean commonDataBean, int position) {
        mLoadingDialog.dismiss();
        if (commonDataBean.getErrno() == 0) {
            // No footer means every scholar is on screen, so the row is removed in place. With
            // rows A, B, C selected at 2 and C removed, mList.size() becomes 2, so the selection
            // moves to B at 1; when a middle row that was selected goes, the row sliding into its
            // index is redrawn as selected.
            if (focusScholarRlvAdapter.getFooterLayoutCount() == 0) {
                mList.remove(position);
                focusScholarRlvAdapter.notifyItemRemoved(position);
                if (position == selectPosition) {
                    if (selectPosition == mList.size()) {
                        selectPosition--;
                        focusScholarRlvAdapter.setSelectPosition(selectPosition);
                    } else {
                        focusScholarRlvAdapter.notifyItemChanged(position);
                    }
                }
            } else {
                // Collapsed: position is 0 or 1, which is also its index in allData. With more
                // than two before removal at least two remain, so subList(0, 2) is in range; A, B,
                // C minus A shows B, C and drops the footer since nothing is hidden anymore.
                allData.remove(position);
                mList = allData.subList(0, 2);
                focusScholarRlvAdapter.setNewData(mList);
                if (allData.size() == 2) {
                    focusScholarRlvAdapter.removeAllFooterView();
                }
            }

            // A row removed above the selection moves the selection up with its row.
            if (position < selectPosition) {
                selectPosition--;
                focusScholarRlvAdapter.setSelectPosition(selectPosition);
            }

            // selectPosition becomes -1 when the only scholar was removed, since 0 equals the new
            // size of 0.
            if (selectPosition == -1 || mList.size() == 0) {
                binding.tipsToFocus.setVisibility(View.VISIBLE);
                binding.recyclerViewBottom.setVisibility(View.GONE);
                binding.appBar.setVisibility(View.GONE);
            } else {
                Utils.AppBarLayoutScrollTop(binding.appBar);
                mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(mList.get(selectPosition).getSname());
                setRlvNotify();
            }
        }
    }

    /**
     * Builds the filter drop-down once the year list arrives: the first and last years become the
     * default range and labels, and getData is tried again. Category tabs only stage syflPre,
     * while the Enter key and the button apply keyword, field and years through setFilterData.
     */
    @Override
    public void showYear(FullYearBean data) {
        View headerView = getLayoutInflater().inflate(R.layout.layout_search_result_drop, null);
        mTvAll = (TextView) headerView.findViewById(R.id.tv_all);
        mTvFull = (TextView) headerView.findViewById(R.id.tv_full);
        mTvSummary = (TextView) headerView.findViewById(R.id.tv_summary);
        mtvIndex = (TextView) headerView.findViewById(R.id.tv_index);
        // With index results available the tab is shown and the default category widens to include
        // it.
        if (hasIndex){
            mtvIndex.setVisibility(View.VISIBLE);
            syfl = "qwwzbk";
        }
        mTvSelectLeft = (TextView) headerView.findViewById(R.id.text_view_select_l);
        mTvSelectRight = (TextView) headerView.findViewById(R.id.text_view_select_r);
        mTextViewS = (TextView) headerView.findViewById(R.id.text_view_select);
        mTvAll.setTextColor(getResources().getColor(R.color.colorPrimary));//添加默认选中的颜色

        List<FullYearBean.DataBean> dataBeanList = data.getData();
        // Expects a non-empty year list; the first entry is taken as the start and the last as the
        // end, in the order the list arrives.
        String startYear = dataBeanList.get(0).getYear();
        String endYEar = dataBeanList.get(dataBeanList.size() - 1).getYear();
        mInterfaceDataBean.setStartYear(startYear);
        mInterfaceDataBean.setEndYear(endYEar);
        getData();

        mTvSelectLeft.setText(startYear);
        mTvSelectRight.setText(endYEar);

        ConstraintLayout layoutL = (ConstraintLayout) headerView.findViewById(R.id.select_layout_l);
        ConstraintLayout layoutR = (ConstraintLayout) headerView.findViewById(R.id.select_layout_r);
        ConstraintLayout layoutS = (ConstraintLayout) headerView.findViewById(R.id.select_layout);
        EditText editText = (EditText) headerView.findViewById(R.id.edit);
        Button button = (Button) headerView.findViewById(R.id.btn);
        button.setEnabled(true);

        editText.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter acts, so one press applies the filter once rather than on
            // both down and up; returning false lets the EditText handle the key as usual.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //输入完成关闭输入法
                InputMethodManager imm = (InputMethodManager) (Objects.requireNonNull(getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)));
                imm.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                setFilterData(editText.getText().toString(), Utils.getType(mTextViewS.getText().toString()));
            }
            return false;
        });
        button.setOnClickListener(v -> {
            setFilterData(editText.getText().toString(), Utils.getType(mTextViewS.getText().toString()));
        });
        // The category tabs only recolor and stage syflPre; nothing is searched until the filter
        // is applied.
        mTvAll.setOnClickListener(v -> {
            resetTextColor();
            mTvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (hasIndex){
                syflPre = "qwwzbk";
            }else {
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

        layoutL.setOnClickListener(v -> {
            mOptionsItems = new ArrayList<>();
            for (FullYearBean.DataBean dataBean : dataBeanList) {
                mOptionsItems.add(dataBean.getYear());
            }
            showWheelDialog(1);
        });
        layoutR.setOnClickListener(v -> {
            mOptionsItems = new ArrayList<>();
            for (FullYearBean.DataBean dataBean : dataBeanList) {
                mOptionsItems.add(dataBean.getYear());
            }
            // The end-year picker lists the years in reverse of the start-year picker.
            Collections.reverse(mOptionsItems);
            showWheelDialog(2);
        });
        layoutS.setOnClickListener(v -> {
            // Field labels; setFilterData turns the chosen one into the condition type through
            // Utils.getType.
            mOptionsItems = Arrays.asList("主题词", "标题", "作者", "作者简介", "原文出处", "全文");
            showWheelDialog(3);
        });
        binding.resultDrawerLayout.setDropDownLayout(headerView);
        // The app bar is kept from scrolling while the drop-down is open.
        binding.resultDrawerLayout.setOnMenuShowListener(isShow -> {
            Utils.forbidAppBarScroll(binding.appBar, isShow);
        });
        binding.tvSelect.setOnClickListener(v -> {
            Utils.AppBarLayoutScrollTop(binding.appBar);
            binding.resultDrawerLayout.animateToggle();
        });
    }

    /**
     * Joins the tcodes with commas, adding a comma only once the builder holds text: codes X, Y, Z
     * give "X,Y,Z".
     */
    @Override
    public void showTreeCode(FullSubjectBean subjectBean) {
        StringBuilder codeBuilder = new StringBuilder();
        for (FullSubjectBean.DataBean dataBean : subjectBean.getData()) {
            if (Utils.isEmpty(codeBuilder.toString())) {
                codeBuilder.append(dataBean.getTcode());
            } else {
                codeBuilder.append(",");
                codeBuilder.append(dataBean.getTcode());
            }
        }
        mInterfaceDataBean.setTreeCode(codeBuilder.toString());
        getData();
    }

    /**
     * Stops the refresh spinner whatever the outcome. Rows are appended to the list getData
     * cleared, and an empty page swaps the shimmer for the no-data view.
     */
    @Override
    public void showSearchData(FullDataBean data) {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (data.getErrno() == 0) {
            List<FullDataBean.DataBean> list = data.getData();
            if (list.size() == 0) {
                setNoDataView();
            } else {
                mListArticleBean.addAll(list);
                mContainerRlvAdapter.setNewData(mListArticleBean);

                mContainerRlvAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String dbCode = mListArticleBean.get(position).getDbCode();
                    // The two index codes open IndexDetailActivity with "4", the other two codes
                    // open FullDbDetailActivity with "3" or "1", and any other value toasts.
                    switch (dbCode) {
                        case "目录索引":
                        case "报刊索引":
                            IndexDetailActivity.newInstance(mContext, "4", mListArticleBean.get(position).getId());
                            break;
                        case "文摘库":
                            FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getId(), "3");
                            break;
                        case "全文库":
                            FullDbDetailActivity.newInstance(mContext, mListArticleBean.get(position).getId(), "1");
                            break;
                        default:
                            toast("文章不存在...");
                            break;
                    }
                });
            }
        } else {
            toast("加载数据失败...");
        }
    }

    @Override
    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * A View can have only one parent, so the cached view is detached before being set as the
     * empty view again; setting null data empties the list so it shows.
     */
    private void setNoDataView() {
        if (noDataView == null) {
            noDataView = new NoDataView(mContext);
        }
        if (noDataView.getParent() != null) {
            ((ViewGroup) noDataView.getParent()).removeView(noDataView);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        mContainerRlvAdapter.setNewData(null);
    }

    /**
     * Applies the drop-down: closes it, writes the year range and keyword condition into the
     * request bean, commits any staged category and searches.
     */
    private void setFilterData(String keyWord, String type) {
        binding.resultDrawerLayout.animateToggle();
        // The labels are expected to hold years; the smaller becomes the start, so left 2020 and
        // right 2015 send 2015 to 2020.
        int leftYear = Integer.parseInt(mTvSelectLeft.getText().toString());
        int rightYear = Integer.parseInt(mTvSelectRight.getText().toString());
        if (leftYear < rightYear) {
            mInterfaceDataBean.setStartYear(leftYear + "");
            mInterfaceDataBean.setEndYear(rightYear + "");
        } else {
            mInterfaceDataBean.setStartYear(rightYear + "");
            mInterfaceDataBean.setEndYear(leftYear + "");
        }
        mContainerRlvAdapter.setKeyWord(keyWord);
        // Condition 1 carries the user's keyword, while condition 0 keeps the scholar name.
        mInterfaceDataBean.getListSearchCondition().get(1).setKeyWord(keyWord);
        mInterfaceDataBean.getListSearchCondition().get(1).setRelationShip("1");
        mInterfaceDataBean.getListSearchCondition().get(1).setType(type);
        // An empty syflPre means no tab was tapped since the last apply, so syfl stays as it was.
        if (!TextUtils.isEmpty(syflPre)){
            syfl = syflPre;
            syflPre = "";
        }
        getData();
    }

    /**
     * Searches only when start year, tree code and scholar keyword are all set. The search
     * restarts at page 1, clears old rows and shows the shimmer until showSearchData answers;
     * synchronized serializes calls on this fragment.
     */
    public synchronized void getData() {
        if (!TextUtils.isEmpty(mInterfaceDataBean.getStartYear()) && !TextUtils.isEmpty(mInterfaceDataBean.getTreeCode())
                && !Utils.isEmpty(mInterfaceDataBean.getListSearchCondition().get(0).getKeyWord())){
            mInterfaceDataBean.setPageIndex(1);
            String jsonString = new Gson().toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
            }.getType());
            mListArticleBean.clear();
            // The shimmer view may still sit in a parent from an earlier setEmptyView; it is
            // detached first because a view with a parent cannot be added again.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            mContainerRlvAdapter.setEmptyView(emptyView);
            mContainerRlvAdapter.notifyDataSetChanged();

            mPresenter.search(jsonString,syfl);
        }
    }

    /**
     * Searches with the current bean, without getData's readiness checks, page reset or shimmer
     * swap; used after a scholar is tapped or unfollowed.
     */
    private void setRlvNotify() {
        mListArticleBean.clear();
        mContainerRlvAdapter.notifyDataSetChanged();
        mPresenter.search(new Gson().toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
        }.getType()),syfl);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // Stops a spinner still running when the fragment leaves the foreground.
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding != null) {
            // The offset is 0 when the app bar is fully expanded and negative while it collapses,
            // so pull-to-refresh works only at the top.
            binding.refreshLayout.setEnabled(verticalOffset >= 0);
        }
    }

    /**
     * Clears every list and selects the first row again, then refetches the scholars;
     * showFocusScholar refills mList, makes the first scholar the keyword and searches again.
     */
    @Override
    public void onRefresh() {
        if (mList != null) {
            mList.clear();
        }
        if (mData != null) {
            mData.clear();
        }
        if (mListArticleBean != null) {
            mListArticleBean.clear();
        }
        if (focusScholarRlvAdapter != null) {
            focusScholarRlvAdapter.notifyDataSetChanged();
        }
        if (mContainerRlvAdapter != null) {
            mContainerRlvAdapter.notifyDataSetChanged();
        }
        selectPosition = 0;
        mPresenter.getFocusScholar(0, 10000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that check binding for null skip their work after this.
        binding = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_focus_scholar;
    }
}
