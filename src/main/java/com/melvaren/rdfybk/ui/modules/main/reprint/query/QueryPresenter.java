/*
 * Loads and deletes the signed-in user's reprint history for the query screen, and reports whether
 * that user is a custom account. Each network call reads the stored user from the preferences
 * helper and builds ApiServer from the shared Retrofit instance. The request runs on the io
 * scheduler, and the result or error reaches the attached view on the Android main thread through
 * getView(). So the view must be attached before getHistory or delHistory is called.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.query;

import android.content.Context;
import android.util.Log;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.ReprintHistoryBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QueryPresenter extends BasePresenter<QueryContract.View> implements QueryContract.Presenter {

    @Inject
    public QueryPresenter(Repository repository) {
        super(repository);
    }
    //获取历史数据
    @Override
    public void getHistory(int page, Context context) {
        // The saved user's customId and userid say whose history is fetched. The request also
        // sends device info taken from the Context, plus the fixed value 20 just before the page
        // number.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getReprintHistory(user.getCustomId(), 20, page, Utils.deviceInfo(context),user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReprintHistoryBean>() {
                    @Override
                    public void accept(ReprintHistoryBean reprintHistoryBean) throws Exception {
                        // observeOn puts this callback on the main thread, so the view can update
                        // its widgets directly.
                        getView().showHistory(reprintHistoryBean);
                        LogUtils.d("query:"+"1");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets an error callback without the throwable's text. The
                        // message goes only to the debug log.
                        getView().showError("");
                        LogUtils.d("query:"+throwable.getMessage());
                    }
                });
    }

    /**
     * Returns true only when the stored user's type is 2 or 3. A user saved by
     * SplashPresenter.saveUser has type 0, so it returns false. The log line reads the inherited
     * mUser, while the check itself re-reads the user from preferences.
     */
    @Override
    public boolean isCustom() {
        LogUtils.d("query:"+mUser.getType());
        User user = mRepository.getPreferencesHelper().getUserInfo();
        return user.getType()==2||user.getType()==3;
    }

    //删除历史记录
    @Override
    public void delHistory(int type,String rpId,int position,Context context) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Logs the same device info at error level that the request below sends.
        Log.e("device",Utils.deviceInfo(context));
        // Deletes record rpId of the given type for the user's customId. The string "101" is sent
        // unchanged on every call.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .delReprintedHis(rpId,type,Utils.deviceInfo(context),user.getCustomId(),"101")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean data) throws Exception {
                        // position is passed back unchanged, so the view can match the result to
                        // the item it asked to delete.
                        getView().showDelResult(data, position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the view first gets the throwable's message and is then told
                        // to dismiss its dialog.
                        getView().showError(throwable.getMessage());
                        getView().dismissDiaglog();
                    }
                });
    }

}
