/*
 * Decides at launch whether the preview screen is needed, using a "first" flag kept in
 * preferences, and records which kind of user continues. check calls back through getView, so the
 * view must be attached before it runs.
 */
package com.melvaren.rdfybk.ui.modules.main.pre;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PreviewPresenter extends BasePresenter<PreviewContract.View> implements PreviewContract.Presenter {

	@Inject
	public PreviewPresenter(Repository repository) {
		super(repository);
	}

	@Override
	public void check() {
		// The flag defaults to true, so only a run with no stored flag takes the network path. The
		// flag is cleared before the request is sent, so every later run goes straight to toMain,
		// whatever this request returned.
		if (mRepository.getPreferencesHelper().getBooleanValue("first", true)) {
			mRepository.getPreferencesHelper().saveBooleanValue("first", false);
			// The request runs on the io scheduler, delivers on the main thread and is bound to
			// the view's lifecycle, so the callbacks below run on the UI thread.
			mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).loginCheck("", "", "", "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.compose(getView().bindLifecycle())
					.subscribe(new Consumer<LoginCheckBean>() {
						@Override
						public void accept(LoginCheckBean loginCheckBean) throws Exception {
							// Only the first element of data is read. When errno is 0 the user is
							// stored as type 2 even if the id is 0 or the name is empty, and only
							// afterwards does showResult decide. For example, id 0 with name "x"
							// saves the user but calls showResult(false).
							if (loginCheckBean.getErrno() == 0) {
								User user = new User();
								user.setCustomId(loginCheckBean.getData().get(0).getCustomId() + "");
								user.setCustomName(loginCheckBean.getData().get(0).getCustomName());
								user.setBuydbs(loginCheckBean.getData().get(0).getBuydbs());
								user.setType(2);
								mRepository.getPreferencesHelper().saveUserInfo(user);
								if (loginCheckBean.getData().get(0).getCustomId() != 0 && !Utils.isEmpty(loginCheckBean.getData().get(0).getCustomName())) {
									getView().showResult(true);
								} else {
									getView().showResult(false);
								}
							} else {
								getView().showResult(false);
							}
						}
					}, new Consumer<Throwable>() {
						// Errors are dropped, which leaves the view on the preview screen with no
						// message.
						@Override
						public void accept(Throwable throwable) throws Exception {
						}
					});
		} else {
			getView().toMain();
		}
	}

	@Override
	public void saveUser() {
		User user = new User();
		user.setType(0);
		mRepository.getPreferencesHelper().saveUserInfo(user);
	}
}
