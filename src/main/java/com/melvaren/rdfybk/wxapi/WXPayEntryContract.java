/*
 * The View receives a prepay result, and the Presenter adds nothing beyond the base contract.
 */
package com.melvaren.rdfybk.wxapi;

import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface WXPayEntryContract {
    /**
     * View
     */
    interface View extends BaseContract.View {
        void showPrePayResult(PrePayBean prePayBean);
    }

    /**
     * Presenter
     */
    interface Presenter extends BaseContract.Presenter<View> {

    }
}
