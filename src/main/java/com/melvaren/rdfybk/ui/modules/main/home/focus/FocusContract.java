/*
 * Declares the focus screen's view and presenter. The view adds nothing to BaseContract.View, and
 * the presenter adds only a user-kind check.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface FocusContract
{
    interface View extends BaseContract.View
    {
    }

    interface Presenter extends BaseContract.Presenter<FocusContract.View>
    {
        //判断是否为个人/机构用户
        boolean isPersonalUser();
    }
}
