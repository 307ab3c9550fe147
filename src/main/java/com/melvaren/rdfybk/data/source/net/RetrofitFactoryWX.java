package com.melvaren.rdfybk.data.source.net;

import javax.inject.Inject;

/**
 * Retrofit for WeChat's open API, for the sign-in calls (oauth2/access_token, userinfo).
 */
public class RetrofitFactoryWX extends RetrofitFactory {

    @Inject
    public RetrofitFactoryWX() {
        super("http://api.weixin.qq.com/sns/");
    }
}
