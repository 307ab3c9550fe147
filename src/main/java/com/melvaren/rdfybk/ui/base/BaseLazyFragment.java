package com.melvaren.rdfybk.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * BaseFragment that loads its data when it is first visible: getLazyData() runs once per created
 * view, as soon as the view exists and the fragment is the visible page (the user visible hint set
 * by a FragmentPagerAdapter; a fragment outside a pager counts as visible). It runs after
 * onCreateView has returned, so the binding and anything onFragmentViewCreated set up (such as
 * the attached presenter) are in place. A new view (after onDestroyView) loads again when next
 * visible.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isViewCreated;
    private boolean isDataLoaded;

    /**
     * Loads the fragment's data; called once when the fragment first becomes visible.
     */
    public abstract void getLazyData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    private void lazyLoad() {
        if (isViewCreated && !isDataLoaded && getUserVisibleHint()) {
            isDataLoaded = true;
            getLazyData();
        }
    }
}
