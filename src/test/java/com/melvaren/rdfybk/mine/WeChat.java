package com.melvaren.rdfybk.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.Host;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stands in for the WeChat app answering a payment: the pay response goes back to the app's
 * WXPayEntryActivity through the SDK's own message channel (MMessageActV2, with its token and
 * checksum), as WeChat sends it.
 */
final class WeChat {

    private WeChat() {
    }

    static Intent payAnswer(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Host.app().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = bundle;
        args.flags = -1;
        MMessageActV2.send(Host.app(), args);
        return shadowOf(Host.app()).getNextStartedActivity();
    }
}
