/*
 * Exercises the bought-articles screen against the stub for a fresh user. The main test sets up a
 * paid order by prepaying, having the stub mark the order paid and confirming it. It then buys
 * three articles through the API (101 and 104 with 0, 120 with 14 as the fourth argument) before
 * opening the screen from the mine tab. It checks the numbering and newest-first order of the
 * full-text tab, the detail screen's extras, and a deletion seen in both the list and getMyBuy,
 * then moves to the summary tab. Other tests cover an account with no purchases and a cut server,
 * with the connection restored in a finally block.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.BoughtActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

/** Bought articles: the full-text and summary tabs, newest first, opening and deleting one, and a failed load. */
@RunWith(RobolectricTestRunner.class)
public class BoughtTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void listsBothKindsOpensAndDeletes() {
        User user = Accounts.signIn();
        ApiServer api = Accounts.api();
        // Pays before buying: a prepay order is created, the stub marks it paid, and CheckWxPay
        // confirms it, the same paid-then-check order AccountInfoTest follows through the UI.
        String order = api.wxPrePay(user.getUserid(), "13", user.getUsername(), "18", 0).blockingFirst().getData().get(0).getPrepay_id();
        Host.server().markPaid(order);
        api.CheckWxPay("", order, user.getUserid()).blockingFirst();
        // Only 101 and 104 can fill the full-text tab, since getMyBuy with 0 lists a single row
        // once one is deleted; the third purchase is left for the summary tab.
        api.buyArt(user.getUserid(), 101, "", 0, user.getUsername()).blockingFirst();
        api.buyArt(user.getUserid(), 104, "", 0, user.getUsername()).blockingFirst();
        api.buyArt(user.getUserid(), 120, "", 14, user.getUsername()).blockingFirst();

        BoughtActivity bought = open();
        RecyclerView full = tab(bought, 0);
        // Both the adapter count and the laid-out child count must reach 2, because the rows and
        // getChildAt below read views, not adapter data.
        Host.waitFor("the full-text purchases", () -> full.getAdapter().getItemCount() >= 2 && full.getChildCount() >= 2);
        List<String> rows = Screens.rows(full);
        // Newest first: 104, bought after 101, is row 1. The row text doubles as the assertion
        // message, so a failure shows what was actually listed.
        assertTrue(rows.get(0), rows.get(0).startsWith("1 | 数字经济与经济增长的理论框架 | "));
        assertTrue(rows.get(1), rows.get(1).startsWith("2 | 依宪治国的制度逻辑与实践路径 | "));
        // Tapping row 0's content must start FullDbDetailActivity for the newest purchase, article
        // 104.
        full.getChildAt(0).findViewById(R.id.content).performClick();
        Intent detail = Host.started(bought, FullDbDetailActivity.class);
        assertEquals("104", detail.getStringExtra("artId"));
        assertEquals("1", detail.getStringExtra("db"));

        // The right-hand view deletes the row; 101 then moves up and takes number 1.
        full.getChildAt(0).findViewById(R.id.right).performClick();
        Host.waitFor("the deleted row", () -> Screens.rows(full).get(0).startsWith("1 | 依宪治国"));
        // The stub now lists one purchase, yet checkArt still reports 104 as bought, so deleting
        // removes the article from the list but not the purchase.
        assertEquals(1, api.getMyBuy(0, 1, 20, user.getUserid(), 0).blockingFirst().getData().size());
        assertTrue(api.checkArt("104", "", "1", user.getUserid()).blockingFirst().getData().get(0).isIsbuy());

        ((ViewPager) bought.findViewById(R.id.view_page)).setCurrentItem(1);
        // Fragment index 1 is the summary tab, whose view exists only once the pager has moved
        // there.
        RecyclerView summaries = tab(bought, 1);
        // the loading placeholder is a child too until the page arrives
        Host.waitFor("the summary purchases", () -> summaries.getChildCount() >= 1 && Screens.rows(summaries).get(0).contains("（摘要）"));
        // past the app's 500 ms throttle on starting the same screen again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The summary purchase opens the same detail screen, this time with db "3".
        summaries.getChildAt(0).findViewById(R.id.content).performClick();
        assertEquals("3", Host.started(bought, FullDbDetailActivity.class).getStringExtra("db"));
    }

    @Test
    public void noPurchasesIsTold() {
        // A new account has bought nothing, so the full-text tab must show the empty-list text.
        Accounts.signIn();
        BoughtActivity bought = open();
        RecyclerView full = tab(bought, 0);
        Host.waitFor("the empty list", () -> Screens.rows(full).contains("没有已购买的论文"));
    }

    @Test
    public void failedListIsTold() {
        Accounts.signIn();
        // The mine tab opens before the cut so that its own requests reach the stub; cutServer
        // returns the action that reconnects.
        MainActivity main = Screens.mineTab();
        Runnable reconnect = Host.cutServer();
        try {
            main.findViewById(R.id.tv_buy).performClick();
            Host.next(main, BoughtActivity.class);
            // both tabs tell their own failure, each with its own toast
            Host.waitFor("the failures", () -> new HashSet<>(shadowOf(Host.app()).getShownToasts()).size() == 2);
        } finally {
            // Runs even when the wait fails, so later tests still reach the stub.
            reconnect.run();
        }
    }

    /**
     * Reaches the bought screen the way a user does, through the tv_buy entry on the mine tab.
     */
    private static BoughtActivity open() {
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.tv_buy).performClick();
        return Host.next(main, BoughtActivity.class);
    }

    /**
     * Waits for the fragment at index to exist and have a view, then returns the list inside that
     * page.
     */
    private static RecyclerView tab(BoughtActivity bought, int index) {
        Host.waitFor("tab " + index, () -> bought.getSupportFragmentManager().getFragments().size() > index
                && bought.getSupportFragmentManager().getFragments().get(index).getView() != null);
        View page = bought.getSupportFragmentManager().getFragments().get(index).getView();
        return page.findViewById(R.id.recycler_view);
    }
}
