/*
 * Receives WeChat payment responses. onCreate injects and attaches the presenter, asks it for the
 * user type, then passes the launching intent to IWXAPI.handleIntent. onNewIntent does the same
 * for a later intent delivered to the existing instance, so responses reach onResp either way.
 * onResp handles only pay responses: success asks the presenter to confirm the payment with the
 * server, and every other code shows a toast and finishes.
 */
package com.melvaren.rdfybk.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.databinding.ActivityPayResultBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

public class WXPayEntryActivity extends BaseActivity<ActivityPayResultBinding> implements IWXAPIEventHandler, WXPayEntryContract.View {
    @Inject
    WXPayEntryPresenter mPresenter;

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    @Override
    protected ActivityPayResultBinding getViewBinding() {
        return ActivityPayResultBinding.inflate(getLayoutInflater());
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mActivityComponent.inject(this);

        if (null != mPresenter) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent pointing at the newest intent; api was created in onCreate,
		// which runs before any onNewIntent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type are ignored and do not finish the activity.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    toast("支付失败：认证被否决");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Success is confirmed with the server through checkWxPay rather than by
                    // finishing here.
                    mPresenter.checkWxPay();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    toast("支付取消");
                    finish();
                    break;
                default:
                    toast("支付失败："+resp.errStr);
                    finish();
                    break;

            }
		}
	}

    @Override
    public void showPrePayResult(PrePayBean prePayBean) {

    }
}
