/*
 * Screen where the user enters a phone number, requests a verification code and submits both to
 * bind the phone to the account. Taps go through onViewClicked, which checks the input and calls
 * the injected presenter, and the presenter reports back through showResult or showError. After a
 * successful bind, or when the toolbar's right text is tapped, the screen either moves on through
 * jump or, when the right text is hidden, returns the phone number to the caller. The presenter
 * must be injected and attached in onCreate before any tap can reach it.
 */
package com.melvaren.rdfybk.ui.modules.account.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiException;
import com.melvaren.rdfybk.databinding.ActivityBindPhoneLayoutBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneLayoutBinding> implements BindPhoneContract.View{

    @Inject
    BindPhonePresenter mPresenter;
    /**
     * Starts as true, and onCreate then replaces it from the "showRight" extra. It decides both
     * whether the right text is shown and what showResult does on success.
     */
    private boolean isShowRight =true;

    /**
     * Only the "subject" extra is set here, so a screen started this way keeps showRight at its
     * default of true. isSubject later picks the destination in jump.
     */
    public static void newInstance(Context context,boolean isSubject){
        Intent intent = new Intent(context,BindPhoneActivity.class);
        intent.putExtra("subject",isSubject);
        context.startActivity(intent);
    }

    @Override
    protected ActivityBindPhoneLayoutBinding getViewBinding() {
        return ActivityBindPhoneLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected boolean isShowRightTv() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView, because mPresenter stays null until the
        // component fills it.
        mActivityComponent.inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);
        isShowRight = getIntent().getBooleanExtra("showRight",true);
        // When this is false the skip path is removed, so the user can leave only by binding
        // successfully or going back.
        if (isShowRight){
            mTvRight.setOnClickListener(view -> {
                jump();
            });
        }else {
            mTvRight.setVisibility(View.GONE);
        }

        binding.tvSinged.setOnClickListener(view -> onViewClicked(view));
        binding.loginBtn.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    protected CharSequence getRightTitle() {
        return "跳过";
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "绑定手机号";
    }

    @Override
    public void showResult(CommonDataBean bean) {
        // Success needs a non-empty data list whose first item has errno 0. An empty list matches
        // neither branch, so nothing is shown.
        if (!Utils.isEmpty(bean.getData()) && bean.getData().get(0).getErrno() == 0){
            if (isShowRight)
                jump();
            else {
                Intent ix = new Intent();
                ix.putExtra("phone",binding.editPhone.getText().toString());
                // Result code 211, with the entered number under "phone", lets the starting screen
                // read the newly bound number.
                setResult(211,ix);
                finish();
            }
        }else if (!Utils.isEmpty(bean.getData())) {
            toast(bean.getData().get(0).getErrmsg());
        }
    }

    @Override
    public void showError(Throwable e) {
        // ApiException messages come from the server or from the presenter's failed verification
        // step, so they are shown as they are. Any other error gets a generic network message.
        if (e instanceof ApiException){
            toast(e.getMessage());
        }else {
            toast("网络连接失败,请稍后再试...");
        }
    }

    private void onViewClicked(View mView) {
        switch (mView.getId()){
            case  R.id.tv_singed:
                String phone = binding.editPhone.getText().toString();
                // Only the length is checked: exactly 11 characters, with no check that they are
                // digits.
                if (!Utils.isEmpty(phone)&&phone.length() == 11){
                    mPresenter.sendVerifyCode(phone);
                    // The button stays disabled while the countdown runs, so repeat taps can't
                    // request another code. onComplete enables it again.
                    binding.tvSinged.setEnabled(false);
                    // The code field is made focusable and focused, so the cursor moves there once
                    // a code is requested.
                    binding.editSinged.setFocusable(true);
                    binding.editSinged.setFocusableInTouchMode(true);
                    binding.editSinged.requestFocus();//获取焦点 光标出现
                    // Emits 0 through 60, the first value at once and then one per second.
                    // bindLifecycle ends the timer together with the screen, so the views are not
                    // touched after it is gone.
                    Observable.intervalRange(0,61,0,1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindLifecycle())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {

                                }

                                @Override
                                public void onNext(Long aLong) {
                                    // For example, aLong 0 shows 60 seconds left, and aLong 60,
                                    // the last value, shows 0.
                                    binding.tvSinged.setText("剩余"+(60-aLong)+"秒");
                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onComplete() {
                                    // Runs after the 61st tick, restoring the label and letting
                                    // the user request another code.
                                    binding.tvSinged.setText("获取验证码");
                                    binding.tvSinged.setEnabled(true);
                                }
                            });
                }else {
                    toast("请填写正确的手机号码...");
                }
                break;
            case R.id.login_btn:
                // Both fields must be non-empty, then the phone must have 11 characters and the
                // code 6, before the presenter is called.
                if (Utils.isEmpty(binding.editPhone.getText().toString())||Utils.isEmpty(binding.editSinged.getText().toString()))
                    toast("手机号码和验证码不能为空...");
                else {
                    if (binding.editPhone.getText().toString().length()!=11||binding.editSinged.getText().toString().length()!=6)
                        toast("请填写正确的手机号码和验证码...");
                    else {
                        mPresenter.Login(binding.editPhone.getText().toString(),binding.editSinged.getText().toString());
                    }
                }
                break;
        }
    }

    private void jump() {
        // The extra defaults to true, so a missing value leads to the main screen, while false
        // sends the user to subject selection first.
        if (getIntent().getBooleanExtra("subject",true))
            MainActivity.newInstance(this);
        else
            InterestedSubjectActivity.newInstance(this);
        // Finishing removes this screen, so going back from the next screen does not return here.
        finish();
    }
}
