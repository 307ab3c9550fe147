/*
 * Sends one feedback request through the repository's Retrofit service, adding the current user's
 * id and custom id from mUser to the category, phone, content and file parts. The call runs on the
 * io scheduler, delivers on the main thread and passes through the view's bindLifecycle
 * transformer. A reply goes to showResult, while an error closes the loading dialog and then shows
 * the error message.
 */
package com.melvaren.rdfybk.ui.modules.main.feedback;

import androidx.annotation.NonNull;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {
    @Inject
    public FeedbackPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void feedback(String recode, String phone, String content, Map<String, RequestBody> params) {
        // When no files were attached, one entry is added with an empty key and a body that has no
        // content type and writes no bytes. This keeps the map passed on from ever being empty,
        // and it changes the caller's map.
        if (params.size()==0){
            params.put("", new RequestBody() {
                @Nullable
                @Override
                public MediaType contentType() {
                    return null;
                }

                @Override
                public void writeTo(@NonNull BufferedSink sink) throws IOException {

                }
            });
        }


        mRepository.getRetrofitFactory()
                .getsRetrofit()
                .create(ApiServer.class)
                .feedback(mUser.getUserid(), recode, mUser.getCustomId(), phone, content, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean bean) throws Exception {
                        LogUtils.d("feedback:success" + bean.getErrno());
                        getView().showResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.d("feedback:" + e.getMessage());
                        getView().dismissDialog();
                        getView().showError(e.getMessage());
                    }
                });
    }
}
