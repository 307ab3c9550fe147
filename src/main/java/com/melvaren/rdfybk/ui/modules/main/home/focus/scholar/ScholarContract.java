/*
 * Contract between the scholar focus screen and its presenter. The presenter starts network or
 * cached loads, and the view receives each result through a matching show method: followed
 * scholars, search results, subject tree, years and cancel results. Requests that change a single
 * row carry a position that comes back with the result.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.scholar;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public interface ScholarContract {


    interface Presenter extends BaseContract.Presenter<ScholarContract.View> {
        /**
         * The parameter order here is pageIndex, then pageSize. The implementation passes them to
         * the API in the reverse order.
         */
        void getFocusScholar(int pageIndex, int pageSize);

        /**
         * Sends a search for the given query JSON and field. The result comes back through
         * showSearchData.
         */
        void search(String queryJson, String field);

        void getTreeCode();

        List<SubjectBean> getSubject();

        void getYear();

        /**
         * Reports whether the current user may use the index feature. It is worked out from the
         * stored user, with no request.
         */
        boolean hasIndex();

        /**
         * Cancels the followed-scholar record with this id. The position is returned unchanged in
         * showCancelResult.
         */
        void cancelScholar(int id, int position);

    }

    interface View extends BaseContract.View {

        void showSearchData(FullDataBean dadta);

        void showData(FullDataBean fullDataBean);

        void showTreeCode(FullSubjectBean data);

        void showYear(FullYearBean data);

        void showFocusScholar(CommonDataBean data);

        /**
         * Called on a failed search or cancel request, before showError, so that any progress
         * dialog is closed first.
         */
        void dismissDialog();

        void showCancelResult(CommonDataBean data, int position);

        /**
         * The transformer that presenters compose into their request chains, so subscriptions
         * follow the view's lifecycle.
         */
        @Override
        LifecycleTransformer bindLifecycle();

    }
}
