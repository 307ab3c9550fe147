/*
 * Declares the contract between the full database detail screen's presenter and its view. Every
 * presenter request except getType returns void, so any result has to come back through the View's
 * show methods. bindLifecycle gives the presenter the transformer that ties its requests to the
 * view's lifecycle.
 */
package com.melvaren.rdfybk.ui.modules.db.full.detail;

import android.widget.TextView;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FocusScholarBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface FullDbDetailContract {

    interface Presenter extends BaseContract.Presenter<View>{
        void getData(String data, String type);
        /**
         * artId is an int here but a String in getLinkShare, getPdfDownLink and
         * getRecommendArticle, so callers must convert it to match each signature.
         */
        void collectArt(String libType,String pdcCode,String pdcName,int artId,String artTitle,String treeCode);
        void cancelScholar(int id);
        /**
         * The position, focusType and TextView are not used in the request. They are handed back
         * through showFocusResult so the view can update the tapped row.
         */
        void focusScholar(String id, String authorName, String customId, int focusType, int position, TextView followTextView);
        void getFocusScholar(String userName, String userId);
        void checkArt(String conId,String username);
        void getLinkShare(String dbCode,String artId);
        void downloadPdf(String url);
        void getPdfDownLink(String pdcCode,String pdcYear,String pdcNo,String title, String artId);
        void getRecommendArticle(String artId,String username);
        /**
         * customId is an int here, while focusScholar takes it as a String.
         */
        void buyArt(int type,String id,int customId);

        void saveWxShareTransaction(String conId);

        /**
         * This is the only presenter method that returns a value instead of reporting through the
         * view.
         */
        int getType();
    }

    interface View extends BaseContract.View{
        void showData(DbDetailBean bean);
        void showCollectResult(CommonDataBean bean);
        void showCancelResult(CommonDataBean bean);
        void showFocusScholar(CommonDataBean dataBean);
        /**
         * Receives the same position, focusType and TextView that were given to focusScholar.
         */
        void showFocusResult(FocusScholarBean bean, int focusType, int position, TextView followTextView);
        void showCheckResult(CommonDataBean bean);
        void showLinkResult(CommonDataBean bean);
        void showShareLinkResult(CommonDataBean bean);
        void showRecommendData(RecommendArticleBean bean);
        void showBuyArtResult(CommonDataBean bean);
        /**
         * The transformer is a raw LifecycleTransformer, so each presenter call can compose it
         * into an Observable of any element type.
         */
        LifecycleTransformer bindLifecycle();
    }
}
