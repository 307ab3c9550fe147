/*
 * Pairs the browse-record view with its presenter: the presenter fetches or deletes records and
 * reports back through the view's two callbacks.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.record;

import com.melvaren.rdfybk.data.model.BrowseRecordBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

/**
* @Description
* 1).将所有UI操作抽象成方法
* 2).将所有查询操作抽象成方法
*/
public interface BrowseRecordContract {

    interface View extends BaseContract.View {
        void showData(BrowseRecordBean browseRecordBean);

        /**
         * position is echoed from delRecord; the activity passes -1 for delete-all.
         */
        void showDelResult(CommonDataBean commonDataBean, int position);
    }

    interface Presenter extends BaseContract.Presenter<BrowseRecordContract.View> {
        void getData(int order, int pageIndex);

        void delRecord(String id, int delType, int position);//position：删除的数据位置
    }

}
