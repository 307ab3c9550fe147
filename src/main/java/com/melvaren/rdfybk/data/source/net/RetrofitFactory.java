/*
 * Lazily builds one Retrofit per factory instance, with OkHttp timeouts, an RxJava2 call adapter
 * and a Gson converter, on the base URL given at construction. The first getsRetrofit call builds
 * it and every later call returns that same object.
 */
package com.melvaren.rdfybk.data.source.net;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's own API, the same base that Repository's ApiServer uses.
 */
public class RetrofitFactory {

    private final String mBaseUrl;

    private Retrofit mRetrofit;

    @Inject
    public RetrofitFactory() {
        this("http://api.periodicals.example/appapi/");
    }

    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path lacks a trailing slash, so any value
     * passed here must end in "/" or the first getsRetrofit call throws.
     */
    RetrofitFactory(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * Synchronized so two threads cannot both see null and build two clients.
     */
    public synchronized Retrofit getsRetrofit() {
        if (mRetrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
