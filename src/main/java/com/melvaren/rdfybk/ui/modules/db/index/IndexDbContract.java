/*
 * Pairs the database index screen with its presenter. The presenter loads a page of summary data,
 * the subject list and the year list, hands each result to the matching show method, and binds
 * each request to the view's lifecycle.
 */
package com.melvaren.rdfybk.ui.modules.db.index;

import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface IndexDbContract {
    interface View extends BaseContract.View {

        LifecycleTransformer bindLifecycle();

        void showIndexData(SummaryBean summaryBean);

        void showSubject(DoubleSubjectBean subjectBean);

        void showYear(SummaryYearBean yearBean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The page index is forwarded to the repository unchanged, with the query JSON.
         */
        void getIndexData(int pageIndex, String queryJson);

        /**
         * Subjects and years are each requested twice, with different update flags, but only the
         * first request's data reaches the view.
         */
        void getSubject();
        void getYear();

    }
}
