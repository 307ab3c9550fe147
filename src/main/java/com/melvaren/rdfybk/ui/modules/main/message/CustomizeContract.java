/*
 * Pairs a presenter and a view for the customize screen, adding nothing to the base contract's
 * methods.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface CustomizeContract {
    interface Presenter extends BaseContract.Presenter<CustomizeContract.View> {
    }
    interface View extends BaseContract.View {
    }
}
