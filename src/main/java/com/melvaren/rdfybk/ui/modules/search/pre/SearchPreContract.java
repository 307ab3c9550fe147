/*
 * Pairs the view and presenter interfaces of the search-start screen. The presenter fetches
 * history pages and hot terms and deletes keywords; each result comes back through the matching
 * show method on View.
 */
package com.melvaren.rdfybk.ui.modules.search.pre;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.List;

public interface SearchPreContract {


    interface View extends BaseContract.View{

        void showHistory(SearchHistoryBean searchHistoryBean);


        void showHot(SearchHistoryBean searchHistoryBean);


        void showList(List<SearchHistoryBean.DataBean> dataBeans,int type);


        /**
         * position is the list index of the removed entry, or -1 when the whole history was
         * cleared.
         */
        void showDelResult(CommonDataBean commonDataBean,int position);


        void dismissDialog();


        void showNetError(String error);

    }


    interface Presenter extends BaseContract.Presenter<View>{

        public void getHistoryData(int page);

        public void getHotData();

        /**
         * all is 1 with empty ids to clear every entry, or 0 to remove only ids; position is
         * passed back to showDelResult.
         */
        public void delKeyWord(String ids,int all,int position);
    }
}
