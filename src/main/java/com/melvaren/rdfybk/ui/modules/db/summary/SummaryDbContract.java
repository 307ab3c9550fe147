/*
 * Pairs the summary library view with its presenter: the presenter's getSubjectAndYear and
 * getSummaryData requests answer through showSubjectAndYear and showSummaryData. getSummaryData
 * receives the page and every filter value on each call.
 */
package com.melvaren.rdfybk.ui.modules.db.summary;

import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryReplyBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 摘要库
 */
public interface SummaryDbContract {

    interface View extends BaseContract.View {
        void showSummaryData(SummaryBean summaryBean);

        void showSubjectAndYear(SummaryReplyBean data);

        @Override
        LifecycleTransformer bindLifecycle();

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getSummaryData(int page, String order, String type, String keyword, String tCode, String startTime, String endTime);

        void getSubjectAndYear();
    }
}
