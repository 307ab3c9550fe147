/*
 * Pairs the full database screen's presenter and view: the presenter's three void requests deliver
 * their results through the view's show methods, and bindLifecycle supplies the transformer that
 * the presenter composes into each request.
 */
package com.melvaren.rdfybk.ui.modules.db.full;

import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface FullDbContract {

    interface Presenter extends BaseContract.Presenter<View>{
        void getData(int page, String queryJson);
        void getSubject();
        void getYear();
    }

    interface View extends BaseContract.View{
        void showData(FullDataBean bean);
        void showSubject(FullSubjectBean bean);
        void showYear(FullYearBean bean);
        LifecycleTransformer bindLifecycle();
    }
}
