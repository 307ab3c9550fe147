/*
 * Hosts the two child fragments of this section in one container through the child
 * FragmentManager. selectFirstFragment puts MineMainFragment in the container and removes
 * MineInformationFragment. selectSecondFragment adds MineInformationFragment on top of it. Both
 * methods look fragments up by TAG first, so they reuse an instance the manager already holds, for
 * example after recreation, rather than stacking a duplicate.
 */
package com.melvaren.rdfybk.ui.modules.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.modules.main.mine.information.MineInformationFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.main.MineMainFragment;
import com.trello.rxlifecycle3.components.support.RxFragment;

public class MineFragment extends RxFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_layout, container, false);
        //        初始第一次加载
        selectFirstFragment();

        return view;
    }


    /**
     * 第一次加载
     */
    public void selectFirstFragment() {
        final FragmentManager mSupportFragmentManager = getChildFragmentManager();
        Fragment mineMainFragment = mSupportFragmentManager.findFragmentByTag(MineMainFragment.TAG);
        // Both branches run the same replace; the only difference is whether a new instance is
        // created first.
        if (mineMainFragment == null) {
            mineMainFragment = new MineMainFragment();
            //添加到 FrameLayout 容器中去
            mSupportFragmentManager.beginTransaction()
                    .replace(R.id.mine_fragment_container, mineMainFragment, MineMainFragment.TAG)
                    .commit();
        } else {
            //添加到 FrameLayout 容器中去
            mSupportFragmentManager.beginTransaction()
                    .replace(R.id.mine_fragment_container, mineMainFragment, MineMainFragment.TAG)
                    .commit();
        }

        //移除 第二个
        Fragment mineInformationFragment = mSupportFragmentManager.findFragmentByTag(MineInformationFragment.TAG);
        // Removed in its own transaction after the replace has been queued; commit() schedules
        // each transaction rather than running it at once.
        if (mineInformationFragment != null) {
            mSupportFragmentManager.beginTransaction()
                    .remove(mineInformationFragment)
                    .commit();
        }
    }


    /**
     * 第二次次加载
     */
    public void selectSecondFragment() {
        final FragmentManager mSupportFragmentManager = getChildFragmentManager();
        Fragment mineInformationFragment = mSupportFragmentManager.findFragmentByTag(MineInformationFragment.TAG);
        // A new instance is created only when none is registered under the tag; one already added
        // returns early, so repeated calls do not add it twice.
        if (mineInformationFragment == null) {
            mineInformationFragment = new MineInformationFragment();
        } else if (mineInformationFragment.isAdded()) {
            return;
        }

        //添加到 FrameLayout 容器中去
        mSupportFragmentManager.beginTransaction()
                .add(R.id.mine_fragment_container, mineInformationFragment, MineInformationFragment.TAG)
                .commit();
    }


}
