/*
 * Pairs a tab title, an optional icon and the fragment it shows. Static factories build the
 * ordered tab lists for several paged screens. Each factory reads its titles through the given
 * Context, creates one new fragment per tab with that fragment's newInstance method, and returns a
 * fresh ArrayList whose order is the tab order. Items never change after construction, so an
 * adapter can read the title and fragment by position.
 */
package com.melvaren.rdfybk.ui.adapter.item;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeDetailFragment;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeFragment;
import com.melvaren.rdfybk.ui.modules.account.login.phone.PhoneLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.FocusFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.periodical.PeriodicalFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.scholar.ScholarFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.topic.TopicFragment;
import com.melvaren.rdfybk.ui.modules.main.home.recommend.RecommendFragment;
import com.melvaren.rdfybk.ui.modules.main.message.CustomizeFragment;
import com.melvaren.rdfybk.ui.modules.main.message.SystemMessageFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.FullBoughtFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.SummaryBoughtFragment;

import java.util.ArrayList;
import java.util.List;

public class TabViewPagerAdapterItem {
    private String title;

    /**
     * Null when the item is built with the two-argument constructor, so callers of getDrawable
     * must allow for a missing icon.
     */
    private Drawable mDrawable;

    private Fragment mFragment;


    public TabViewPagerAdapterItem(String title, Fragment fragment) {
        this.title = title;
        mFragment = fragment;
    }

    public TabViewPagerAdapterItem(String title, Drawable drawable, Fragment fragment) {
        this.title = title;
        mDrawable = drawable;
        mFragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * Returns two tabs: recommend at index 0 and focus at index 1. Each call creates new fragment
     * instances, so a second call does not reuse fragments already shown.
     */
    public static List<TabViewPagerAdapterItem> createHomeFragments(Context context) {
        // The array index ties each title to the fragment added at the same position below. A new
        // tab needs both an extra title and an extra add, or titles[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = {
                context.getResources().getString(R.string.home_tab_title_recommend),
                context.getResources().getString(R.string.home_tab_title_focus),
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], RecommendFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], FocusFragment.newInstance()));
        return fragments;
    }

    /**
     * Password login is tab 0 and phone login is tab 1.
     */
    public static List<TabViewPagerAdapterItem> createLoginFragments(Context context) {
        String[] titles = {
                context.getResources().getString(R.string.login_tab_title_pwd),
                context.getResources().getString(R.string.login_tab_title_phone),
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], PwdLoginFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], PhoneLoginFragment.newInstance()));
        return fragments;
    }

    /**
     * The recharge tab comes first and the recharge record tab second.
     */
    public static List<TabViewPagerAdapterItem> createAccountFragments(Context context) {
        String[] titles = {
                context.getResources().getString(R.string.account_tab_title_recharge),
                context.getResources().getString(R.string.account_tab_title_recharge_record),
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], RechargeFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], RechargeDetailFragment.newInstance()));
        return fragments;
    }

    /**
     * Returns the full and summary purchase tabs, in that order.
     */
    public static List<TabViewPagerAdapterItem> createBoughtFragments(Context context) {
        String[] titles = {
                context.getResources().getString(R.string.bought_tab_title_full),
                context.getResources().getString(R.string.bought_tab_title_summary),
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], FullBoughtFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], SummaryBoughtFragment.newInstance()));
        return fragments;
    }

    /**
     * Returns three tabs, periodical, scholar and topic, titled by the three focus_tab_title
     * strings in matching order.
     */
    public static List<TabViewPagerAdapterItem> CreateFocusFragments(Context context) {
        String[] titles = {
                context.getResources().getString(R.string.focus_tab_title_first),
                context.getResources().getString(R.string.focus_tab_title_second),
                context.getResources().getString(R.string.focus_tab_title_third),
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], PeriodicalFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], ScholarFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[2], TopicFragment.newInstance()));
        return fragments;
    }

    /**
     * Builds the same three titles and fragment types in the same order as CreateFocusFragments,
     * again with new fragment instances on each call.
     */
    public static List<TabViewPagerAdapterItem> CreateFocusTextFragments(Context context) {
        String[] titles = {
                context.getResources().getString(R.string.focus_tab_title_first),
                context.getResources().getString(R.string.focus_tab_title_second),
                context.getResources().getString(R.string.focus_tab_title_third),
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], PeriodicalFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], ScholarFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[2], TopicFragment.newInstance()));
        return fragments;
    }

    /**
     * Unlike the other factories, these titles are fixed Chinese literals (customized content
     * updates, system messages), so they do not follow the device locale. The context argument is
     * not read.
     */
    public static List<TabViewPagerAdapterItem> createMessageFragments(Context context) {
        String[] titles = {
                "定制内容更新",
                "系统消息",
        };
        List<TabViewPagerAdapterItem> fragments = new ArrayList<>();
        fragments.add(new TabViewPagerAdapterItem(titles[0], CustomizeFragment.newInstance()));
        fragments.add(new TabViewPagerAdapterItem(titles[1], SystemMessageFragment.newInstance()));
        return fragments;
    }
}
