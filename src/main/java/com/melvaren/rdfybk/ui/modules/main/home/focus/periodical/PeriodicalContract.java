/*
 * Contract between the periodical list screen and its presenter. The presenter loads either the
 * followed list or the recommended list and sends follow requests. Each request carries the row
 * position, which comes back unchanged in showFocusPeriodicalSuccess or showFocus2Periodical so
 * the view can update that same row. getType exposes the raw user type, which the view uses to
 * decide whether to act at all.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.periodical;

import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.PeriodicalListBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.List;

public interface PeriodicalContract {
    interface View extends BaseContract.View {

        void showRecommendList(List<PeriodicalListBean.DataBean> dataBeanList);

        void showFocusList(List<FocusPeriodicalBean.DataBean> dataBeanList);

        void showFocusPeriodicalSuccess(FocusThePeriodicalBean focusThePeriodicalBean, int pos);

        void showFocus2Periodical(FocusThePeriodicalBean focusThePeriodicalBean, int pos);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getRecommendData();//获取推荐的期刊列表

        void getFocusData();//获取已经关注的期刊列表

        void FocusPeriodical(PeriodicalListBean.DataBean dataBean, int pos);//关注推荐列表中的期刊

        void Focus2periodical(FocusPeriodicalBean.DataBean dataBean, int pos);//切换已关注期刊的关注状态

        int getType();//获取用户类型
    }
}
