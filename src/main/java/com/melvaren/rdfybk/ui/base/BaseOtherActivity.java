package com.melvaren.rdfybk.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.di.component.ActivityComponent;
import com.melvaren.rdfybk.di.component.DaggerActivityComponent;
import com.melvaren.rdfybk.utils.Density;
import com.melvaren.rdfybk.utils.Utils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Activity base without a toolbar: the ViewBinding's root is the whole content view, with no base
 * layout around it and no status bar margin, so the content may draw under a transparent status
 * bar (subclasses set the status bar themselves). Otherwise it behaves like BaseActivity: density
 * adaptation, toast and error display, user type callbacks, keyboard hiding and the repeat-jump
 * throttle.
 */
public abstract class BaseOtherActivity<VB extends ViewBinding> extends RxAppCompatActivity implements BaseContract.View {

    protected User mUser;
    protected int mType;

    protected ActivityComponent mActivityComponent;
    protected VB binding;
    private long mActivityJumpTime;
    private String mActivityJumpTag;

    private Toast mToast;

    protected void toast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        binding = getViewBinding();
        if (binding == null) {
            throw new NullPointerException("ViewBinding不能为null");
        }
        setContentView(binding.getRoot());
        // Built after the content view is set, so subclasses can inject once super.onCreate returns.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .build();
    }

    protected abstract VB getViewBinding();

    /**
     * 设置默认屏幕密度适配
     */
    public void setOrientation() {
        Density.setDefault(this);
    }

    @Override
    public void showError(String msg) {
        if (Utils.isEmpty(msg)) {
            toast("网络连接失败，请稍后再试...");
        } else {
            toast(msg);
        }
    }

    @Override
    public void showUserType(int type) {
        mType = type;
    }

    @Override
    public void showUser(User user) {
        mUser = user;
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * True when the focused view is an EditText and the tap falls outside it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 启动Activity前进行自检: the same target within 500 ms of the last attempt is dropped.
     *
     * @param intent 要启动的Intent
     * @return 是否可以跳转到下一个Activity
     */
    protected boolean startActivitySelfCheck(Intent intent) {
        String tag;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return true;
        }

        // 防重复跳转
        boolean canJump = false;
        if (!tag.equals(mActivityJumpTag) || mActivityJumpTime < (SystemClock.uptimeMillis() - 500)) {
            canJump = true; // 不是重复点击
        }
        mActivityJumpTag = tag;
        mActivityJumpTime = SystemClock.uptimeMillis();
        return canJump;
    }
}
