package com.melvaren.rdfybk.mine;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.utils.Utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A signed-in personal user of its own for each test, so tests share no collections, purchases or
 * balances: a new account made by the stub's WeChat sign-in (loginbywechat) and stored as
 * WXEntryPresenter stores it (type 1, then the loginCheck fields).
 */
public final class Accounts {

    private static final AtomicInteger NEXT = new AtomicInteger();

    private Accounts() {
    }

    public static ApiServer api() {
        Host.server();
        return Host.repository().getRetrofitFactory().getsRetrofit().create(ApiServer.class);
    }

    public static User signIn() {
        String id = "mine" + System.nanoTime() + "_" + NEXT.incrementAndGet();
        User user = api().wxLogin("u" + id, "o" + id, "读者" + NEXT.get())
                .blockingFirst().getData().get(0).getReStr().getData().getUser();
        user.setType(1);
        LoginCheckBean.DataBean check = api().loginCheck(user.getUserid(), user.getUsername(), user.getPassword(),
                user.getUsertype() + "").blockingFirst().getData().get(0);
        user.setAvaternormal(Utils.isEmpty(check.getAvaternormal()) ? "" : check.getAvaternormal());
        user.setFavoriteclass(Utils.isEmpty(check.getFclass()) ? "" : check.getFclass());
        user.setResearch(Utils.isEmpty(check.getResearch()) ? "" : check.getResearch());
        Host.saveUser(user);
        return user;
    }
}
