/*
 * Logs an organisation personal account in with two chained requests: a plain Login with account
 * and password, then a loginCheck built from the returned user. The user from the first step is
 * held in the data field between the steps and reused by saveUser once the view accepts the
 * result. Successes go to showResult; failures go to drop, showError and disMissDialog.
 */
package com.melvaren.rdfybk.ui.modules.account.org.personal;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.UserBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrgPersonalLoginPresenter extends BasePresenter<OrgPersonalLoginContract.View> implements OrgPersonalLoginContract.Presenter {

    /**
     * Set only inside login's flatMap when the first step returns errno 0; null until then.
     */
    private User data;

    @Inject
    public OrgPersonalLoginPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void login(String account, String passWord) {
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).Login(account, passWord)
                .flatMap(new Function<UserBean, Observable<LoginCheckBean>>() {
                    @Override
                    public Observable<LoginCheckBean> apply(UserBean userBean) throws Exception {
                        // Only the first entry decides; errno 0 moves on to the second request
                        // with the user's id, name, the same password and the user type as text,
                        // e.g. type 1 is sent as "1".
                        if (userBean.getData().get(0).getErrno() == 0) {
                            data = userBean.getData().get(0).getData();
                            return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                                    .loginCheck(data.getUserid(), data.getUsername(), passWord, data.getUsertype() + "");
                        } else {
                            // Turning a non-zero errno into an error skips the second request and
                            // sends the server's errmsg to the error consumer.
                            return Observable.error(new RuntimeException(userBean.getData().get(0).getErrmsg()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<LoginCheckBean>() {
                    @Override
                    public void accept(LoginCheckBean s) throws Exception {
                        getView().showResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any RuntimeException, including the one made for a non-zero errno, makes
                        // the view drop before the message is shown.
                        if (throwable instanceof RuntimeException) {
                            getView().drop();
                        }
                        LogUtils.d("throwable:" + throwable.getMessage());
                        getView().showError(throwable.getMessage());
                        getView().disMissDialog();
                    }
                });
    }

    @Override
    public void saveUser(LoginCheckBean message) {
        LoginCheckBean.DataBean dataBean = message.getData().get(0);
        // old is the same object as data, so the changes below alter data itself before it is
        // saved; data must be non-null, meaning login has succeeded.
        User old = data;
        // Type 3 together with the personal flag is what OrgLoginPresenter.quitCustom checks to
        // clear the user id and name on exit.
        old.setType(3);
        old.setCustomPersonalUser(true);
        old.setBuydbs(Utils.isEmpty(dataBean.getBuydbs()) ? "" : dataBean.getBuydbs());
        old.setCustomName(Utils.isEmpty(dataBean.getCustomName()) ? "" : dataBean.getCustomName());
        // The customId is turned into text first, e.g. 42 becomes "42", and that text is what is
        // tested and stored.
        old.setCustomId(Utils.isEmpty(dataBean.getCustomId() + "") ? "" : dataBean.getCustomId() + "");
        old.setAvaternormal(Utils.isEmpty(dataBean.getAvaternormal()) ? "" : dataBean.getAvaternormal());
        old.setResearch(Utils.isEmpty(dataBean.getResearch()) ? "" : dataBean.getResearch());
        old.setFavoriteclass(Utils.isEmpty(dataBean.getFclass()) ? "" : dataBean.getFclass());
        // Without info, the contact fields keep whatever the Login response put in data.
        if (dataBean.getInfo() != null) {
            old.setEmail(Utils.isEmpty(dataBean.getInfo().getEmail()) ? "" : dataBean.getInfo().getEmail());
            old.setPhone(Utils.isEmpty(dataBean.getInfo().getPhone()) ? "" : dataBean.getInfo().getPhone());
            old.setStreet(Utils.isEmpty(dataBean.getInfo().getStreet()) ? "" : dataBean.getInfo().getStreet());
            old.setRealname(Utils.isEmpty(dataBean.getInfo().getRealname()) ? "" : dataBean.getInfo().getRealname());
            old.setCompany(Utils.isEmpty(dataBean.getInfo().getCompany()) ? "" : dataBean.getInfo().getCompany());
        }
        mRepository.getPreferencesHelper().saveUserInfo(old);
    }
}
