/*
 * Screen titled "已购买" that shows bought-item lists as tabs. A ViewPager is filled with the
 * fragments built by TabViewPagerAdapterItem.createBoughtFragments, and the TabLayout takes its
 * tabs from the pager.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.databinding.ActivityBoughtLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.TabViewPagerAdapter;
import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.base.BaseActivity;

public class BoughtActivity extends BaseActivity<ActivityBoughtLayoutBinding> {


    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, BoughtActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);


        // The pager adapter uses the activity's fragment manager, so the tab fragments live with
        // this activity.
        TabViewPagerAdapter mPageAdapter = new TabViewPagerAdapter(getSupportFragmentManager(),
                TabViewPagerAdapterItem.createBoughtFragments(this));
        binding.viewPage.setAdapter(mPageAdapter);
        // Links the tab strip to the pager, so tab titles come from the pager adapter and
        // selection stays in step both ways.
        binding.tabLayout.setupWithViewPager(binding.viewPage);


    }

    @Override
    protected ActivityBoughtLayoutBinding getViewBinding() {
        return ActivityBoughtLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "已购买";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }


}
