/*
 * Links the article detail screen and its presenter: getData takes the article id, and its result
 * arrives through View.showData.
 */
package com.melvaren.rdfybk.ui.modules.main.home.other;

import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface ArticleOtherDetailContract {
    interface View extends BaseContract.View {
        void showData(ArticleDetailBean articleDetailBean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getData(String id);
    }
}
