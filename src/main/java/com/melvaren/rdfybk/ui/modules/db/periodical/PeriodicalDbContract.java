/*
 * Defines the two sides of the periodical screen. The Presenter starts network requests for
 * content, subjects, the followed list and follow or unfollow actions, and the View receives each
 * reply. Follow and unfollow carry the grid position through to their result callbacks, so the
 * view can update that one row.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical;

import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.db.DigitalContentBean;
import com.melvaren.rdfybk.data.model.db.DigitalSubjectBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface PeriodicalDbContract {
    interface View extends BaseContract.View {
        @Override
        LifecycleTransformer bindLifecycle();

        /**
         * 展示数字期刊内容
         */
        void showData(DigitalContentBean data);

        /**
         * 展示学科内容
         */
        void showSubject(DigitalSubjectBean bean);

        /**
         * 展示已关注的期刊
         */
        void showFocusPeriodical(FocusPeriodicalBean mFocusPeriodicalBean);

        /**
         * 关注结果
         */
        void showFocusResult(FocusThePeriodicalBean result, int position);

        /**
         * Called with the unfollow reply; position is the grid row that was passed to
         * cancelPeriodical.
         */
        void showCancelResult(FocusThePeriodicalBean focusThePeriodicalBean, int position);

    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 获取期刊内容数据
         */
        void getData(String treeCode, String customId, String keyWords);

        /**
         * 获取学科列表
         */
        void getSubject(String customId);

        /**
         * 获取已关注的数字期刊
         */
        void getFocusSubject(String treeCode, String userId);

        /**
         * 关注期刊
         */
        void focusPeriodical(DigitalContentBean.DataBean.NewpdcBean periodicalBean, User user, int position);

        /**
         * 取消关注期刊
         */
        void cancelPeriodical(String pdcname, String userid, int position);

        /**
         * Returns the current user's type, which the view uses to send types 0 and 2 to login.
         */
        int getType();
    }

}
