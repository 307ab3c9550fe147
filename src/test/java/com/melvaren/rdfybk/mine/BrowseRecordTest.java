/*
 * Seeds three browse records for a fresh user by fetching article details through the API (103
 * with db 1, 121 with 3, 104 with 4). It then checks the browse-record screen reached from the
 * mine tab. The expected newest-first order is the reverse of those fetches, and tapping tv_time
 * flips it to oldest first. Deletion is checked three ways: a tap with the server unavailable
 * leaves the row, a normal tap removes it and the stub's count drops to two, and clearing all
 * through the confirm dialog empties both the list and the stub.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.record.BrowseRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Browse records: the articles a user opened, newest first or oldest first, opened again, deleted one by one or all. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRecordTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void listsOrdersOpensAndDeletes() {
        User user = Accounts.signIn();
        // Each getDbDetail call made with the user id leaves a browse record, and the order of
        // these calls sets the expected order below.
        Accounts.api().getDbDetail("103", "1", user.getUserid()).blockingFirst();
        Accounts.api().getDbDetail("121", "3", user.getUserid()).blockingFirst();
        Accounts.api().getDbDetail("104", "4", user.getUserid()).blockingFirst();
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.tv_history).performClick();
        BrowseRecordActivity records = Host.next(main, BrowseRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Expected titles newest first: 104, 121, then 103, each with the bracketed prefix its row
        // shows.
        String[] newest = {"【索】数字经济与经济增长的理论框架", "【摘】数据要素市场化配置的路径选择（摘要）", "【全】数据权利的宪法基础"};
        // the short first page is followed by the load-more request that ends the list
        Host.waitFor("the records", () -> list.getChildCount() >= 4 && Screens.rows(list).get(0).startsWith(newest[0])
                && "没有更多数据".equals(((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString()));
        // Every position is checked, not just the first, so a partial reordering fails too.
        for (int i = 0; i < 3; i++) {
            assertTrue(Screens.rows(list).get(i), Screens.rows(list).get(i).startsWith(newest[i]));
        }

        // tv_time switches the order, so 103, fetched first, must come to the top.
        records.findViewById(R.id.tv_time).performClick();
        Host.waitFor("the oldest first", () -> list.getChildCount() >= 3 && Screens.rows(list).get(0).startsWith(newest[2]));
        assertTrue(Screens.rows(list).get(2).startsWith(newest[0]));
        // Oldest first, row 0 is 103, so the detail extras must be artId 103 and db 1, the same
        // pair it was fetched with.
        list.getChildAt(0).findViewById(R.id.content).performClick();
        Intent detail = Host.started(records, FullDbDetailActivity.class);
        assertEquals(Arrays.asList("103", "1"), Arrays.asList(detail.getStringExtra("artId"), detail.getStringExtra("db")));

        // With the server unreachable, the delete tap must remove nothing, so row 0 stays the
        // oldest record.
        Host.tapWithoutServer(list.getChildAt(0).findViewById(R.id.right));
        assertTrue(Screens.rows(list).get(0).startsWith(newest[2]));
        list.getChildAt(0).findViewById(R.id.right).performClick();
        // After 103 is deleted in oldest-first order, row 0 becomes 121, newest[1].
        Host.waitFor("the deleted record", () -> Screens.rows(list).get(0).startsWith(newest[1]));
        // The stub agrees: three records minus one leaves two.
        assertEquals(2, Accounts.api().getBrowseRecord(0, 1, 20, user.getUserid()).blockingFirst().getData().size());

        records.findViewById(R.id.tv_del).performClick();
        // Clearing all asks first; btn_sure in the latest dialog confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // One non-record item is left after clearing, recognised by lacking the 【 prefix every
        // record row has.
        Host.waitFor("the cleared list", () -> list.getAdapter().getItemCount() == 1 && !Screens.rows(list).get(0).startsWith("【"));
        assertEquals(0, Accounts.api().getBrowseRecord(0, 1, 20, user.getUserid()).blockingFirst().getData().size());
    }
}
