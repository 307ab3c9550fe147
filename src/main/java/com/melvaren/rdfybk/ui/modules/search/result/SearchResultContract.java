/*
 * Defines the contract between the search-result screen and its presenter. The fragment in this
 * document calls search, getTreeCode, getYear and focusKeyWord, and receives the answers through
 * the matching show callbacks. It reads getType and hasIndex synchronously.
 */
package com.melvaren.rdfybk.ui.modules.search.result;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.List;

public interface SearchResultContract {
    interface View extends BaseContract.View {
        void showSearchData(FullDataBean data);

        void showTreeCode(FullSubjectBean treeCodeBean);

        void showYear(FullYearBean year);

        void showFocusResult(CommonDataBean data);

    }

    interface Presenter extends BaseContract.Presenter<SearchResultContract.View> {
        /**
         * The data argument is the request bean serialized to JSON, and syfl is the scope value
         * sent alongside it.
         */
        void search(String data,String syfl);

        void getTreeCode();

        void getYear();

        void focusKeyWord(String data);

        int getType();

        boolean hasIndex();

        List<String> getDatabase();

    }
}
