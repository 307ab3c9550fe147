/*
 * Defines the two sides of the periodical details screen. The presenter's request methods fetch
 * article summaries, cover and intro data and issue times, and follow a periodical or cancel a
 * follow; each result comes back through the matching show method on the view. One
 * getPeriodicalInfo call feeds three view callbacks: showPeriodicalInfo, showPeriodicalIntro and
 * showPeriodicalTime.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical.detail;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.db.PeriodicalInfoBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalTimeBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface PeriodicalDetailsContract {
    interface View extends BaseContract.View {
        void showPeriodicalData(SummaryBean dataBeans);
        void showPeriodicalInfo(PeriodicalInfoBean bean);
        void showPeriodicalIntro(CommonDataBean introData);
        void showPeriodicalTime(PeriodicalTimeBean time);
        void showFocusResult(FocusThePeriodicalBean resultLogBean);
        void showCancelResult(FocusThePeriodicalBean resultLogBean);
    }


    interface Presenter extends BaseContract.Presenter<View> {
        void getPeriodicalData(String pdcCode, String year, String isNo, int pageIndex, String customId);
        /**
         * 获取期刊封面、简介
         */
        void getPeriodicalInfo(String pdcCode, String customId);
        void focusPeriodical(PeriodicalInfoBean.DataBean dataBean, User userInfo,
                             String pdcCode, String year, String pdcNo);

        void cancelPeriodical(String pdcName, String userId);

        /**
         * Returns the current user's type as held by the presenter.
         */
        int getType();
    }
}
