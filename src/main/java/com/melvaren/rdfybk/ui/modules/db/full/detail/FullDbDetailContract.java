package com.melvaren.rdfybk.ui.modules.db.full.detail;

import android.widget.TextView;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FocusScholarBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Pairs the article detail screen's presenter and view methods.
 */
public interface FullDbDetailContract {

    interface Presenter extends BaseContract.Presenter<View>{
        void getData(String data, String type);
        void collectArt(String username,String userid,String customId,int type,String conId,String title);
        void cancelScholar(int id);
        /**
         * The position, type and TextView are not used in the request. They are handed back
         * through showFocusResult so the view can update the tapped row.
         */
        void focusScholar(String id, String authorName, String customId, int position, int type, TextView followTextView);
        void getFocusScholar(String authorName, String customId);
        void checkArt(String conId,String username);
        void getLinkShare(String conId,String username);
        void downloadPdf(String url);
        void getPdfDownLink(String userId,String username,String customId,String conId, String type);
        void getRecommendArticle(String artId,String username);
        void buyArt(int type,String id,int customId);

        void saveWxShareTransaction(String conId);

        int getType();
    }

    interface View extends BaseContract.View{
        void showData(DbDetailBean bean);
        void showCollectResult(CommonDataBean bean);
        void showCancelResult(CommonDataBean bean);
        void showFocusScholar(CommonDataBean dataBean);
        /**
         * Receives the same position, type and TextView that were given to focusScholar.
         */
        void showFocusResult(FocusScholarBean bean, int position, int type, TextView followTextView);
        void showCheckResult(CommonDataBean bean);
        void showLinkResult(CommonDataBean bean);
        void showShareLinkResult(CommonDataBean bean);
        void showRecommendData(RecommendArticleBean bean);
        void showBuyArtResult(CommonDataBean bean);
        /**
         * Presenters compose requests with this so results stop once the view's lifecycle ends.
         */
        LifecycleTransformer bindLifecycle();
    }
}
