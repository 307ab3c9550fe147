/*
 * Pairs the search-history screen with its presenter: the presenter loads history pages, deletes
 * entries and reports isCustom; the view shows a page, a deletion result with its position, and
 * dismisses a dialog.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.query;

import android.content.Context;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.ReprintHistoryBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface QueryContract
{
    interface View extends BaseContract.View
    {
        void showHistory(ReprintHistoryBean bean);
        void showDelResult(CommonDataBean bean,int position);
        void dismissDiaglog();
    }
    interface Presenter extends BaseContract.Presenter<View>
    {
        void getHistory(int page,Context context);
        void delHistory(int type,String logId,int position,Context context);
        boolean isCustom();
    }
}
