/*
 * Asks the app server to confirm a WeChat payment for the saved order. checkWxPay reads the user
 * id from mUser and the order id stored in preferences under "orderId", then signs them. It sends
 * CheckWxPay on the io scheduler, with results observed on the main thread.
 */
package com.melvaren.rdfybk.wxapi;

import com.melvaren.rdfybk.data.model.WeChatPayResult;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WXPayEntryPresenter extends BasePresenter<WXPayEntryContract.View> implements WXPayEntryContract.Presenter {
    private String url = "https://files.example/pdf/D01/2018/06/%E5%9F%8E%E5%B8%82%E5%9F%BA%E5%B1%82%E6%B2%BB%E7%90%86%E7%9A%84%E7%A4%BE%E4%BC%9A%E5%8C%96%E6%9C%BA%E5%88%B6.pdf";

    @Inject
    public WXPayEntryPresenter(Repository repository) {
        super(repository);
    }

    public void checkWxPay(){
        String id = mUser.getUserid();
        // When no order id has been saved, the default "" is used in both the signature and the
        // request.
        String orderId = mRepository.getPreferencesHelper().getStringValue("orderId","");
        // request signature: MD5 over user id, order id and the shared salt
        String sign = MD5Util.getMD5Str(id+orderId+"YOUR_SIGN_SALT");

        // CheckWxPay takes sign, orderId and id in that order, while the hashed string joins id,
        // orderId and salt. For example, id "12" and order "A7" hash "12A7" followed by the salt.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).CheckWxPay(sign,orderId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatPayResult>() {
                    @Override
                    public void accept(WeChatPayResult weChatPayResult) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
