/*
 * Defines the contract between the contents screen and its presenter. The presenter loads the
 * subject tree and paged article data, and the view receives them through showSubject and
 * showContentsData.
 */
package com.melvaren.rdfybk.ui.modules.db.contents;

import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface ContentsDbContract {

    interface View extends BaseContract.View{
        void showSubject(ContentsSubjectBean bean);
        void showContentsData(SummaryBean bean);
        @Override
        LifecycleTransformer bindLifecycle();
    }

    interface Presenter extends BaseContract.Presenter<ContentsDbContract.View>{

        void getSubject();

        /**
         * sSearch and eSearch take the start and end year; the activity passes startYear and
         * endYear in these slots.
         */
        void getContentsData(int page, String order, String type, String keyWord, String tCode, String sSearch, String eSearch);

    }
}
