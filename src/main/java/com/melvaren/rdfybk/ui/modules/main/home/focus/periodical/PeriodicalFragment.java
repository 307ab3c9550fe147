/*
 * Shows the periodicals the user follows, or recommended ones when none are followed, and lets the
 * user follow or toggle each one. When the view is created, the fragment attaches the presenter
 * and asks for the followed list. showFocusList draws that list in a linear list with a header; if
 * the list is empty, it asks for recommendations, which showRecommendList draws in a three-column
 * grid. Tapping a row's button marks the row loading, redraws it and sends a request carrying its
 * position. The matching callback clears the loading flag and, when errno is 0, updates the follow
 * flag. Pull-to-refresh clears both lists and reloads from the followed list. It is enabled only
 * while the app bar sits at offset zero or more.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.periodical;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.PeriodicalListBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.ui.adapter.FocusPeriodicalRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.RecommendPeriodicalRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own refresh listener and its own app bar offset listener, so onRefresh and
 * onOffsetChanged below handle those events.
 */
public class PeriodicalFragment extends BaseFragment implements PeriodicalContract.View, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    //推荐期刊
    private RecyclerView mRecyclerView;
    private TextView mTvNoData;
    private ImageView mImgLine;
    private TextView mTvFind;
    private ConstraintLayout mLayoutMore;

    @Inject
    PeriodicalPresenter mPresenter;
    private RecommendPeriodicalRlvAdapter mRecommendPeriodicalRlvAdapter;
    /**
     * Replaced by the list passed to showRecommendList. That adapter has no header, so a list
     * index equals its adapter position.
     */
    private List<PeriodicalListBean.DataBean> mDataBeanList = new ArrayList<>();
    private AppBarLayout mAppBar;
    private SwipeRefreshLayout mRefreshLayout;

    //已关注的期刊
    private RecyclerView mRecyclerViewFocus;
    private FocusPeriodicalRlvAdapter mFocusPeriodicalRlvAdapter;
    /**
     * Replaced by the list passed to showFocusList. That adapter has a header view, so list index
     * i is drawn at adapter position i + 1.
     */
    private List<FocusPeriodicalBean.DataBean> mFocusList = new ArrayList<>();

    public static PeriodicalFragment newInstance() {
        return new PeriodicalFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onFragmentViewCreated, which only attaches the presenter if this
        // injection has set mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_focus_periodical;
    }

    /**
     * Left empty because the views are looked up by id in bindView instead.
     */
    @Override
    protected void initViewBinding(View view) {

    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstateState) {
        super.onFragmentViewCreated(savedInstateState);
        // Has to run before anything below, since the refresh layout, the app bar and every later
        // callback use the fields it fills.
        bindView(sView);

        if (mPresenter != null) {
            mPresenter.attachView(this);
            // Only the followed list is requested here; recommendations are requested later, and
            // only if this list comes back empty.
            mPresenter.getFocusData();//获取已关注的期刊数据
        }

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(this);
        //监听appbar的偏移，只有appbar处于开始的位置时才允许下拉刷新，
        // appbar有一定程度的上滑时禁止refreshlayout的刷新
        mAppBar.addOnOffsetChangedListener(this);
    }

    private void bindView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mTvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        mImgLine = (ImageView) view.findViewById(R.id.img_line);
        mTvFind = (TextView) view.findViewById(R.id.tv_find);
        mAppBar = (AppBarLayout) view.findViewById(R.id.app_bar);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        mRecyclerViewFocus = (RecyclerView) view.findViewById(R.id.recycler_view_focus);
        mLayoutMore = view.findViewById(R.id.layout_more);

        // The "find" link opens the periodical database screen so the user can pick periodicals to
        // follow.
        mTvFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PeriodicalDbActivity.newInstance(mContext);
            }
        });
    }

    /**
     * showRecommendList and showFocusList run again after every refresh, and addItemDecoration
     * adds a new decoration on each call. These flags make sure each RecyclerView gets its
     * decoration only once, so spacing does not grow.
     */
    private boolean recommendInit = false;//标记是否初始化过recommend的RecyclerView

    private boolean focusInit = false;//标记是否初始化过focus的RecyclerView

    @Override
    public void showRecommendList(final List<PeriodicalListBean.DataBean> dataBeanList) {

        // Ends the pull-to-refresh spinner when a refresh leads to this list.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }

        // The recommendation layout shows the app bar, the no-data message and the "more" block,
        // and hides the followed list entirely.
        mAppBar.setVisibility(View.VISIBLE);
        mTvNoData.setVisibility(View.VISIBLE);
        mLayoutMore.setVisibility(View.VISIBLE);

        mRecyclerViewFocus.setVisibility(View.GONE);


        mRecyclerView.setVisibility(View.VISIBLE);
        Utils.CancelRecyclerViewAnim(mRecyclerView);

        //设置推荐的期刊列表显示的recyclerview
        this.mDataBeanList = dataBeanList;
        // A new adapter is made on every call, which is why both click listeners below are set
        // again each time.
        mRecommendPeriodicalRlvAdapter = new RecommendPeriodicalRlvAdapter(R.layout.item_recommend_peridical, mDataBeanList);
        // Three items per row; for example, seven recommendations fill three rows, the last
        // holding one item.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setAdapter(mRecommendPeriodicalRlvAdapter);
        if (!recommendInit)
        {
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Both branches give every item 15dp of space above and below, including
                    // positions 0 to 2 in the first row.
                    if (parent.getChildAdapterPosition(view) != 0
                            && parent.getChildAdapterPosition(view) != 1
                            && parent.getChildAdapterPosition(view) != 2) {
                        outRect.set(0, DisplayUtils.dp2px(mContext, 15), 0, DisplayUtils.dp2px(mContext, 15));
                    } else {
                        outRect.set(0, DisplayUtils.dp2px(mContext, 15), 0, DisplayUtils.dp2px(mContext, 15));
                    }
                }
            });
            recommendInit = true;
        }
        mRecyclerView.setLayoutManager(manager);


        //recommendList item被点击的回调
        mRecommendPeriodicalRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Opens the detail screen with the code, number, year and follow flag read from
            // mDataBeanList at this position.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转期刊详情页
                PeriodicalDetailsActivity.newInstance(mContext,
                        mDataBeanList.get(position).getPdcCode(),
                        mDataBeanList.get(position).getPdcNo(),
                        mDataBeanList.get(position).getPdcYear(),
                        mDataBeanList.get(position).isFocus());
            }
        });

        //上面的items关注按钮被点击事件
        mRecommendPeriodicalRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // User types 0 and 2 are sent to login and no request is made; any other type may
                // follow.
                int userType = mPresenter.getType();

                if (userType == 0 || userType == 2) {
                    LoginActivity.newInstance(mContext);
                } else {

                    // Taps are ignored while a request for this row is in flight or once it is
                    // followed; this list never unfollows.
                    if (!mDataBeanList.get(position).isLoading() && !mDataBeanList.get(position).isFocus()) {
                        // The row is flagged and redrawn before the request, so the loading state
                        // shows and repeat taps are blocked until showFocusPeriodicalSuccess
                        // clears it.
                        mDataBeanList.get(position).setLoading(true);
                
                        mRecommendPeriodicalRlvAdapter.notifyItemChanged(position);
                        mPresenter.FocusPeriodical(mDataBeanList.get(position), position);//调用接口关注期刊；
                    }
                }
            }
        });
    }


    @Override
    public void showFocusList(List<FocusPeriodicalBean.DataBean> dataBeanList) {
        // An empty list hands over to the recommendation request, and the views are left unchanged
        // until showRecommendList arrives.
        if (dataBeanList.size() == 0) {
            mPresenter.getRecommendData();//显示推荐的
        } else {
            // Hides the recommendation views; the app bar's visibility is not changed on this
            // path.
            mTvNoData.setVisibility(View.GONE);
            mLayoutMore.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerViewFocus.setVisibility(View.VISIBLE);

            Utils.CancelRecyclerViewAnim(mRecyclerViewFocus);

            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
            }

            //设置已关注的期刊列表显示的recyclerview
            this.mFocusList = dataBeanList;
            mFocusPeriodicalRlvAdapter = new FocusPeriodicalRlvAdapter(R.layout.item_focus_periodical, mFocusList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRecyclerViewFocus.setLayoutManager(manager);
            mRecyclerViewFocus.setAdapter(mFocusPeriodicalRlvAdapter);
            // The divider is added only on the first call; see focusInit.
            if (!focusInit)
            {
                MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, false, 0);
                itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider));
                mRecyclerViewFocus.addItemDecoration(itemDecoration);
                focusInit = true;
            }


            //adapter自定义header视图
            LinearLayout linearLayout = new LinearLayout(mContext);

            // The header is rebuilt in code on every call: a row holding a count label on the left
            // and a "find more periodicals" link on the right.
            TextView mTvNum = new TextView(mContext);
            TextView mTvMore = new TextView(mContext);

            // Both labels have weight 1 and are 40dp high, so they split the row's width equally,
            // with 15dp of margin on their outer sides.
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(mContext, 40), 1f);
            Params.leftMargin = DisplayUtils.dp2px(mContext, 15);
            mTvNum.setLayoutParams(Params);
            mTvNum.setGravity(Gravity.CENTER_VERTICAL);
            mTvNum.setTextColor(mContext.getResources().getColor(R.color.color999));
            linearLayout.addView(mTvNum);

            Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(mContext, 40), 1f);
            Params.rightMargin = DisplayUtils.dp2px(mContext, 15);
            mTvMore.setLayoutParams(Params);
            mTvMore.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            mTvMore.setText("查找更多期刊>");
            mTvMore.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            linearLayout.addView(mTvMore);
            mFocusPeriodicalRlvAdapter.setHeaderView(linearLayout);
            // Shows the number of followed periodicals; for example, four rows give "共4本".
            mTvNum.setText("共" + mFocusList.size() + "本");
            // Opens the same periodical database screen as the find link in bindView.
            mTvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PeriodicalDbActivity.newInstance(mContext);
                }
            });

            //focus_periodical_list的item被点击后的回调
            mFocusPeriodicalRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                // Opens the detail screen using the lowercase getters of the followed-list bean
                // and its current follow flag.
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    //点击关注的期刊，跳转至期刊详情
                    PeriodicalDetailsActivity.newInstance(mContext,
                            mFocusList.get(position).getPdccode(),
                            mFocusList.get(position).getPdcno(),
                            mFocusList.get(position).getPdcyear(),
                            mFocusList.get(position).isFocus());
                }
            });

            //已关注列表item的按钮被点击事件，切换关注状态（header占第0位，故刷新position + 1）
            mFocusPeriodicalRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    LogUtils.i("positions" + position);

                    //发送切换关注状态的请求
                    if (!mFocusList.get(position).isLoading()) {
                        mFocusList.get(position).setLoading(true);
                        // Index 0 is redrawn at adapter position 1, because the header takes
                        // position 0.
                        mFocusPeriodicalRlvAdapter.notifyItemChanged(position + 1);
                        mPresenter.Focus2periodical(mFocusList.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * Runs when a follow request from the recommended grid returns; pos is the grid index sent
     * with that request.
     */
    @Override
    public void showFocusPeriodicalSuccess(FocusThePeriodicalBean focusThePeriodicalBean, int pos) {

        LogUtils.d("FocusThePeriodicalBean:" + focusThePeriodicalBean);
        // If a refresh has emptied or shortened the list in the meantime, the reply is dropped;
        // for example, after a clear the size is 0, so any pos returns here.
        if (pos >= mDataBeanList.size()) {
            return;
        }
        // Only errno 0 marks the row as followed; any other value leaves the flag as it was.
        if (focusThePeriodicalBean.getErrno() == 0) {
            mDataBeanList.get(pos).setFocus(true);
        }

        //请求结束后关闭加载状态
        mDataBeanList.get(pos).setLoading(false);
        mRecommendPeriodicalRlvAdapter.notifyItemChanged(pos);
    }

    /**
     * Runs when a toggle request from the followed list returns; pos is the list index, not the
     * adapter position.
     */
    @Override
    public void showFocus2Periodical(FocusThePeriodicalBean focusThePeriodicalBean, int pos) {

        if (pos >= mFocusList.size()) {
            return;
        }
        if (focusThePeriodicalBean.getErrno() == 0) {
            // Flips the flag rather than setting it, so the same button unfollows a followed row
            // and follows it again on the next success.
            mFocusList.get(pos).setFocus(!mFocusList.get(pos).isFocus());
        }

        //请求结束后关闭加载状态
        mFocusList.get(pos).setLoading(false);
        // Again shifted by one for the header row.
        mFocusPeriodicalRlvAdapter.notifyItemChanged(pos + 1);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops the spinner when leaving the screen, so it is not still spinning on return.
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears both lists in place and notifies their adapters so stale rows vanish at once, then
     * reloads starting from the followed list.
     */
    @Override
    public void onRefresh() {
        if (mFocusList != null) {
            mFocusList.clear();
        }
        if (mFocusPeriodicalRlvAdapter != null) {
            mFocusPeriodicalRlvAdapter.notifyDataSetChanged();
        }
        if (mDataBeanList != null) {
            mDataBeanList.clear();
        }
        if (mRecommendPeriodicalRlvAdapter != null) {
            mRecommendPeriodicalRlvAdapter.notifyDataSetChanged();
        }
        // Recommendations come back only if this reply is empty, through the same path as the
        // first load.
        mPresenter.getFocusData();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded; any negative value, such as -10
        // after a small scroll, disables pull-to-refresh so that a downward drag scrolls the app
        // bar instead.
        if (verticalOffset >= 0) {
            mRefreshLayout.setEnabled(true);
        } else {
            mRefreshLayout.setEnabled(false);
        }
    }
}
