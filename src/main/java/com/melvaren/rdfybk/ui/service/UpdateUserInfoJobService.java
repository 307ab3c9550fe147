/*
 * Job service that uploads a user's avatar image. onStartJob dequeues one work item, reads the
 * image file path and user id from its intent, builds a multipart request and sends it through a
 * Retrofit client made for this call. The job is finished when the server answers or when the
 * request fails.
 */
package com.melvaren.rdfybk.ui.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.Intent;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 用户信息更新 头像
 */
public class UpdateUserInfoJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        JobWorkItem work = params.dequeueWork();
        Intent intent = work.getIntent();
        // The "uri" extra is used as a plain file path for new File, not parsed as a content URI.
        String imgUri = intent.getStringExtra("uri");
        LogUtils.d("imgUri1:" + imgUri);
        Map<String, String> textMap = new HashMap<>();
        // The user id is sent as a text form field named userid, beside the file part.
        textMap.put("userid", intent.getStringExtra("userId"));
        File file = new File(imgUri);
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), image);
        // Gives the upload up to 10 minutes to connect and 15 minutes each to read and write, and
        // retries failed connections.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        // A separate Retrofit instance is built for this upload so it uses the long-timeout
        // client, with Gson for the reply and RxJava 2 for the call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.app.example/appapi/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(ApiServer.class)
                .updateUserInfo(textMap,fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        LogUtils.d("imgUri2:" + commonDataBean.getErrno());
                        // jobFinished is called on a response and on an error.
                        jobFinished(params, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("imgUri3:" + throwable.getMessage());
                        jobFinished(params, false);
                    }
                });


        // Returning true keeps the job running until one of the callbacks calls jobFinished.
        return true;
    }

    /**
     * Returning false means a stopped upload is not rescheduled.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
