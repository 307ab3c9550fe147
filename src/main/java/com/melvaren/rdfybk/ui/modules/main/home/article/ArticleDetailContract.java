/*
 * Article detail contract: the presenter loads an article, collects it and fetches a share link,
 * and the view receives each result bean.
 */
package com.melvaren.rdfybk.ui.modules.main.home.article;

import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

/**
 * @Description : 文章详情
 */
public interface ArticleDetailContract {

    interface View extends BaseContract.View {
        void showData(ArticleDetailBean bean);

        void showCollectResult(CommonDataBean bean);
        void showShareLinkResult(CommonDataBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getData(String id);

        /**
         * artId is an int here, while getLinkShare takes it as a string, so callers convert it.
         */
        void collectArt(String libType, String pdcCode, String pdcName, int artId, String artTitle, String treeCode);

        void getLinkShare(String dbCode, String artId);
        int getType();
    }
}
