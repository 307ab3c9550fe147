/*
 * Shows a grid of digital periodicals under a drop-down bar with two panels, a subject list and a
 * keyword filter, and lets the user follow or unfollow each periodical. onCreate wires the views
 * and asks the presenter for content, subjects and, for user types 1 and 3, the followed list.
 * Replies come back through the View callbacks on the main thread. Picking a subject or submitting
 * the filter updates treeCode or keyWords and calls notifyAdapter, which reloads both lists.
 * dealData merges the followed list into the content list, so for types 1 and 3 the grid fills
 * only once both replies are in.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.db.DigitalContentBean;
import com.melvaren.rdfybk.data.model.db.DigitalSubjectBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.databinding.ActivityFullDbBinding;
import com.melvaren.rdfybk.ui.adapter.db.DigitalContainerRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.DigitalSubjectRlyAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PeriodicalDbActivity extends BaseActivity<ActivityFullDbBinding> implements PeriodicalDbContract.View {
    /**
     * Titles of the drop-down tabs; their order must match popupViews, which gets the subject list
     * first and the filter panel second.
     */
    private String[] headers = {"学科", "筛选"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Subject rows behind the subject panel; showSubject puts an entry with an empty treeCode at
     * index 0 to stand for all subjects.
     */
    private List<DigitalSubjectBean.DataBean.ListSubBean> mSubjectBeans = new ArrayList<>();
    /**
     * Periodicals shown in the grid. showData replaces this reference with the list from the
     * reply, so the adapter sees the new list only after dealData passes it in.
     */
    private List<DigitalContentBean.DataBean.NewpdcBean> mNewpdcBeanList = new ArrayList<>();
    private DigitalSubjectRlyAdapter mSubjectadapter;
    @Inject
    PeriodicalDbPresenter mPresenter;
    private RecyclerView mSubjectView;
    private View mFilterView;
    private RecyclerView mRecyclerViewContainer;
    private NoDataView noDataView;
    private DigitalContainerRlvAdapter mContainerRlvAdapter;
    /**
     * Latest followed-list reply, or null while one is pending; dealData treats null as not yet
     * arrived.
     */
    private FocusPeriodicalBean mFocusPeriodicalBean;


    private int mSelectPosition;
    /**
     * Filters sent with every content and followed-list request. Both start empty, and the empty
     * treeCode is the same code the all-subjects entry carries.
     */
    private String treeCode = "";
    private String keyWords = "";
    /**
     * True from creation and after each reload until showData runs; while true, subject taps and
     * filter submits are refused with a toast.
     */
    private boolean mDataLoading = true;


    public PeriodicalDbActivity() {
    }

    //跳转
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PeriodicalDbActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "数字期刊库";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPresenter; the requests below run only if injection set it.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // Only user types 1 and 3 fetch the followed list here, matching the types for which
            // dealData waits on it.
            if (mUser.getType() == 1 || mUser.getType() == 3) {
                mPresenter.getFocusSubject(treeCode, mUser.getUserid());
            }
            mPresenter.getData(treeCode, mUser.getCustomId(), keyWords);
            mPresenter.getSubject(mUser.getCustomId());
        }

        // The subject panel is a RecyclerView taken out of its own inflated layout and handed to
        // the drop-down bar below.
        mSubjectView = getLayoutInflater().inflate(R.layout.menu_periodical_subject, null).findViewById(R.id.recycler_view);
        mSubjectView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSubjectView.setBackgroundColor(Color.WHITE);
        mSubjectadapter = new DigitalSubjectRlyAdapter(R.layout.item_special_select, mSubjectBeans);
        mSubjectadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While a reload is running, taps are refused instead of starting a second
                // reload.
                if (!mDataLoading) {
                    // treeCode comes from the tapped row, so tapping index 0 reloads with the
                    // empty all-subjects code.
                    treeCode = mSubjectBeans.get(position).getTreeCode();
                    mSubjectadapter.setSelectPosition(position);
                    notifyAdapter();
                } else {
                    toast("请等待数据加载完成...");
                }

            }
        });

        // Adds 15dp above the first row and below the last. With a single row the last-row branch
        // is checked first, so that row gets only the bottom gap.
        mSubjectView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DisplayUtils.dp2px(PeriodicalDbActivity.this, 15));
                } else if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, DisplayUtils.dp2px(PeriodicalDbActivity.this, 15), 0, 0);
                }
            }
        });
        mSubjectView.setLayoutManager(new LinearLayoutManager(this));
        mSubjectView.setAdapter(mSubjectadapter);


        mFilterView = getLayoutInflater().inflate(R.layout.menu_periodical_filter, null);
        mFilterView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mDataLoading) {
                    // The keyword is read only on submit; typing alone does not reload.
                    keyWords = ((EditText)mFilterView.findViewById(R.id.edit)).getText().toString();
                    notifyAdapter();
                } else {
                    toast("请等待数据加载完成...");
                }
            }
        });

        // The grid is built in code with three columns and given to the drop-down bar as its
        // content view.
        mRecyclerViewContainer = new RecyclerView(this);
        mContainerRlvAdapter = new DigitalContainerRlvAdapter(R.layout.item_digital_container, mNewpdcBeanList);
        mRecyclerViewContainer.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerViewContainer.setAdapter(mContainerRlvAdapter);
        // The shimmer view serves as the empty view until a reply arrives; setNoDataView swaps it
        // for the no-data view.
        mContainerRlvAdapter.setEmptyView(new ShimmerLoadingView(this));
        Utils.CancelRecyclerViewAnim(mRecyclerViewContainer);

        mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with the row's code, number, year and current follow
                // flag.
                PeriodicalDetailsActivity.newInstance(PeriodicalDbActivity.this, mNewpdcBeanList.get(position).getPdcCode(),
                        mNewpdcBeanList.get(position).getPdcNo(), mNewpdcBeanList.get(position).getPdcYear(), mNewpdcBeanList.get(position).isFocus());
            }
        });

        mContainerRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int type = mPresenter.getType();
                // Types 0 and 2 are sent to login instead of following.
                if (type == 0 || type == 2) {
                    LoginActivity.newInstance(PeriodicalDbActivity.this);
                } else {
                    // The row's loading flag blocks a second request for the same row until
                    // showFocusResult or showCancelResult clears it. The current follow flag
                    // decides between cancel and follow.
                    if (!mNewpdcBeanList.get(position).isLoading()) {
                        if (mNewpdcBeanList.get(position).isFocus()) {
                            mPresenter.cancelPeriodical(mNewpdcBeanList.get(position).getPdcName(), mUser.getUserid(), position);
                        } else {
                            mPresenter.focusPeriodical(mNewpdcBeanList.get(position), mUser, position);
                        }
                        // The row is marked loading and redrawn at once, before any reply.
                        mNewpdcBeanList.get(position).setLoading(true);
                        mContainerRlvAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        popupViews.add(mSubjectView);
        popupViews.add(mFilterView);
        binding.ddView.setDropDownView(Arrays.asList(headers), popupViews, mRecyclerViewContainer, 2);

    }

    /**
     * Reloads with the current treeCode and keyWords. The old follow result is dropped, so
     * dealData waits for the fresh one. The loading flag is set, so the tap guards hold until the
     * content response arrives.
     */
    private void notifyAdapter() {
        binding.ddView.closeMenu();
        mDataLoading = true;
        mFocusPeriodicalBean = null;
        // Emptying the list while the reload runs lets the grid show its empty view.
        mNewpdcBeanList.clear();
        mContainerRlvAdapter.notifyDataSetChanged();
        mPresenter.getFocusSubject(treeCode, mUser.getUserid());
        mPresenter.getData(treeCode, mUser.getCustomId(), keyWords);
    }


    private void setNoDataView() {
        // The no-data view is created once and reused across reloads.
        if (noDataView == null) {
            noDataView = new NoDataView(this);
        }
        mContainerRlvAdapter.setEmptyView(noDataView);
        // Clearing the adapter data makes the no-data view appear.
        mContainerRlvAdapter.setNewData(null);
    }

    @Override
    protected ActivityFullDbBinding getViewBinding() {
        return ActivityFullDbBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showData(DigitalContentBean bean) {
        // The flag is cleared before the errno check, so taps work again after a failed reply too.
        mDataLoading = false;
        if (bean.getErrno() == 0) {

            if (bean.getData().get(0).getNewpdc().size() == 0) {
                setNoDataView();
            } else {
                // Copies each periodical's period from the pdcinfo list at the same index, so the
                // two lists are read as being in the same order.
                for (int i = 0; i < bean.getData().get(0).getNewpdc().size(); i++) {
                    bean.getData().get(0).getNewpdc().get(i).setPeriod(bean.getData().get(0).getPdcinfo().getListPdcInfo().get(i).getPeriod());
                }
                mNewpdcBeanList = bean.getData().get(0).getNewpdc();
                dealData();
            }
        } else {
            toast("数据获取失败,请稍后再试...");
        }
    }

    @Override
    public void showSubject(DigitalSubjectBean bean) {
        // Rows are appended first, then the all-subjects entry goes to index 0, so index 0 reloads
        // with an empty treeCode.
        mSubjectBeans.addAll(bean.getData().get(0).getListSub());
        DigitalSubjectBean.DataBean.ListSubBean allSubBean = new DigitalSubjectBean.DataBean.ListSubBean();
        allSubBean.setClassNum("全部");
        allSubBean.setTreeCode("");
        mSubjectBeans.add(0, allSubBean);
        mSubjectadapter.setNewData(mSubjectBeans);

    }

    @Override
    public void showFocusPeriodical(FocusPeriodicalBean mFocusPeriodicalBean) {
        // Keeps the reply for dealData, which may find the content list still empty and wait for
        // showData.
        this.mFocusPeriodicalBean = mFocusPeriodicalBean;
        dealData();
    }

    @Override
    public void showFocusResult(FocusThePeriodicalBean bean, int position) {
        // Drops replies whose row is gone or not loading, for example when notifyAdapter has
        // cleared the list since the request. A reply for position 5 after a reload to 3 rows
        // returns here.
        if (position >= mNewpdcBeanList.size() || !mNewpdcBeanList.get(position).isLoading()) {
            return;
        }
        if (bean.getErrno() == 0) {
            mNewpdcBeanList.get(position).setFocus(true);
        } else {
            toast("关注失败，请稍后再试...");
        }
        // The loading flag is cleared on success and on error, so the row can be tapped again.
        mNewpdcBeanList.get(position).setLoading(false);
        mContainerRlvAdapter.notifyItemChanged(position);
    }

    @Override
    public void showCancelResult(FocusThePeriodicalBean bean, int position) {
        LogUtils.d("cancelPeriodical:" + bean.toString());
        // Same guard as showFocusResult, so a reply that arrives after a reload leaves the new
        // rows alone.
        if (position >= mNewpdcBeanList.size() || !mNewpdcBeanList.get(position).isLoading()) {
            return;
        }
        if (bean.getErrno() == 0) {
            mNewpdcBeanList.get(position).setFocus(false);
        } else {
            toast("取消关注失败，请稍后再试...");
        }
        mNewpdcBeanList.get(position).setLoading(false);
        mContainerRlvAdapter.notifyItemChanged(position);
    }


    /**
     * 处理关注数据
     */
    public void dealData() {
        // For types 1 and 3 the grid is filled only when both the followed reply and a non-empty
        // content list are present, so whichever of showData and showFocusPeriodical runs second
        // fills it; other types fill at once.
        if (mUser.getType() == 1 || mUser.getType() == 3) {
            if (mFocusPeriodicalBean != null && mNewpdcBeanList.size() != 0) {
                // If the followed list reports an error, the grid is shown without follow marks.
                if (mFocusPeriodicalBean.getErrno() == 0) {
                    for (int i = 0; i < mNewpdcBeanList.size(); i++) {
                        for (int j = 0; j < mFocusPeriodicalBean.getData().size(); j++) {
                            // Matching is by periodical code, ignoring case, and only ever sets
                            // follow to true; each content row is checked against every followed
                            // row.
                            if (mFocusPeriodicalBean.getData().get(j).getPdccode().equalsIgnoreCase(mNewpdcBeanList.get(i).getPdcCode())) {
                                mNewpdcBeanList.get(i).setFocus(true);
                            }
                        }
                    }
                }
                mContainerRlvAdapter.setNewData(mNewpdcBeanList);
            }
        } else {
            mContainerRlvAdapter.setNewData(mNewpdcBeanList);
        }

    }
}
