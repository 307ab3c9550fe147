/*
 * Backs a ViewPager of fragments from a list of tab items, each supplying a fragment and a title.
 * getTabView builds a MessageTabView carrying that title for a custom tab header, and page n and
 * tab n share list position n.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.view.MessageTabView;

import java.util.List;

public class MessageTabViewAdapter extends FragmentPagerAdapter {

    private List<TabViewPagerAdapterItem> mItemList;

    public MessageTabViewAdapter( FragmentManager fm, List<TabViewPagerAdapterItem> mItemList) {
        super(fm);
        this.mItemList = mItemList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // the item's fragment is reused afterwards.
        return mItemList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    public View getTabView(int position, Context context) {
        MessageTabView tabView = new MessageTabView(context);
        tabView.setText(mItemList.get(position).getTitle());
        return tabView;

    }


}
