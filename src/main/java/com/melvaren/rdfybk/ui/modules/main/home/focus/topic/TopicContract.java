/*
 * Declares how the topic screen and its presenter talk to each other. Most presenter methods start
 * a load whose result comes back through the matching View show method. The position given to
 * cancelScholar is handed back unchanged in showCancelResult. getSubject and hasIndex answer
 * directly instead of through the View.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.topic;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.List;

public interface TopicContract {
    interface View extends BaseContract.View {
        void showSearchData(FullDataBean fullDataBean);

        void showFocusScholar(CommonDataBean commonDataBean);

        void showData(FullDataBean fullDataBean);

        void showYear(FullYearBean fullYearBean);

        void showTreeCode(FullSubjectBean fullSubjectBean);

        void showCancelResult(CommonDataBean commonDataBean, int position);

        void dismissDialog();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void search(String keyword,String syfl);

        void getYear();

        void getFocusScholar();

        List<SubjectBean> getSubject();

        boolean hasIndex();

        void getTreeCode();

        void cancelScholar(int id ,int position);
    }
}
