/*
 * Collects the old password and the new one typed twice, checks them locally, then hands the
 * change to the presenter. A loading dialog stays up until the presenter answers on the main
 * thread through showResult or showError. Both callbacks dismiss the dialog that the click handler
 * created, and showResult finishes the screen on success.
 */
package com.melvaren.rdfybk.ui.modules.main.pwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivityUpdatePwdBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;

import javax.inject.Inject;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding> implements UpdatePwdContract.View {

    /**
     * A new dialog is created on each accepted submit, and the result callbacks dismiss it.
     */
    private LoadingDialog mLoadingDialog;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }

    @Inject
    UpdatePwdPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Injection has to come before the null check, because this call is what sets mPresenter.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            // getUserType is inherited from the base presenter and runs once, before any submit.
            mPresenter.getUserType();
        }
        binding.loginBtn.setOnClickListener(v -> onViewClicked());
    }

    @Override
    protected ActivityUpdatePwdBinding getViewBinding() {
        return ActivityUpdatePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "修改密码";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    public void showResult(CommonDataBean commonDataBean) {
        mLoadingDialog.dismiss();
        // Success is read from the first data element's errno rather than from a top-level code. A
        // nonzero errno keeps the screen open and shows the server's message.
        if (commonDataBean.getData().get(0).getErrno() == 0) {
            toast("密码修改成功");
            finish();
        } else {
            toast(commonDataBean.getData().get(0).getErrmsg().toString());
        }
    }

    @Override
    public void showError(String msg) {
        // Only a failed password request reaches this, so the dialog is up.
        mLoadingDialog.dismiss();
        super.showError(msg);
    }

    private void onViewClicked() {
        String oldPwd = binding.editOld.getText().toString();
        String newPwd_1 = binding.editNew1.getText().toString();
        String newPwd_2 = binding.editNew2.getText().toString();
        // The checks run in order: empty fields, then length, then match. For example, new
        // passwords "12345" and "123456" get the length message rather than the mismatch one,
        // because both must reach 6 characters first.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd_1) || TextUtils.isEmpty(newPwd_2)) {
            toast("请填写完信息...");
        } else {
            if (newPwd_1.length() < 6 || newPwd_2.length() < 6) {
                toast("密码长度至少为6...");
                return;
            }
            if (newPwd_1.equals(newPwd_2)) {
                // The dialog is assigned after the request starts. This still works because the
                // result is delivered through the main thread's queue and cannot run before this
                // handler returns.
                mPresenter.updatePwd(oldPwd, newPwd_1);
                mLoadingDialog = new LoadingDialog(this).builder();
                mLoadingDialog.show();
            } else {
                toast("输入的两次密码不一致...");
            }
        }
    }
}
