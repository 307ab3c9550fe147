/*
 * Contract for the recharge history list. The presenter fetches one page by zero-based index and
 * size, and the view receives each page's AccountInfoBean through showResult.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.model.AccountInfoBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface RechargeDetailContract {
    interface View extends BaseContract.View{
        void showResult(AccountInfoBean accountInfoBean);
    }

    interface Presenter extends BaseContract.Presenter<View>{
        void getData(int pageIndex,int pageSize);
    }
}
