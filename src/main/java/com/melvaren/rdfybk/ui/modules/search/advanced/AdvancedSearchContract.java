/*
 * Declares the presenter and view contract for the advanced search form. The presenter loads the
 * database codes the user may search, then fetches year and journal-title lists for each code, and
 * the view receives one callback per database and kind. getDatabase has to run before getYear and
 * getSubject, because those two only request data for codes that getDatabase has stored.
 */
package com.melvaren.rdfybk.ui.modules.search.advanced;

import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.List;

public interface AdvancedSearchContract {
    /**
     * AdvancedSearchPresenter implements this. getYear and getSubject return nothing and deliver
     * their results through the View's show methods.
     */
    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 获取年代
         */
        void getYear();

        /**
         * 获取类别
         */
        void getSubject();

        /**
         * 获取数据库
         */
        List<String> getDatabase();
    }

    /**
     * Index results reuse the other databases' bean types: index titles arrive as
     * DoubleSubjectBean and index years as SummaryYearBean.
     */
    interface View extends BaseContract.View {
        /**
         * 展示刊名
         *
         * @param fullSubjectBean 全文库刊名
         */
        void showFullSubject(FullSubjectBean fullSubjectBean);

        /**
         * 展示刊名
         *
         * @param summarySubjectBean 文摘库刊名
         */
        void showSummarySubject(SummarySubjectBean summarySubjectBean);

        /**
         * 展示刊名
         *
         * @param indexSubjectBean 索引库刊名
         */
        void showIndexSubject(DoubleSubjectBean indexSubjectBean);

        /**
         * 展示年代
         *
         * @param fullYearBean 全文库年代
         */
        void showFullYear(FullYearBean fullYearBean);

        /**
         * 展示年代
         *
         * @param summaryYearBean 文摘库年代
         */
        void showSummaryYear(SummaryYearBean summaryYearBean);

        /**
         * 展示年代
         *
         * @param indexYearBean 索引库年代
         */
        void showIndexYear(SummaryYearBean indexYearBean);
    }
}
