/*
 * Contract for the reprint search results screen: the presenter fetches a page of matches and a
 * match count, and the view displays each.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.result;

import android.content.Context;

import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.ReprintCountBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface ReprintResultContract {

    interface View extends BaseContract.View {
        void showSearchData(CustomDataBean customDataBean);
        void showSearchCount(ReprintCountBean customDataBean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * The presenter uses the Context to gather device info for the request. The other
         * arguments are forwarded as search and paging filters.
         */
        void getSearchData(int pageIndex, int searchType, String keyWord,String title , String author,String orderBy,boolean isAsc
                ,String year,String treeCode,Context context);
        void getSearchCount(String keyword, int field);
    }
}
