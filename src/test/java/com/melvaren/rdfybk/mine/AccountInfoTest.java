/*
 * Drives the account-info screen and the WeChat payment-result screen against the stub server,
 * each test with a fresh user from Accounts.signIn. The recharge test goes from the mine tab into
 * the account screen and checks the greeting, the zero balance and the empty record list. It then
 * picks an amount, submits it, and reads the order id the app saved under the orderId preference.
 * A successful WeChat answer is replayed twice for that order: before the stub marks it paid, and
 * again after markPaid, when a 50.00 credit must show in the API and on a reopened account screen.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account info: the balance and recharge records from the stub, and a WeChat recharge, which stays
 * unpaid (balance unchanged) until the test itself marks the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void rechargeCountsOnlyOncePaid() {
        // A brand-new account, so its balance starts at zero and it has no recharge records, which
        // the ￥0.00 and empty-list checks below depend on.
        User user = Accounts.signIn();
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.container_account).performClick();
        AccountInfoActivity account = Host.next(main, AccountInfoActivity.class);
        // The greeting is built from the username that sign-in returned, so it differs for every
        // test run.
        assertEquals("亲爱的" + user.getUsername() + "用户，您好！", Screens.text(account, R.id.tv_hello));
        Host.waitFor("the balance", () -> Screens.text(account, R.id.tv_over).equals("￥0.00"));
        // An alert dialog is already showing when the account screen opens; the latest dialog's
        // positive button is used at the end.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // Fragment index 1 holds the records page; page() waits until that fragment has a view
        // before findViewById runs on it.
        RecyclerView records = page(account, 1).findViewById(R.id.recycler_view);
        Host.waitFor("no records", () -> Screens.rows(records).contains("没有充值记录"));

        // Fragment index 0 is the recharge page, and its amount list must show all six items
        // before one can be tapped.
        View recharge = page(account, 0);
        RecyclerView amounts = recharge.findViewById(R.id.recycler_view);
        Host.waitFor("the amounts", () -> amounts.getChildCount() == 6);
        // The second amount (child index 1) is chosen; the later wait for 50.00 shows this choice
        // is worth 50 in the stub.
        amounts.getChildAt(1).performClick();
        recharge.findViewById(R.id.btn).performClick();
        // order() returns an empty string until the app stores an order id, so a non-empty value
        // means submitting created the order.
        Host.waitFor("the order", () -> !order().isEmpty());

        // The isFinishing check only runs once the stub log shows a buycard request, so the app
        // has already asked about the still-unpaid order.
        try (StubLog log = new StubLog()) {
            WXPayEntryActivity unpaid = Host.launch(WXPayEntryActivity.class, WeChat.payAnswer(BaseResp.ErrCode.ERR_OK, order()));
            Host.waitFor("the payment check", () -> log.text().contains("buycard {"));
            // With the order unpaid, an ERR_OK answer alone must not close the payment screen.
            assertFalse(unpaid.isFinishing());
        }
        // Read through the API rather than the screen, so this checks the stub's balance itself.
        assertEquals("￥0.00", balance());

        // Only now does the stub treat the order as paid; the same ERR_OK answer is then replayed
        // for the same order id.
        Host.server().markPaid(order());
        Host.launch(WXPayEntryActivity.class, WeChat.payAnswer(BaseResp.ErrCode.ERR_OK, order()));
        // Polls the API, since the credit lands after the second payment screen has done its work;
        // data index 0 holds the account row.
        Host.waitFor("the credit", () -> "50.00".equals(Accounts.api().getAccountInfo(0, 1, 1, user.getUserid()).blockingFirst().getData().get(0).getBalance()));
        // A fresh AccountInfoActivity loads balance and records again from the stub.
        AccountInfoActivity again = Host.launch(AccountInfoActivity.class);
        Host.waitFor("the new balance", () -> Screens.text(again, R.id.tv_over).equals("￥50.00"));
        RecyclerView newRecords = page(again, 1).findViewById(R.id.recycler_view);
        // The child-count check comes first so that rows(...).get(0) is never read from an empty
        // list; row 0 must be the 50.0 WeChat recharge.
        Host.waitFor("the record", () -> newRecords.getChildCount() > 0 && Screens.rows(newRecords).get(0).contains("微信充值 | 50.0"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the latest dialog must end with the reopened account screen finishing.
        Host.waitFor("the upgrade notice closing the screen", again::isFinishing);
    }

    @Test
    public void cancelledPaymentIsTold() {
        // The order id "none" is only carried in the answer; ERR_USER_CANCEL alone must give the
        // toast and finish the screen without any waiting.
        Accounts.signIn();
        WXPayEntryActivity pay = Host.launch(WXPayEntryActivity.class, WeChat.payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, "none"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    /**
     * The order id the app stored under orderId, or an empty string while none is stored.
     */
    private static String order() {
        return Host.repository().getPreferencesHelper().getStringValue("orderId", "");
    }

    /**
     * The stub's balance for the stored user, prefixed with ￥ so that it compares directly with
     * the screen's text.
     */
    private static String balance() {
        User user = Host.repository().getPreferencesHelper().getUserInfo();
        return "￥" + Accounts.api().getAccountInfo(0, 1, 1, user.getUserid()).blockingFirst().getData().get(0).getBalance();
    }

    /**
     * Waits until the fragment manager holds more than index fragments and the one at index has
     * created its view, then returns that view.
     */
    private static View page(AccountInfoActivity account, int index) {
        Host.waitFor("page " + index, () -> account.getSupportFragmentManager().getFragments().size() > index
                && account.getSupportFragmentManager().getFragments().get(index).getView() != null);
        return account.getSupportFragmentManager().getFragments().get(index).getView();
    }
}
