/*
 * Backs a ViewPager with one fragment per entry of a shared item list, and builds the custom tab
 * view for each page from the same entry's drawable and title.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.view.FocusTabView;

import java.util.List;

public class FocusTabViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so getCount follows later changes to the list. The pager still has to be
     * notified of them.
     */
    private List<TabViewPagerAdapterItem> mItemList;

    public FocusTabViewPagerAdapter(FragmentManager fm, List<TabViewPagerAdapterItem> mItemList) {
        super(fm);
        this.mItemList = mItemList;
    }

    @Override
    public Fragment getItem(int position) {
        return mItemList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    /**
     * A new FocusTabView is created on every call and nothing is cached. Callers should request it
     * once per tab.
     */
    public View getTabView(int position, Context context) {
        FocusTabView focusTabView = new FocusTabView(context);
        focusTabView.setData(mItemList.get(position).getDrawable(), mItemList.get(position).getTitle());
        return focusTabView;
    }
}
