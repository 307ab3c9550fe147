package com.melvaren.rdfybk.ui.modules.account.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivityForgetPwBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.Utils;

import javax.inject.Inject;

/**
 * Screen for requesting a password reset by email. It also links to the phone login.
 */
public class ForgetPassWordActivity extends BaseActivity<ActivityForgetPwBinding> implements ForgetPassWordContract.View {
    @Inject
    ForgetPassWordPresenter mPresenter;
    private LoadingDialog mLoadingDialog;

    /**
     * Starts this screen from any context. Nothing is put in the intent, so the screen needs no
     * extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ForgetPassWordActivity.class));
    }
    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * The presenter is injected and attached before any click listener is set, so a send click
     * always finds a bound presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        binding.sendEmailBtn.setOnClickListener(this::onViewClicked);
        binding.phoneLoginText.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "忘记密码";
    }

    @Override
    protected ActivityForgetPwBinding getViewBinding() {
        return ActivityForgetPwBinding.inflate(getLayoutInflater());
    }

    /**
     * Only the send branch creates mLoadingDialog, and only that branch calls sendEmail, so the
     * dialog exists by the time a result arrives. An errno of 0 closes the screen; otherwise the
     * message of the first data entry is shown, or a general failure message if there is none.
     */
    @Override
    public void showResult(CommonDataBean commonDataBean) {
        mLoadingDialog.dismiss();
        if (commonDataBean.getErrno()==0){
            toast("密码修改成功");
            this.finish();
        }else{
            if (commonDataBean.getData() != null && !commonDataBean.getData().isEmpty()) {
                toast(commonDataBean.getData().get(0).getMsg());
            } else {
                toast("发送失败");
            }
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_email_btn:
                // An empty address only shows a hint and sends no request.
                if (Utils.isEmpty(binding.edit.getText().toString())){
                    toast("请输入邮箱...");
                }else {
                    // The dialog ignores outside touches, so it stays up until showResult
                    // dismisses it, as it does for a failed request.
                    mLoadingDialog = new LoadingDialog(this).builder().setCanceledOnTouchOutside(false);
                    mLoadingDialog.show();
                    mPresenter.sendEmail(binding.edit.getText().toString());
                }
                break;
            case R.id.phone_login_text:
                LoginActivity.newInstance(this,1);
                break;
        }
    }
}
