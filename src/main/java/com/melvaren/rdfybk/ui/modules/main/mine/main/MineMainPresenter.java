/*
 * Gives the profile panel the user stored in preferences and fetches the account balance over the
 * network. getUser and getType read preferences again on each call. getAccountData builds the API
 * through the repository's Retrofit, runs the request on the io scheduler and delivers the result
 * on the main thread.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.main;

import com.melvaren.rdfybk.data.model.AccountInfoBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MineMainPresenter extends BasePresenter<MineMainContract.View> implements MineMainContract.Presenter {

    @Inject
    public MineMainPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void prePay() {
    }

    @Override
    public User getUser() {
        return mRepository.getPreferencesHelper().getUserInfo();
    }

    @Override
    public int getType() {
        return mRepository.getPreferencesHelper().getUserInfo().getType();
    }

    @Override
    public void getAccountData() {
        // Only errno 0 updates the view, using the first data entry's balance prefixed with ¥.
        // Other codes show nothing, and errors are only logged, so the tip keeps whatever text it
        // already had.
        mRepository.getRetrofitFactory()
                .getsRetrofit()
                .create(ApiServer.class)
                .getAccountInfo(0, 1, 1, mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AccountInfoBean>() {
                    @Override
                    public void accept(AccountInfoBean info) throws Exception {
                        if (info.getErrno() == 0) {
                            getView().setAccountText("￥" + info.getData().get(0).getBalance());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("setAccountText2:" + throwable.getMessage());
                    }
                });
    }
}
