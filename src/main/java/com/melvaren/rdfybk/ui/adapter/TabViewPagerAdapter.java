/*
 * Feeds a ViewPager from a list of tab items, each supplying a page fragment and its title, both
 * looked up by position in the same list.
 */
package com.melvaren.rdfybk.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private List<TabViewPagerAdapterItem> mItemList;
    public TabViewPagerAdapter(FragmentManager fm, List<TabViewPagerAdapterItem> itemlist) {
        super(fm);
        // The list is kept by reference, so the count and entries are read from it at each call.
        this.mItemList = itemlist;
    }
    @Override
    public Fragment getItem(int position) {
        return mItemList.get(position).getFragment();
    }
    @Override
    public int getCount() {
        return mItemList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mItemList.get(position).getTitle();
    }
}
