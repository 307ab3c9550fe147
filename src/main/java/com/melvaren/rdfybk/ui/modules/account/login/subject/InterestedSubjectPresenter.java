/*
 * Presenter for the subject screen. It builds the fixed subject list, posts the chosen subject
 * codes and research text for the current user, and saves them into the stored user once the view
 * reports success. The network call runs on an IO thread and delivers its result on the main
 * thread. Every response, whatever its errno, goes to the view's showResult, and only transport
 * errors take the error path.
 */
package com.melvaren.rdfybk.ui.modules.account.login.subject;

import android.annotation.SuppressLint;

import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class InterestedSubjectPresenter extends BasePresenter<InterestedSubjectContract.View>
        implements InterestedSubjectContract.Presenter {

    @Inject
    public InterestedSubjectPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public List<SubjectBean> getSubject() {
        // Builds a new list on each call, so selection flags never carry over between screens. The
        // display order is fixed here and puts code "05" last.
        List<SubjectBean> data = new ArrayList<>();
        data.add(new SubjectBean("01", "法律"));
        data.add(new SubjectBean("02", "经济学与经济管理"));
        data.add(new SubjectBean("03", "教育"));
        data.add(new SubjectBean("04", "历史"));
        data.add(new SubjectBean("06", "文学与艺术"));
        data.add(new SubjectBean("07", "文化信息传播"));
        data.add(new SubjectBean("08", "哲学"));
        data.add(new SubjectBean("09", "政治学与社会学"));
        data.add(new SubjectBean("05", "其它"));
        return data;
    }

    /**
     * 修改个人资料
     *
     * @param favoriteClass 感兴趣的学科
     * @param research      所学专业
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateUserInfo(String favoriteClass, String research) {
        // Form fields keyed as the server expects. mUser comes from the base presenter and must
        // already be loaded, because its userid is read here.
        Map<String, String> map = new HashMap<>();
        map.put("userid", mUser.getUserid());
        map.put("favoriteclass", favoriteClass);
        map.put("research", research);
        // Builds the API service from the repository's Retrofit instance on each call. It sends
        // the map together with an extra multipart form part.
        mRepository.getRetrofitFactory()
                .getsRetrofit()
                .create(ApiServer.class)
                .updateUserInfo(map, MultipartBody.Part.createFormData("", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getView().showResult(result),
                        error -> {
                            LogUtils.d("updateUserInfo:" + error.getMessage());
                            // Reports the throwable's message and also hides the view's loading
                            // indicator, since showResult will not run.
                            getView().showError(error.getMessage());
                            getView().disMissDialog();
                        });
    }

    @Override
    public void setUser(String favoriteClass, String research) {
        // Updates the in-memory user first and then persists the whole user object through the
        // preferences helper.
        mUser.setFavoriteclass(favoriteClass);
        mUser.setResearch(research);
        mRepository.getPreferencesHelper().saveUserInfo(mUser);
    }
}
