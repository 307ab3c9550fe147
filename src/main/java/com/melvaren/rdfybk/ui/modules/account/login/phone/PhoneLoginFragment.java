/*
 * Phone-number login screen. The user must tick the agreement checkbox before the phone field
 * becomes editable, then requests an SMS code and submits the phone number and code. Clicks on
 * both buttons go through onViewClicked, which checks the input and calls the injected presenter.
 * The presenter answers through showResult, disMissDialog or drop. The presenter is injected in
 * onAttach and attached in onFragmentViewCreated before any click can reach it. The loading
 * overlay belongs to the host LoginActivity, so this fragment must sit inside one.
 */
package com.melvaren.rdfybk.ui.modules.account.login.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Describe: 手机登录界面
 */
public class PhoneLoginFragment  extends BaseFragment implements PhoneLoginContract.View {

    @Inject
    PhoneLoginPresenter mPresenter;
    private EditText mEditPhone;
    private View mDividerView;
    private EditText mEditSinged;
    private TextView mTvSinged;
    private View mDividerView2;
    private Button mLoginBtn;
    private TextView mTv;
    private CheckBox mCheckBox;
    /**
     * Mirrors the checkbox state. Login is refused while it is false, and it is reset to false
     * each time the view is created.
     */
    private boolean isSelectBox=false;

    public static PhoneLoginFragment newInstance() {
        return new PhoneLoginFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_phone_login;
    }

    @Override
    protected void initViewBinding(View rootView) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before the view exists, so mPresenter is already set when
        // onFragmentViewCreated attaches it.
        mFragmentComponent.inject(this);
    }

    @Override
    public void onFragmentViewCreated(Bundle saveInstanceState) {
        super.onFragmentViewCreated(saveInstanceState);

        if (mPresenter != null) {
            // Attaching comes first because the presenter's requests compose
            // getView().bindLifecycle(), which needs this view.
            mPresenter.attachView(this);
        }
        // The fields must be bound before the checkbox and the phone field are used below.
        bindView(sView);

        isSelectBox=false;
        mCheckBox.setChecked(false);

        // Ticking the box makes the phone field focusable and gives it a no-op click handler.
        // Unticking locks the field again and restores the reminder toast.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSelectBox=isChecked;
            if(isChecked){
                mEditPhone.setFocusable(true);
                mEditPhone.setFocusableInTouchMode(true);

                mEditPhone.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {

                    }
                });
            }else{
                mEditPhone.setFocusable(false);
                mEditPhone.setFocusableInTouchMode(false);
                mEditPhone.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        toast("请阅读并同意服务协议和隐私政策");
                    }
                });
            }
        });

        // Span offsets count characters of this string. 7 to 13 covers the user service agreement
        // words and 14 to 18 covers the privacy policy words, so any change to the text means
        // changing both ranges.
        SpannableString spStr2 = new SpannableString("我已阅读并同意用户服务协议和隐私政策");
        // Without LinkMovementMethod, the ClickableSpans in the checkbox label would not receive
        // taps.
        mCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        spStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                WebViewActivity.newInstance(mContext,
                        "https://docs.example/agreement.html","人大复印库");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 7, 13,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);



        spStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                WebViewActivity.newInstance(mContext,
                        "https://docs.example/yszc.html","人大复印库");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 14, 18,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mCheckBox.setText(spStr2);

        // This is always true at this point, because isSelectBox was just reset and the listener
        // only fires on later changes. So the phone field starts locked, with the reminder toast.
        if(!isSelectBox){
            mEditPhone.setFocusable(false);
            mEditPhone.setFocusableInTouchMode(false);
            mEditPhone.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {

                    toast("请阅读并同意服务协议和隐私政策");
                }
            });
        }
    }


    private void onViewClicked(android.view.View view) {

        int id = view.getId();
        if (id == R.id.tv_singed) {
                // Only a phone string of exactly 11 characters is sent; any other length only
                // shows a toast.
                if(mEditPhone.getText().toString().length()!=11){
                    toast("请填写正确的手机号码...");
                }else {

                    //发送验证码操作
                    mPresenter.sendVerifyCode(mEditPhone.getText().toString());

                    // The code button stays disabled for the whole countdown so a second request
                    // cannot start, and focus moves to the code field.
                    mTvSinged.setEnabled(false);
                    mEditSinged.setFocusable(true);
                    mEditSinged.setFocusableInTouchMode(true);
                    mEditSinged.requestFocus();

                    // Emits 0 through 60, one value per second starting at once, on the
                    // computation scheduler, delivered on the main thread. bindLifecycle ties the
                    // countdown to this fragment.
                    Observable
                            .intervalRange(0,61,0,1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.bindLifecycle())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Long aLong) {

                                    // Tick 0 shows 60 and tick 60 shows 0, so the label counts
                                    // from 60 down to 0.
                                    mTvSinged.setText("剩余"+(60-aLong)+"秒");
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // After the last tick, the label returns to its get-code text
                                    // and the button is enabled again.
                                    mTvSinged.setText("获取验证码");
                                    mTvSinged.setEnabled(true);
                                }
                            });
                }
        } else if (id == R.id.login_btn) {


                // The checks run in this order: both fields non-empty, agreement ticked, then
                // phone length 11 and code length 6. The loading overlay is shown and login
                // started only when all of them pass.
                if(Utils.isEmpty(mEditPhone.getText().toString())
                        || Utils.isEmpty(mEditSinged.getText().toString())){
                    toast("手机号码和验证码不能为空...");
                }else{
                    if(!isSelectBox){
                        toast("请阅读并同意服务协议和隐私政策");
                    }else{
                        if(mEditPhone.getText().toString().length()!=11
                                || mEditSinged.getText().toString().length()!=6){
                            toast("请填写正确的手机号码和验证码...");
                        }else{
                            //Login
                            ((LoginActivity)getActivity()).showLoading();
                            // The overlay shown just before this call is hidden again by
                            // showResult or disMissDialog when the presenter answers.
                            mPresenter.Login(mEditPhone.getText().toString(),mEditSinged.getText().toString());

                        }
                    }

                }
        }
    }

    @Override
    public void showCode(String code) {
    }

    @Override
    public void showResult(LoginCheckBean bean){
        ((LoginActivity)getActivity()).hideLoading();
        // The screen changes only when errno is 0 and data is present. saveUser runs first, so the
        // stored user is updated before the next screen opens.
        if(bean.getErrno()==0){
            if(bean.getData()!=null){
                mPresenter.saveUser(bean);
                // The fclass of the first data entry picks the next screen: non-empty goes to
                // MainActivity, empty goes to InterestedSubjectActivity.
                if(!Utils.isEmpty(bean.getData().get(0).getFclass())){
                    MainActivity.newInstance(mContext);
                }else{
                    InterestedSubjectActivity.newInstance(mContext);
                }
                mActivity.finish();
            }else{
                toast("登录失败,请稍后再试...");
            }
        }else{
            toast("登录失败,请稍后再试...");
        }
    }

    @Override
    public void disMissDialog(){
        ((LoginActivity)getActivity()).hideLoading();
    }

    @Override
    public void drop() {
        // Sends the user to MainActivity and closes the login activity instead of staying on the
        // form.
        MainActivity.newInstance(mContext);
        mActivity.finish();
    }

    /**
     * Finds the views in the inflated root and routes clicks on the code button and the login
     * button to onViewClicked.
     */
    private void bindView(android.view.View rootView) {
        mEditPhone = (EditText) rootView.findViewById(R.id.edit_phone);
        mDividerView = rootView.findViewById(R.id.divider_view);
        mEditSinged = (EditText) rootView.findViewById(R.id.edit_singed);
        mTvSinged = (TextView) rootView.findViewById(R.id.tv_singed);
        mDividerView2 = rootView.findViewById(R.id.divider_view2);
        mLoginBtn = (Button) rootView.findViewById(R.id.login_btn);
        mTv = (TextView) rootView.findViewById(R.id.tv);
        mCheckBox=(CheckBox) rootView.findViewById(R.id.checkbox);
        //------------binding onClick event...-------------
        mTvSinged.setOnClickListener(view -> onViewClicked(view));
        mLoginBtn.setOnClickListener(view -> onViewClicked(view));
    }
}
