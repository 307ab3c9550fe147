/*
 * Hosts the home screen: a tab strip pushed below the status bar and linked to a pager of home
 * pages, a search icon, and a menu icon that opens a popup list. Dagger fills the presenter in
 * onAttach, before onFragmentViewCreated binds the views, attaches the presenter and builds the
 * pager, so the presenter is already present when pages are selected. Selecting the second page
 * sends users who are not personal to login. Each of the popup's three entries opens a screen and
 * then closes the popup.
 */
package com.melvaren.rdfybk.ui.modules.main.home;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.adapter.TabViewPagerAdapter;
import com.melvaren.rdfybk.ui.adapter.home.HomeItemRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.melvaren.rdfybk.utils.DisplayUtils;

import java.util.Arrays;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    /**
     * Filled by mFragmentComponent.inject in onAttach; onFragmentViewCreated attaches it only when
     * it is non-null.
     */
    @Inject
    HomePresenter mPresenter;
    private TabLayout mTabLayout;
    private ViewPager mViewPage;
    private ImageView mSearchIcon;
    private ImageView mThreeIcon;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViewBinding(View view) {

    }

    /**
     * Looks up the four views from the inflated root and sends taps on both icons to
     * onViewClicked, which tells them apart by view id.
     */
    private void initViews(View view) {
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPage = view.findViewById(R.id.view_page);
        mSearchIcon = view.findViewById(R.id.search_icon);
        mThreeIcon = view.findViewById(R.id.three_icon);
        mSearchIcon.setOnClickListener(v -> onViewClicked(v));
        mThreeIcon.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        initViews(sView);
        // The cast requires the tab layout's parent to be a ConstraintLayout; the top margin is
        // set to the status bar height so the tabs start just below it.
        ConstraintLayout.LayoutParams linearLayoutParams = (ConstraintLayout.LayoutParams) mTabLayout.getLayoutParams();
        linearLayoutParams.topMargin = DisplayUtils.getStatusBarHeight(getActivity());
        mTabLayout.setLayoutParams(linearLayoutParams);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }
        // Popup offsets for showAsDropDown: 15dp left of the menu icon's left edge and 11dp below
        // its bottom, so at density 2 they are -30px and 22px.
        xOff = -DisplayUtils.dp2px(mContext, 15);
        yOff = DisplayUtils.dp2px(mContext, 11);
        // The pages are built on the child fragment manager, so this fragment owns them;
        // setupWithViewPager then takes the tabs and their titles from this adapter.
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getChildFragmentManager(), TabViewPagerAdapterItem.createHomeFragments(mContext));
        mViewPage.setAdapter(adapter);
        mViewPage.setOffscreenPageLimit(0);
        mTabLayout.setupWithViewPager(mViewPage);
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the second tab. Users whose type is anything but 1 or 3 are sent to
                // login each time it becomes selected, and the pager stays on that page.
                if (position == 1) {
                    if (!mPresenter.isPersonalUser()) {
                        LoginActivity.newInstance(mContext);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Set in onFragmentViewCreated and read each time the popup is shown.
     */
    int xOff;
    int yOff;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_icon:
                SearchActivity.newInstance(mContext);
                break;
            case R.id.three_icon:
                // A new popup, list and adapter are built on every tap of the menu icon. The list
                // holds three fixed labels, and their order matches the click positions handled
                // below.
                final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popu_layout, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                HomeItemRecyclerViewAdapter adapter = new HomeItemRecyclerViewAdapter(R.layout.item_home_layout, Arrays.asList("消息", "意见反馈", "关于"));
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // The middle item (position 1) gets 17dp side insets and 7dp top and
                        // bottom; the others get 17dp on every side, so the gap between adjacent
                        // rows is 17+7=24dp.
                        if (parent.getChildLayoutPosition(view) == 1) {
                            outRect.set(DisplayUtils.dp2px(mContext, 17), DisplayUtils.dp2px(mContext, 7), DisplayUtils.dp2px(mContext, 17), DisplayUtils.dp2px(mContext, 7));
                        } else {
                            outRect.set(DisplayUtils.dp2px(mContext, 17), DisplayUtils.dp2px(mContext, 17), DisplayUtils.dp2px(mContext, 17), DisplayUtils.dp2px(mContext, 17));
                        }
                    }
                });
                // The popup is focusable and outside-touchable and has a background drawable set,
                // so a tap outside closes it; older platform versions ignore outside touches on a
                // PopupWindow that has no background.
                PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setTouchable(true);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each entry starts its screen and then dismisses the popup; any other
                        // position is ignored.
                        switch (position) {
                            case 0:
                                MessageActivity.newInstance(mContext);
                                popupWindow.dismiss();
                                break;
                            case 1:
                                FeedbackActivity.newInstance(mContext);
                                popupWindow.dismiss();
                                break;
                            case 2:
                                AboutActivity.newInstance(mContext);
                                popupWindow.dismiss();
                                break;
                        }
                    }
                });
                popupWindow.showAsDropDown(mThreeIcon, xOff, yOff);
                break;
        }
    }
}
