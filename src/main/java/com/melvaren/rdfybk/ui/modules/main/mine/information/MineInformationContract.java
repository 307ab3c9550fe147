/*
 * Declares, with no implementation, the information screen's contract: the presenter takes a
 * header image path, returns the field rows, subject list, header path and a string for a given
 * fclass, and saves an avatar path; the view gets a result and a dismiss call.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.KeyValueBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.ArrayList;
import java.util.List;

public interface MineInformationContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void updateUserHeader(String imagePath);
        List<KeyValueBean> getList();
        ArrayList<SubjectBean> getSubject();
        String getUserHeaderPath();
        String getFclass(String fclass);
        void saveUser(String avatarPath);

    }

    interface View extends BaseContract.View {
        void showResult(CommonDataBean result);

        void disMissDialog();
    }
}
