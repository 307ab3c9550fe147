package com.melvaren.rdfybk.ui.modules.db.special.detail;

import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

/**
 * getSpecialSubject results arrive through showSpecialSubject, and SpecialSearchData results
 * arrive through showSearchData.
 */
public interface SpecialDetailDbContract {
    interface View extends BaseContract.View {
        void showSpecialSubject(SpecialSubjectBean subject);
        void showSearchData(SummaryBean summaryBean);
    }
    interface Presenter extends BaseContract.Presenter<View> {
        void getSpecialSubject(String name);
        void SpecialSearchData(String name, String area, String outline, int pageNum, int pageSize,
                               String sort, int db);
    }
}
