package com.melvaren.rdfybk.ui.base;

import androidx.viewbinding.ViewBinding;

/**
 * Activity base without a toolbar: BaseActivity with the ViewBinding's root as the whole content
 * view and no status bar margin, so the content draws under the transparent status bar that the
 * subclasses (MainActivity, SplashActivity, WelcomeGuideActivity) set themselves.
 */
public abstract class BaseOtherActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    @Override
    protected boolean setMargin() {
        return false;
    }
}
