/*
 * Sends a password change for the current user and routes the outcome to the view on the main
 * thread.
 */
package com.melvaren.rdfybk.ui.modules.main.pwd;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

	@Inject
	public UpdatePwdPresenter(Repository repository) {
		super(repository);
	}

	@Override
	public void updatePwd(String oldPwd, String newPwd) {
		// The user id comes from the inherited mUser field. The call runs on io and is bound to
		// the view's lifecycle.
		mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).updatePwd(mUser.getUserid(), oldPwd, newPwd)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(getView().bindLifecycle())
				.subscribe(new Consumer<CommonDataBean>() {
					@Override
					public void accept(CommonDataBean commonDataBean) throws Exception {
						// The whole response goes to the view, which reads its errno; this layer
						// does not interpret it.
						getView().showResult(commonDataBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Any failure reaches showError with no message text, and the view
						// dismisses its loading dialog there.
						getView().showError("");
					}
				});
	}
}
