/*
 * Shows the splash screen, then after two seconds lets SplashPresenter pick the next screen.
 * onCreate lays content under a transparent status bar, injects and attaches the presenter, and
 * posts a delayed message. The Handler turns that message into check(), which calls back
 * toWelcome() or toMain(). Both start the next activity and finish this one.
 */
package com.melvaren.rdfybk.ui.modules.main.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvaren.rdfybk.databinding.ActivitySplashBinding;
import com.melvaren.rdfybk.ui.base.BaseOtherActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.WelcomeGuideActivity;

import javax.inject.Inject;

/**
 * 启动页
 */

public class SplashActivity extends BaseOtherActivity<ActivitySplashBinding> implements SplashContract.View {

    @Inject
    SplashPresenter mPresenter;
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there. Any
     * message, whatever its content, triggers check().
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPresenter.check();
        }
    };

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        mActivityComponent.inject(this);
        // Without an injected presenter no message is posted, and the screen stays on splash.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending message and callback, so check() cannot start another
        // screen after this activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void initStatusBar(boolean isTranslucentStatus) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option;
        if (isTranslucentStatus) {
            // Stable fullscreen layout lets content draw behind the status bar. The other branch
            // also requests dark status bar icons.
            option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(option);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void showResult(boolean isLogin) {
        // Navigates only when isLogin is true; false leaves the splash screen in place.
        if (isLogin) {
            MainActivity.newInstance(this);
            finish();
        }
    }

    @Override
    public void toMain() {
        MainActivity.newInstance(this);
        finish();
    }

    @Override
    public void toWelcome() {
        WelcomeGuideActivity.newInstance(this);
        finish();
    }

}
