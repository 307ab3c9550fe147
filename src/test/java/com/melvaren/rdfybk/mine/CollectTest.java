/*
 * Collects 22 articles (101 to 122) for a fresh user through the API, giving ids from 120 up a
 * different type code, then checks the collection screen's paging. Expected titles are read back
 * from getMyCollect rather than written out, so the checks follow whatever order the stub returns.
 * Other tests check that a delete the stub refuses keeps the row, and that a cut server shows the
 * network-failure toast.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CollectBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Collections: pages of 20 from the stub, the last page ending the list, opening an article, deleting. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void pagesOpensAndDeletes() {
        User user = Accounts.signIn();
        // 22 collections: one full page of 20 plus 2 more for the second page.
        for (int id = 101; id <= 122; id++) {
            collect(user, id);
        }
        CollectActivity collect = open();
        RecyclerView list = collect.findViewById(R.id.recycler_view);
        // 21 items: the first 20 collections plus one extra non-data item.
        Host.waitFor("the first page", () -> list.getAdapter().getItemCount() == 21);
        assertTrue(Screens.rows(list).get(0).startsWith(title(user, 0)));
        // Scrolling to the end fetches the second page: 22 collections plus the extra item makes
        // 23.
        Screens.scrollToEnd(list);
        Host.waitFor("the last page", () -> list.getAdapter().getItemCount() == 23);
        // A second scroll asks again past the last page, and the end-of-list text must appear.
        Screens.scrollToEnd(list);
        Host.waitFor("the end of the list", () -> Screens.rows(list).contains("没有更多数据"));

        list.scrollToPosition(0);
        Host.waitFor("the top", () -> Screens.rows(list).get(0).startsWith(title(user, 0)));
        // Child 3 is the fourth newest of 122, 121, 120, 119, so artId 119; being below 120 it was
        // collected with "01", and the detail extra is db "1".
        list.getChildAt(3).findViewById(R.id.content).performClick();
        Intent detail = Host.started(collect, FullDbDetailActivity.class);
        assertEquals("119", detail.getStringExtra("artId"));
        assertEquals("1", detail.getStringExtra("db"));

        // first is captured on each pass (lambdas need an effectively final value), so the wait
        // compares against the title that was on top before that tap.
        for (int i = 0; i < 2; i++) {
            String first = title(user, 0);
            list.getChildAt(0).findViewById(R.id.right).performClick();
            Host.waitFor("the deleted row", () -> !Screens.rows(list).get(0).startsWith(first));
        }
        // 22 collected minus 2 deleted leaves a record count of 20.
        assertEquals(20, Accounts.api().getMyCollect(user.getUserid(), 1, 20, "0").blockingFirst().getRecordcount());
        // The top row matches the stub's new first collection after both deletes.
        assertTrue(Screens.rows(list).get(0).startsWith(title(user, 0)));
    }

    @Test
    public void refusedDeleteKeepsTheRow() {
        User user = Accounts.signIn();
        collect(user, 105);
        CollectActivity collect = open();
        RecyclerView list = collect.findViewById(R.id.recycler_view);
        // Two items: the single collection plus the extra item, with at least one row laid out
        // before it is tapped.
        Host.waitFor("the row", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // Deletes the collection directly through the API, so the row's own delete tap then finds
        // it gone and the stub refuses.
        int id = Accounts.api().getMyCollect(user.getUserid(), 1, 20, "0").blockingFirst().getData().get(0).getData().get(0).getId();
        Accounts.api().delCollect(id + "").blockingFirst();
        list.getChildAt(0).findViewById(R.id.right).performClick();
        Host.waitFor("the refusal", () -> ShadowToast.showedToast("删除失败..."));
        // A refused delete leaves the adapter unchanged.
        assertEquals(2, list.getAdapter().getItemCount());
        // A delete tap with the server out of reach also leaves both items.
        Host.tapWithoutServer(list.getChildAt(0).findViewById(R.id.right));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** With the server out of reach (the proxy pointing at a closed port) the list tells so. */
    @Test
    public void unreachableServerIsTold() throws Exception {
        Accounts.signIn();
        MainActivity main = Screens.mineTab();
        // Waits for the mine tab's balance before the cut, so the failure toast comes from the
        // collection screen and not the tab.
        Host.waitFor("the mine tab's own requests", () -> "￥0.00".equals(Screens.text(main, R.id.tips_account)));
        Runnable reconnect = Host.cutServer();
        try {
            main.findViewById(R.id.tv_collect).performClick();
            Host.next(main, CollectActivity.class);
            Host.waitFor("the failure", () -> ShadowToast.showedToast("网络连接失败，请稍后再试..."));
        } finally {
            // Restores the connection even when the wait fails, so later tests still reach the
            // stub.
            reconnect.run();
        }
    }

    private static void collect(User user, int id) {
        // Ids 120 and up are collected with "03", the rest with "01".
        Accounts.api().collectArt(user.getUserid(), id >= 120 ? "03" : "01", "", user.getUsername(), "", id, "", "01").blockingFirst();
    }

    private static CollectActivity open() {
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.tv_collect).performClick();
        return Host.next(main, CollectActivity.class);
    }

    /** Title of the user's collection at this place in the stub's list (newest first). */
    private static String title(User user, int index) {
        // Fetches page 1 afresh on every call, so after a delete it reflects the stub's new order.
        List<CollectBean.DataBeanX.DataBean> rows = Accounts.api().getMyCollect(user.getUserid(), 1, 20, "0")
                .blockingFirst().getData().get(0).getData();
        return rows.get(index).getTitle();
    }
}
