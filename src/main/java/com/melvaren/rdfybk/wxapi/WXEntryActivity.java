/*
 * Receives the responses the WeChat SDK sends to this activity, either for a share or for an
 * authorization, and turns an authorization code into an app login through WXEntryPresenter.
 * onCreate injects and attaches the presenter, then passes the launching intent to
 * IWXAPI.handleIntent, which calls onResp with this activity as the handler. onResp either shows a
 * toast and finishes, or calls WxLogin. The presenter later calls showResult on success, or drop
 * and then dismissDialog on failure. Each of those callbacks finishes the activity, after first
 * opening the main screen, subject selection or phone binding where needed.
 */
package com.melvaren.rdfybk.wxapi;

import android.os.Bundle;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.databinding.ActivityWxLayoutBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

public class WXEntryActivity extends BaseActivity<ActivityWxLayoutBinding> implements IWXAPIEventHandler,WXEntryContract.View  {
    @Inject
    WXEntryPresenter mPresenter;

    private IWXAPI api;
    private String code;
    @Override
    protected ActivityWxLayoutBinding getViewBinding() {
        return ActivityWxLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mPresenter, so it has to run before the null check and attachView; the
        // check skips attaching when no presenter was set.
        mActivityComponent.inject(this);
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
        // The third argument turns on the SDK's app signature check for this IWXAPI instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
        try {
            // handleIntent parses the intent and calls back onReq or onResp on this handler; any
            // exception it throws is printed and the activity stays open.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected boolean setBackgroundWhite() {
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("onResp:"+resp.transaction+resp.checkArgs()+resp.getType());
        // Denial, cancellation and every unlisted error code show a toast and finish; only ERR_OK
        // leads on to a share or login step.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                toast("认证被否决");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // In the SDK's command types, 2 is a message/share response and 1 an auth
                // response. A successful share finishes only when transaction equals "share";
                // otherwise nothing happens here.
                if(resp.getType()==2){
                    if(null!=resp.transaction&&resp.transaction.equals("share")){
                        toast("分享成功");
                        finish();
                    }
                }else if(resp.getType()==1){
                    // The cast relies on type 1 being a SendAuth.Resp. Its code is the
                    // authorization code, and the presenter's callbacks finish the activity later.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    mPresenter.WxLogin(authResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                toast("操作取消");
                finish();
                break;
            default:
                toast(resp.errStr);
                finish();
                break;
        }
    }

    @Override
    public void showResult(LoginCheckBean loginCheckBean) {
        // Success needs errno 0 and a non-null data list; get(0) below also assumes that list has
        // at least one entry.
        if(loginCheckBean.getErrno()==0 && loginCheckBean.getData()!=null) {
            LogUtils.d("loginCheckBean1:"+loginCheckBean.toString());
            // isVerifyPhone reads the telphone stored during WxLogin's chain, not anything
            // saveUser writes, so a user without a phone is sent to BindPhoneActivity.
            mPresenter.saveUser(loginCheckBean);
            if(mPresenter.isVerifyPhone()) {
                // A non-empty fclass in the first data entry opens MainActivity; an empty one
                // opens InterestedSubjectActivity.
                if (!Utils.isEmpty((loginCheckBean.getData().get(0)).getFclass())) {
                    LogUtils.d("loginCheckBean3:");
                    MainActivity.newInstance(WXEntryActivity.this);

                } else {
                    LogUtils.d("loginCheckBean2:");
                    InterestedSubjectActivity.newInstance(WXEntryActivity.this);
                }
            }else{
                LogUtils.d("loginCheckBean4:");
                // The boolean tells BindPhoneActivity whether fclass was non-empty, using the same
                // test as the branch above.
                BindPhoneActivity.newInstance(WXEntryActivity.this,!Utils.isEmpty((loginCheckBean.getData().get(0)).getFclass()));
            }
        }else{
            LogUtils.d("loginCheckBean5:");
            toast("登录失败,请稍后再试...");
        }
        // Runs on every branch, including the failure toast, so the activity never stays open
        // after a login check result.
        finish();
    }

    @Override
    public void dismissDialog() {
        finish();
    }

    @Override
    public void drop() {
        MainActivity.newInstance(WXEntryActivity.this);
        finish();
    }
}
