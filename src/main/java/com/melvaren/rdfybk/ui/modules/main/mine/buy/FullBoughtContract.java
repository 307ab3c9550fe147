/*
 * Contract between the bought-articles list and its presenter. The presenter loads pages of bought
 * articles and deletes one by id. The view receives each page through showResult and each delete
 * outcome through delResult, and the position sent with a delete comes back unchanged.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import com.melvaren.rdfybk.data.model.BuyArticleBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface FullBoughtContract {


    interface View extends BaseContract.View {

        void showResult(BuyArticleBean boardBean);

        void delResult(CommonDataBean commonDataBean, int position);
    }

    interface Presenter extends BaseContract.Presenter<View> {


        /**
         * index is the 1-based page number and size the page length.
         */
        void getData(int order, int index, int size, int vip);

        void delData(String id, int position);
    }
}
