/*
 * Defines the view and presenter sides of the index-detail screen. The presenter sends the
 * requests, and the view receives one callback per response.
 */
package com.melvaren.rdfybk.ui.modules.db.index.detail;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface IndexDetailContract {
    interface View extends BaseContract.View {
        void showData(DbDetailBean data);

        void showRecommendData(RecommendArticleBean data);

        void showShareLinkResult(CommonDataBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getData(String artId, String dbCode);

        void getRecommendArticle(String artId, String dbCode);

        /**
         * The parameter order here is dbCode then artId, the reverse of the two methods above, so
         * callers must watch the argument order.
         */
        void getLinkShare(String dbCode, String artId);
    }
}
