/*
 * Contract for a recharge screen. The presenter starts a payWeChat request for an amount and saves
 * an order id. The view receives the PrePayBean result and dismisses its dialog.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface RechargeContract {
    interface View extends BaseContract.View{
        void showResult(PrePayBean prePayBean);
        void dismissDialog();
    }

    interface Presenter extends BaseContract.Presenter<View>{
        void payWeChat(String amount);
        void saveOrderId(String orderId);
    }
}
