/*
 * Runs the password-login screen. It checks the typed account and password, shows the host
 * activity's loading state and asks the injected presenter to log in, then routes on the result to
 * the main screen, subject selection or phone binding. Injection happens in onAttach and the
 * presenter is attached once the view exists, so both come before any click. A separate icon
 * starts a WeChat authorization request.
 */
package com.melvaren.rdfybk.ui.modules.account.login.pwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.account.forget.ForgetPassWordActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

public class PwdLoginFragment extends BaseFragment implements PwdLoginContract.View {

    /**
     * Filled by the injector in onAttach, before the view is created.
     */
    @Inject
    PwdLoginPresenter mPresenter;
    private EditText mEditAccount;
    private View mDividerView;
    private EditText mEditPwd;
    private View mDividerView2;
    private TextView mTvForgetPwd;
    private Button mLoginBtn;
    private TextView mTv;
    private ImageView mImgWx;
    private TextView mTips;
    /**
     * Created again on each tap of the WeChat icon; each tap replaces the previous handle.
     */
    private IWXAPI api;

    @Override
    protected int getLayout() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    protected void initViewBinding(android.view.View view) {

    }

    public static PwdLoginFragment newInstance() {
        PwdLoginFragment fragment = new PwdLoginFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run here, before onFragmentViewCreated attaches the presenter.
        mFragmentComponent.inject(this);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Views must be looked up before the watcher is added, because the watcher uses
        // mEditAccount and mTips.
        bindView(sView);
        mEditAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip shows only while the account field is empty. For example, typing one
                // character hides it, and deleting that character shows it again.
                if (s.length() > 0) {
                    mTips.setVisibility(android.view.View.GONE);
                } else {
                    mTips.setVisibility(android.view.View.VISIBLE);
                }
            }

        });
    }

    /**
     * Handles the check response. It requires errno 0 and a data list, and reads only the first
     * entry. Login type 0 is refused with a toast instead of being saved.
     */
    @Override
    public void showResult(LoginCheckBean bean) {
        ((LoginActivity) getActivity()).hideLoading();
        if (bean.getErrno() == 0 && bean.getData() != null) {
            if (bean.getData().get(0).getLoginType() != 0) {
                // Saving must come before isVerifyPhone, because that check reads the stored user
                // that saveUser has just written.
                mPresenter.saveUser(bean);
                // A user counts as first-time when the entry has no fclass. For example, an empty
                // fclass keeps isFirstLogin true.
                boolean isFirstLogin = true;
                if (!Utils.isEmpty(bean.getData().get(0).getFclass())) {
                    isFirstLogin = false;
                }
                // With a stored phone, a user who has a class goes to the main screen and one
                // without a class goes to subject selection. Without a stored phone, the user goes
                // to phone binding, which is told whether a class exists.
                if (mPresenter.isVerifyPhone(mEditAccount.getText().toString())) {
                    //已验证手机号
                    if (!isFirstLogin) {
                        MainActivity.newInstance(mContext);
                        mActivity.finish();
                    } else {
                        InterestedSubjectActivity.newInstance(mContext);
                        mActivity.finish();
                    }
                } else {
                    BindPhoneActivity.newInstance(mContext, !isFirstLogin);
                    mActivity.finish();
                }

            } else {
                toast("此账号不是个人账号...");
            }
        } else {
            toast("登录失败,请稍后再试...");
        }
    }

    /**
     * Called from the presenter's error path, so the loading state shown before login is cleared.
     */
    @Override
    public void disMissDialog() {
        ((LoginActivity) getActivity()).hideLoading();
    }

    /**
     * Reached when the request fails with a throwable that is not a RuntimeException; it opens the
     * main screen and closes the host activity.
     */
    @Override
    public void drop() {
        MainActivity.newInstance(mContext);
        mActivity.finish();
    }

    /**
     * Looks up the views in the inflated layout and sends the three clickable ones to
     * onViewClicked, which tells them apart by id.
     */
    private void bindView(android.view.View view) {
        mEditAccount = (EditText) view.findViewById(R.id.edit_account);
        mDividerView = view.findViewById(R.id.divider_view);
        mEditPwd = (EditText) view.findViewById(R.id.edit_pwd);
        mDividerView2 = view.findViewById(R.id.divider_view2);
        mTvForgetPwd = (TextView) view.findViewById(R.id.tv_forget_pwd);
        mLoginBtn = (Button) view.findViewById(R.id.login_btn);
        mTv = (TextView) view.findViewById(R.id.tv);
        mImgWx = (ImageView) view.findViewById(R.id.img_wx);
        mTips = (TextView) view.findViewById(R.id.tips);


        mTvForgetPwd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked(view);
            }
        });
        mLoginBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked(view);
            }
        });
        mImgWx.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked(view);
            }
        });
    }

    private void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                ForgetPassWordActivity.newInstance(mContext);
                break;
            case R.id.login_btn:
                // Both fields must be non-empty, and the password must then have at least 6
                // characters. For example, "abc12" is rejected and "abc123" is sent.
                if (Utils.isEmpty(mEditAccount.getText().toString()) || Utils.isEmpty(mEditPwd.getText().toString())) {
                    toast("用户名和密码不能为空...");
                    return;
                }
                if (mEditPwd.getText().toString().length() < 6) {
                    toast("密码不能低于6位...");
                } else {
                    ((LoginActivity) getActivity()).showLoading();
                    mPresenter.login(mEditAccount.getText().toString(), mEditPwd.getText().toString());
                }
                break;
            case R.id.img_wx:
                // Builds a new API handle, registers the app and sends an authorization request
                // asking for the user-info scope, with a fixed state value.
                api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
                api.registerApp("YOUR_WX_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "rdfybk";
                api.sendReq(req);
                break;
        }
    }
}
