/*
 * Base for fragments that inflate a layout by resource id and bind it in initViewBinding.
 * onCreateView inflates the layout, stores the root in sView, binds it, then calls the
 * onFragmentViewCreated hook. onAttach builds the Dagger fragment component from the application
 * and keeps the context and host activity. It shares BaseActivity's handling of the contract
 * callbacks, its error toast and its 500 ms repeat-launch guard.
 */
package com.melvaren.rdfybk.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.di.component.DaggerFragmentComponent;
import com.melvaren.rdfybk.di.component.FragmentComponent;
import com.melvaren.rdfybk.utils.Utils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment implements BaseContract.View {
    protected User mUser;
    protected int mType;
    protected Activity mActivity;
    protected View sView;
    protected Context mContext;
    protected FragmentComponent mFragmentComponent;

    private Toast mToast;
    private long mActivityJumpTime;
    private String mActivityJumpTag;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The component is built on attach, so mFragmentComponent is null before then and any use
        // of it belongs in onAttach or later.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((App) getContext().getApplicationContext()).getApplicationComponent())
                .build();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }


    /**
     * Uses mContext from onAttach, so it cannot show anything before the fragment is attached. One
     * Toast is reused, so messages replace each other.
     */
    protected void toast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        this.sView = view;

        // Binding runs before onFragmentViewCreated so the hook can use bound views.
        initViewBinding(view);

        onFragmentViewCreated(savedInstanceState);
        return view;
    }

    protected abstract int getLayout();

    public void onFragmentViewCreated(@Nullable Bundle savedInstanceState) {

    }

    protected abstract void initViewBinding(@NonNull View view);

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
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 启动Activity前进行自检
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
        // Same rule as BaseActivity: an attempt with the same class name or action within 500 ms
        // of the last one is dropped, and every attempt resets the timer.
        if (!tag.equals(mActivityJumpTag) || mActivityJumpTime < (SystemClock.uptimeMillis() - 500)) {
            canJump = true; // 不是重复点击
        }
        mActivityJumpTag = tag;
        mActivityJumpTime = SystemClock.uptimeMillis();
        return canJump;
    }
}
