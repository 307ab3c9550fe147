/*
 * Pairs the topic library view with its presenter: getSpecialData loads the topics, and the result
 * reaches the view through showList.
 */
package com.melvaren.rdfybk.ui.modules.db.special;

import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.List;

/**
 * 专题研究库
 */
public interface SpecialDbContract {

    interface View extends BaseContract.View {
        void showList(List<SpecialDbListBean.DataBean> stringList);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getSpecialData();
    }
}
