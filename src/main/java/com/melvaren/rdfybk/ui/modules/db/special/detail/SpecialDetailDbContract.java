/*
 * Pairs the view and presenter interfaces for the special-subject detail screen. The presenter
 * takes a subject code or a full search query, and the results come back through the matching show
 * methods on the view.
 */
package com.melvaren.rdfybk.ui.modules.db.special.detail;

import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface SpecialDetailDbContract {
    interface View extends BaseContract.View {
        void showSpecialSubject(SpecialSubjectBean subject);
        void showSearchData(SummaryBean summaryBean);
    }
    interface Presenter extends BaseContract.Presenter<View> {
        void getSpecialSubject(String subCode);
        /**
         * The presenter forwards every argument to the network call unchanged.
         */
        void SpecialSearchData(String subCode, String customId, String keyWord, int pageSize, int pageIndex,
                               String order, int isBuy);
    }
}
