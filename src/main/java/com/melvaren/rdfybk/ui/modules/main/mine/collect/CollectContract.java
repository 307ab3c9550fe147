/*
 * Pairs the collection screen with its presenter: the presenter loads a page by number, size and
 * order string, or deletes one collect entry, and replies through the view's two callbacks.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.collect;

import com.melvaren.rdfybk.data.model.CollectBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface CollectContract {

    interface View extends BaseContract.View {
        void showResult(CollectBean bean);
        void showDelResult(CommonDataBean bean,int position);
    }

    interface Presenter extends BaseContract.Presenter<CollectContract.View>{
        void getData(int num,int pageSize,String order);
        void delCollect(String collect_id,int position);
    }
}
