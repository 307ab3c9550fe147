/*
 * Sends one profile field to the server and mirrors accepted values into the locally stored User.
 * updateUserInfo posts the request on the io scheduler and delivers the reply to the view on the
 * main thread; saveUser is called separately by the view once that reply reports success.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class EditInfoPresenter extends BasePresenter<EditInfoContract.View> implements EditInfoContract.Presenter {


    @Inject
    public EditInfoPresenter(Repository mRepository) {
        super(mRepository);
    }

    @Override
    public void updateUserInfo(String key,String value) {
        // The userid entry comes from the locally stored User, read fresh on each call.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("userid", user.getUserid());
        // Put after userid, so a key of "userid" would replace the stored id.
        map.put(key, value);

        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .updateUserInfo(map,MultipartBody.Part.createFormData("", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean data) throws Exception {
                        // Only replies reach the view; a thrown error goes to the second consumer,
                        // which just logs its message.
                        getView().showResult(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("updateUserInfo:" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveUser(int which, String value) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        switch (which) {
            case 1:
                user.setEmail(value);
                break;
            case 2:
                user.setFavoriteclass(value);
                break;
            case 3:
                user.setResearch(value);
                break;
            case 4:
                user.setRealname(value);
                break;
            case 5:
                user.setCompany(value);
                break;
            case 6:
                user.setStreet(value);
                break;
            case 7:
                user.setIsverifyphone(true);
                user.setPhone(value);
                break;
        }
        mRepository.getPreferencesHelper().saveUserInfo(user);
    }
}
