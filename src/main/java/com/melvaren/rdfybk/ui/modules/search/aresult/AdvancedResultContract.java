/*
 * Declares the result screen's presenter and view contract. The view passes the search JSON and a
 * database string to search, and the presenter answers each page through showSearchData.
 */
package com.melvaren.rdfybk.ui.modules.search.aresult;

import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface AdvancedResultContract {
    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 检索
         *
         * @param data   json数据
         * @param dbType 数据库信息
         */
        void search(String data, String dbType);
    }

    interface View extends BaseContract.View {
        /**
         * 展示检索数据
         *
         * @param dataBean fullDataBean
         */
        void showSearchData(FullDataBean dataBean);
    }
}
