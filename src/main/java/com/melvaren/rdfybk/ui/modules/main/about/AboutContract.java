/*
 * Declares the About screen's view and presenter types, which add nothing to the base contract.
 */
package com.melvaren.rdfybk.ui.modules.main.about;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface AboutContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<AboutContract.View> {

    }
}
