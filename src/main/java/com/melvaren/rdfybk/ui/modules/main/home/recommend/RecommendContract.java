/*
 * Defines the view/presenter pair for the recommend home tab. The presenter has one request method
 * per section (banner, pushed articles, paged articles, subjects, custom data), and the view has a
 * matching show method for each result. The presenter also returns the database list and the
 * custom description directly. The view exposes bindLifecycle for lifecycle binding.
 */
package com.melvaren.rdfybk.ui.modules.main.home.recommend;

import android.content.Context;

import com.melvaren.rdfybk.data.model.BannerBean;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.DbItemBean;
import com.melvaren.rdfybk.data.model.FullArticleBean;
import com.melvaren.rdfybk.data.model.PushArticleBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseContract.View{
        void showBanner(BannerBean bannerBean);

        void showPushArticleList(PushArticleBean pushArtBean);

        void showArticleList(FullArticleBean bean);

        void showSubjectData(FullDataBean fullDataBean);

        void showCustomData(CustomDataBean customDataBean);

        LifecycleTransformer bindLifecycle();
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void getBanner(String b);
        void getPushArticleList(int size);

        void getArticleList(int pageIndex, int pageSize);

        void getSubject();

        void getCustomData(Context context);

        String getCustomDes();

        List<DbItemBean> getDbList();

    }
}
