/*
 * Hosts the focus screen as a set of tabs. The presenter is injected on attach and attached to
 * this view once the fragment's view exists. On the first lazy load the fragment builds a pager of
 * child fragments and links the tab bar to it. The view binding is held only from initViewBinding
 * until onDestroyView, where it is cleared so that the destroyed view hierarchy is not kept alive.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.FragmentFocusBinding;
import com.melvaren.rdfybk.ui.adapter.TabViewPagerAdapter;
import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.base.BaseLazyFragment;

import javax.inject.Inject;

/**
 *关注fragment，以标签页显示关注的内容。
 *
 */

public class FocusFragment extends BaseLazyFragment implements FocusContract.View {

    @Inject
    FocusPresenter mPresenter;
    private FragmentFocusBinding binding;
    TabViewPagerAdapter tabViewPagerAdapter;

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    @Override
    protected void initViewBinding(View view) {
        binding = FragmentFocusBinding.bind(view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_focus;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onFragmentViewCreated runs, so mPresenter is already set
        // when that method checks it.
        mFragmentComponent.inject(this);
    }

@Override
public void getLazyData() {

    //获取用户类型
    mPresenter.getUserType();
    //设置关注页的标签页
    tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), TabViewPagerAdapterItem.CreateFocusFragments(mContext));
    // The child fragment manager is used so the tab pages belong to this fragment rather than to
    // the activity.
    binding.viewpager.setAdapter(tabViewPagerAdapter);
    binding.tabLayout.setupWithViewPager(binding.viewpager);
    // Keeps up to three pages on each side of the current tab alive, so switching between nearby
    // tabs does not rebuild them.
    binding.viewpager.setOffscreenPageLimit(3);



}

    @Override
    public void onFragmentViewCreated(Bundle savedInstateState) {
        super.onFragmentViewCreated(savedInstateState);
        // If injection did not happen, the presenter is simply not attached.
        if (mPresenter != null)
        mPresenter.attachView(this);
    }
}
