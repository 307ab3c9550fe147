/*
 * Defines the password screen's result callback and the presenter's updatePwd request, so each
 * side sees only the other's interface.
 */
package com.melvaren.rdfybk.ui.modules.main.pwd;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface UpdatePwdContract {

	interface View extends BaseContract.View {

		void showResult(CommonDataBean commonDataBean);
	}

	interface Presenter extends BaseContract.Presenter<UpdatePwdContract.View> {

		void updatePwd(String oldPwd, String newPwd);
	}
}
