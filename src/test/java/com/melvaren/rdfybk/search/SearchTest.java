package com.melvaren.rdfybk.search;

import static com.melvaren.rdfybk.home.Screens.row;
import static com.melvaren.rdfybk.home.Screens.tapRow;
import static com.melvaren.rdfybk.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.home.Screens;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static SearchActivity openSearch() {
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.search_icon).performClick();
        return Host.next(main, SearchActivity.class);
    }

    private static RecyclerView results(SearchActivity search) {
        return search.findViewById(R.id.recycler_view_result);
    }

    /** The titles of the result rows shown, in order (the header row left out). */
    private static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View title = row(list, i).findViewById(R.id.tv_title);
            if (title != null) {
                out.append(((TextView) title).getText()).append('\n');
            }
        }
        return out.toString();
    }

    private static String hotWords(RecyclerView hot) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < hot.getAdapter().getItemCount(); i++) {
            out.append(texts(row(hot, i)));
        }
        return out.toString();
    }

    @Test
    public void historyAndHotWordsSearchAgainAndHistoryIsDeleted() {
        Screens.personal("scholar02", "scholar123");
        SearchActivity first = openSearch();
        for (String word : new String[]{"宪法", "平台", "宪法"}) {
            Screens.search(first, word);
            Host.waitFor("the results for " + word, () -> results(first) != null && texts(results(first)).contains("共检索到"));
        }

        SearchActivity search = openSearch();
        RecyclerView history = search.findViewById(R.id.recycler_view_history);
        RecyclerView hot = search.findViewById(R.id.recycler_view_hot);
        Host.waitFor("history and hot words", () -> history.getAdapter().getItemCount() > 0 && hot.getAdapter().getItemCount() > 0);
        // one row per keyword, the latest first
        assertEquals("宪法", ((TextView) row(history, 0).findViewById(R.id.tv_search_word)).getText().toString());
        assertEquals("平台", ((TextView) row(history, 1).findViewById(R.id.tv_search_word)).getText().toString());
        assertEquals(3, history.getAdapter().getItemCount()); // and the row that says there is no more
        assertTrue(hotWords(hot).contains("宪法"));

        // a history row searches its keyword with its field
        row(history, 1).findViewById(R.id.content).performClick();
        Host.waitFor("the results", () -> results(search) != null && texts(results(search)).contains("共检索到"));
        assertEquals("平台", ((EditText) search.findViewById(R.id.edit_search)).getText().toString());
        assertTrue(titles(results(search)).contains("【全文库】平台经济的反垄断规制"));

        // a deleted row goes, then the whole history
        SearchActivity again = openSearch();
        RecyclerView rows = again.findViewById(R.id.recycler_view_history);
        Host.waitFor("the history", () -> rows.getAdapter().getItemCount() > 0);
        String second = ((TextView) row(rows, 1).findViewById(R.id.tv_search_word)).getText().toString();
        row(rows, 1).findViewById(R.id.right).performClick();
        Host.waitFor("the row deleted", () -> !texts(rows).contains(second));
        assertEquals(2, rows.getAdapter().getItemCount());
        again.findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Host.waitFor("the history deleted", () -> !again.findViewById(R.id.cl_history).isShown());

        // a hot word searches
        RecyclerView hotWords = again.findViewById(R.id.recycler_view_hot);
        Screens.tapItem(hotWords, "数字经济");
        Host.waitFor("the results", () -> results(again) != null && texts(results(again)).contains("共检索到"));
        assertEquals("数字经济", ((EditText) again.findViewById(R.id.edit_search)).getText().toString());
    }

    @Test
    public void searchesWithTheChosenFieldAndOpensAResult() {
        Screens.personal("reader01", "reader123");
        SearchActivity search = openSearch();
        search.findViewById(R.id.select_layout).performClick();
        Host.waitFor("the fields", () -> Screens.ofType(search.findViewById(R.id.drop_down_layout), RecyclerView.class) != null);
        Screens.tapItem(Screens.ofType(search.findViewById(R.id.drop_down_layout), RecyclerView.class), "作者");
        assertEquals("作者", ((TextView) search.findViewById(R.id.text_view_select)).getText().toString());
        Screens.search(search, "周婷");
        Host.waitFor("the results", () -> results(search) != null && texts(results(search)).contains("共检索到"));
        System.out.println(texts(results(search)));
        tapRow(results(search), "【全文库】平台经济的反垄断规制");
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(FullDbDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("db"));
    }
}
