/*
 * Screen where an organisation personal account signs in with an account name and password. A
 * click validates both fields, asks the injected presenter to log in and shows a loading dialog;
 * the presenter then calls back showResult, disMissDialog or drop. On success the presenter saves
 * the user, the main screen opens, an EventBus MessageEvent carries the custom name, and this
 * screen finishes.
 */
package com.melvaren.rdfybk.ui.modules.account.org.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.databinding.ActivityOrgPersonalLoginBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrgPersonalLoginActivity extends BaseActivity<ActivityOrgPersonalLoginBinding> implements OrgPersonalLoginContract.View {

    @Inject
    OrgPersonalLoginPresenter mPresenter;

    private LoadingDialog mLoadingDialog;

    public static void newInstance(Context from) {
        Intent intent = new Intent(from, OrgPersonalLoginActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Injection must come before attachView, since mPresenter is only set by inject.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        binding.loginBtn.setOnClickListener(v -> onViewClicked());
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "机构个人账户登录";
    }

    @Override
    protected ActivityOrgPersonalLoginBinding getViewBinding() {
        return ActivityOrgPersonalLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showResult(LoginCheckBean message) {
        mLoadingDialog.dismiss();
        // Only the first entry of the data list is read; both its errno and its loginType must be
        // 0 for the login to count.
        if (message.getData().get(0).getErrno() == 0) {
            if (message.getData().get(0).getLoginType() == 0) {
                mPresenter.saveUser(message);
                MainActivity.newInstance(this);
                // Posted after saveUser has stored the user; the event carries code 1 and the
                // custom name.
                EventBus.getDefault().post(new MessageEvent(1, message.getData().get(0).getCustomName()));
                finish();
            } else {
                toast("账号密码登录失败...");
            }
        } else {
            toast("登录失败...");
        }
    }

    @Override
    public void disMissDialog() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void drop() {
        // Called by the presenter on a RuntimeException in the login chain; it opens the main
        // screen and closes this one without saving a user.
        MainActivity.newInstance(this);
        finish();
    }

    private void onViewClicked() {
        if (Utils.isEmpty(binding.editAccount.getText().toString()) || Utils.isEmpty(binding.editPwd.getText().toString())) {
            toast("用户名和密码不能为空...");
            return;
        }
        // Example: a 5-character password is rejected here, while a 6-character one goes on to
        // login.
        if (binding.editPwd.getText().toString().length() < 6) {
            toast("密码不能低于6位...");
            return;
        }
        mPresenter.login(binding.editAccount.getText().toString(), binding.editPwd.getText().toString());
        // The dialog is made after the request starts; results come back through the main thread
        // after this handler returns, so showResult and disMissDialog find it set.
        mLoadingDialog = new LoadingDialog(this).builder();
        mLoadingDialog.show();
    }
}
