/*
 * Hosts the login tabs in a ViewPager and opens on the tab index the caller asks for. newInstance
 * stores that index under "selectTab" and starts the activity. onCreate injects and attaches the
 * presenter, fills the pager from createLoginFragments and links the tab layout to it. It then
 * reads the same key back, defaulting to 0, to select the tab. showLoading and hideLoading toggle
 * the loading view in the binding.
 */
package com.melvaren.rdfybk.ui.modules.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvaren.rdfybk.databinding.ActivityLoginBinding;
import com.melvaren.rdfybk.ui.adapter.TabViewPagerAdapter;
import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.utils.Density;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginContract.View {

    @Inject
    LoginPresenter mPresenter;

    public static void newInstance(Context context) {
        // With no index given, the activity opens on the first tab.
        newInstance(context, 0);
    }

    public static void newInstance(Context context, int selectTabPosition) {
        Intent intent = new Intent(context, LoginActivity.class);

        intent.putExtra("selectTab", selectTabPosition);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), TabViewPagerAdapterItem.createLoginFragments(this));
        binding.viewPage.setAdapter(tabViewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);

        // The pager already has its adapter and tab link at this point, so selecting the item here
        // also moves the tab strip; an index outside the tab count is not checked here.
        int tabPosition = getIntent().getIntExtra("selectTab", 0);
        binding.viewPage.setCurrentItem(tabPosition);

    }

    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.showLoading();
    }

    public void hideLoading() {
        // GONE rather than INVISIBLE, so the view takes no layout space while hidden; showLoading
        // restores it to VISIBLE before starting the animation.
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void setOrientation() {
        Density.setOrientation(this, "height");
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }
}
