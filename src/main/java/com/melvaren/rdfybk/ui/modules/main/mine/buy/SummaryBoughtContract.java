/*
 * Defines how the bought-articles list and its presenter talk: the presenter loads pages and
 * deletes entries, and each server reply comes back through one of the view's two callbacks.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import com.melvaren.rdfybk.data.model.BuyArticleBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface SummaryBoughtContract {
    interface View extends BaseContract.View{
        void showResult(BuyArticleBean userBean);
        void delResult(CommonDataBean commonDataBean,int id);
    }

    interface Presenter extends BaseContract.Presenter<SummaryBoughtContract.View>{
        void getData(int order,int pageIndex,int pageSize,int libType);
        void delData(String id,int num);
    }
}
