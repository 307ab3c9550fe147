/*
 * Shows a screen with two choices, but first asks the presenter whether the screen is needed at
 * all. The presenter either calls toMain at once or runs a check, and if that check succeeds it
 * calls showResult(true); both paths open the main screen and finish this one. The login button
 * opens the login screen. The just-looking button stores a placeholder user through the presenter
 * before opening the main screen. Every exit calls finish, so Back does not return here.
 */
package com.melvaren.rdfybk.ui.modules.main.pre;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.databinding.ActivityPreviewBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;

import javax.inject.Inject;

public class PreviewActivity extends BaseActivity<ActivityPreviewBinding> implements PreviewContract.View {

    @Inject
    PreviewPresenter mPresenter;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PreviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Injection has to come before the null check, because this call is what sets mPresenter.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.check();
        }
        setupClickListeners();
    }

    /**
     * 设置点击监听
     */
    private void setupClickListeners() {
        binding.login.setOnClickListener(v -> {
            LoginActivity.newInstance(this);
            finish();
        });
        binding.justLooking.setOnClickListener(v -> {
            mPresenter.saveUser();
            MainActivity.newInstance(this);
            finish();
        });
    }

    @Override
    protected ActivityPreviewBinding getViewBinding() {
        return ActivityPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showResult(boolean boo) {
        if (boo) {
            MainActivity.newInstance(this);
            finish();
        }
    }

    @Override
    public void toMain() {
        MainActivity.newInstance(this);
        finish();
    }
}
