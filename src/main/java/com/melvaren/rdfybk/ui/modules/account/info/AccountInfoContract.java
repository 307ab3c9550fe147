/*
 * Pairs the account info screen, which displays a balance text, with a presenter that supplies the
 * user name and loads the balance.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface AccountInfoContract {
    interface View extends BaseContract.View{
        void setAccountText(String text);
    }

    interface Presenter extends BaseContract.Presenter<AccountInfoContract.View>{
        String getUserName();
        void getData();
    }
}
