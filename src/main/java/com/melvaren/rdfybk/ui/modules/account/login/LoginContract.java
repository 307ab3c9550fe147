/*
 * Empty View and Presenter interfaces for the login screen, adding nothing to the base contract.
 */
package com.melvaren.rdfybk.ui.modules.account.login;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface LoginContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
