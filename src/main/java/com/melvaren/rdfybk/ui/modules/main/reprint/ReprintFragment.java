/*
 * Hosts the reprint search area, whose child container holds either a QueryFragment or a
 * ReprintResultFragment, each found by its tag in the child fragment manager. Every view creation
 * puts the query screen back and drops any result. QueryFragment calls replaceFragmentWithResult
 * to show results, and toggleResultFragment(false) returns to the query screen. Each switch also
 * restyles the host window's status bar and tells MainActivity which of two positions is selected,
 * so the fragment must be attached to a MainActivity before these calls.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.result.ReprintResultFragment;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * @function {reprint search}
 */
public class ReprintFragment extends RxFragment
{
    /**
     * Set in onAttach by casting the host, so a host that is not a MainActivity fails there with a
     * ClassCastException.
     */
    private MainActivity mMainActivity;
    /**
     * True from onActivityCreated until the first visible request, so getLazyData runs at most
     * once per onActivityCreated.
     */
    private boolean  isViewInitFinished;

    public ReprintFragment()
    {
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view=inflater.inflate(R.layout.fragment_reprint_layout,container,false);
        // Runs on every view creation, so coming back to this fragment shows the query screen and
        // removes any result that was showing.
        removeResultFragment();
        return view;
    }
    @Override
    public void onAttach( Activity activity )
    {
        super.onAttach(activity );
        mMainActivity = (MainActivity) activity;
    }
    @Override
    public void onActivityCreated( Bundle savedInstanceState )
    {
        super.onActivityCreated(savedInstanceState );
        isViewInitFinished = true;
        // Covers a visibility hint that arrived before the view existed: requestData then saw the
        // flag still false and did nothing.
        requestData(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser )
    {
        super.setUserVisibleHint(isVisibleToUser );
        requestData(isVisibleToUser);
    }

    /**
     * loads lazy data once, after the view is initialized
     * @param isVisibleToUser   visible
     */
    public void requestData( boolean isVisibleToUser )
    {
        // Both conditions are needed: visible before init does nothing, and init without
        // visibility waits for setUserVisibleHint(true).
        if (isViewInitFinished && isVisibleToUser)
        {
            getLazyData();
            isViewInitFinished = false;
        }
    }
    private void getLazyData()
    {
    }
    /**
     * switch between ResultFragment and QueryFragment, destroying ResultFragment when going back
     * @param type   type
     */
    public void toggleResultFragment( boolean type )
    {
        // true keeps the result state with dark status-bar icons and position 1; false restores
        // default icons, position 0 and the query screen.
        if (type)
        {
            initStatusBar(false );
            mMainActivity.setReprintSelectPosition(1);
        }else {
            initStatusBar(true);
            mMainActivity.setReprintSelectPosition(0);
            removeResultFragment();
        }
    }
    /**
     * init statusBar 状态栏透明
     * true 状态栏上的图标和字体为默认颜色
     * false 状态栏上的图标和字体变为黑色
     */
    public void initStatusBar( boolean type )
    {
        Window window = mMainActivity.getWindow();
        //取消透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (type)
        {
            // Both branches lay content out under the status bar; only the false branch adds
            // LIGHT_STATUS_BAR, which draws the icons dark on the transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏为透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * add ResultFragment
     * @param stype     search type
     * @param kwords   search keyword
     */
    public void replaceFragmentWithResult( int stype,String kwords )
    {
        initStatusBar(false);
        mMainActivity.setReprintSelectPosition(1);//初始化搜索界面状态栏

        FragmentManager manager=getChildFragmentManager();
        Fragment fragment=manager.findFragmentByTag(ReprintResultFragment.TAG);
        // An existing result fragment is put back as found, so stype and kwords reach only a newly
        // created instance; replace also takes the QueryFragment out of the container.
        if (fragment == null)
        {
            fragment=ReprintResultFragment.newInstance(stype,kwords);
            manager.beginTransaction().replace(R.id.reprint_fragment_container, fragment, ReprintResultFragment.TAG).commit();
        }else {
            manager.beginTransaction().replace(R.id.reprint_fragment_container, fragment, ReprintResultFragment.TAG).commit();
        }
    }
    /**
     * add QueryFragment and remove ResultFragment
     */
    private void removeResultFragment()
    {
        FragmentManager manager=getChildFragmentManager();
        Fragment fragment1=manager.findFragmentByTag(QueryFragment.TAG);
        // Adds a QueryFragment when none is found by its tag, or adds again one that is found but
        // not added.
        if (fragment1 == null)
        {
            fragment1=new QueryFragment();
            manager.beginTransaction().add(R.id.reprint_fragment_container, fragment1, QueryFragment.TAG).commit();
        }else if (!fragment1.isAdded()) {
            manager.beginTransaction().add(R.id.reprint_fragment_container, fragment1, QueryFragment.TAG).commit();
        }
        // Commits run asynchronously in commit order, so the query fragment is queued before the
        // result fragment is removed.
        Fragment fragment = manager.findFragmentByTag(ReprintResultFragment.TAG);
        if (fragment != null)
            manager.beginTransaction().remove(fragment).commit();
    }
}
