/*
 * Tests the simple search of SearchActivity in Robolectric: openSearch launches MainActivity and
 * follows its search icon, and Screens.search enters a keyword. The helpers read
 * recycler_view_result, whose row 0 is the count header and whose last row may be the end-of-list
 * row. Tests cover history and hot words, field choice and opening a result, paging and time sort
 * over 22 matches for 的, the filter panel, and results kept through recreation. issues also serves
 * AdvancedSearchTest for its own time sort.
 */
package com.melvaren.rdfybk.search;

import static com.melvaren.rdfybk.home.Screens.row;
import static com.melvaren.rdfybk.home.Screens.tapRow;
import static com.melvaren.rdfybk.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.melvaren.rdfybk.ui.modules.search.result.SearchResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    private static SearchActivity openSearch() {
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.search_icon).performClick();
        return Host.next(main, SearchActivity.class);
    }

    private static RecyclerView results(SearchActivity search) {
        // Null until the result fragment's view is in the activity, so waits test it for null
        // first.
        return search.findViewById(R.id.recycler_view_result);
    }

    /** The titles of the result rows shown, in order (the header row left out). */
    private static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Starts at 1 to skip the header; rows without tv_title, such as the end row, add nothing,
        // and each title ends in a newline.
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
        // 宪法 is searched twice. The history keeps one row per keyword, latest first, so it reads
        // 宪法, 平台 and then the end row: 3 items.
        for (String word : new String[]{"宪法", "平台", "宪法"}) {
            Screens.search(first, word);
            Host.waitFor("the results for " + word, () -> results(first) != null && texts(results(first)).contains("共检索到"));
        }

        // A fresh screen loads the history and hot words left by the searches above.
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
        // Clicking a history row's content searches its keyword again and puts it back in the edit
        // box.
        Host.waitFor("the results", () -> results(search) != null && texts(results(search)).contains("共检索到"));
        assertEquals("平台", ((EditText) search.findViewById(R.id.edit_search)).getText().toString());
        assertTrue(titles(results(search)).contains("【全文库】平台经济的反垄断规制"));

        // a deleted row goes, then the whole history
        SearchActivity again = openSearch();
        RecyclerView rows = again.findViewById(R.id.recycler_view_history);
        Host.waitFor("the history", () -> rows.getAdapter().getItemCount() > 0);
        // The word in row 1 is kept so the wait below can see it vanish.
        String second = ((TextView) row(rows, 1).findViewById(R.id.tv_search_word)).getText().toString();
        row(rows, 1).findViewById(R.id.right).performClick();
        Host.waitFor("the row deleted", () -> !texts(rows).contains(second));
        // One keyword and the end row remain.
        assertEquals(2, rows.getAdapter().getItemCount());
        again.findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // Once emptied, the whole cl_history section is hidden, not just its rows.
        Host.waitFor("the history deleted", () -> !again.findViewById(R.id.cl_history).isShown());
        // reopened with no history, the screen shows no history section
        SearchActivity emptied = openSearch();
        RecyclerView emptiedHot = emptied.findViewById(R.id.recycler_view_hot);
        Host.waitFor("the hot words", () -> emptiedHot.getAdapter().getItemCount() > 0);
        assertFalse(emptied.findViewById(R.id.cl_history).isShown());

        // a hot word searches
        RecyclerView hotWords = again.findViewById(R.id.recycler_view_hot);
        // The hot word is tapped on the earlier screen, not on emptied, and the search fills that
        // screen's edit box.
        Screens.tapItem(hotWords, "数字经济");
        Host.waitFor("the results", () -> results(again) != null && texts(results(again)).contains("共检索到"));
        assertEquals("数字经济", ((EditText) again.findViewById(R.id.edit_search)).getText().toString());
    }

    @Test
    public void searchesWithTheChosenFieldAndOpensAResult() {
        Screens.personal("reader01", "reader123");
        SearchActivity search = openSearch();
        search.findViewById(R.id.select_layout).performClick();
        // The field list is a RecyclerView placed in drop_down_layout after the click, so it is
        // found by type.
        Host.waitFor("the fields", () -> Screens.ofType(search.findViewById(R.id.drop_down_layout), RecyclerView.class) != null);
        Screens.tapItem(Screens.ofType(search.findViewById(R.id.drop_down_layout), RecyclerView.class), "作者");
        assertEquals("作者", ((TextView) search.findViewById(R.id.text_view_select)).getText().toString());
        Screens.search(search, "周婷");
        Host.waitFor("the results", () -> results(search) != null && texts(results(search)).contains("共检索到"));
        tapRow(results(search), "【全文库】平台经济的反垄断规制");
        // getNextStartedActivity hands over the intent Robolectric recorded, without opening the
        // detail screen.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(FullDbDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The result's database reaches the detail screen in the db extra, 1 for this full text
        // row.
        assertEquals("1", detail.getStringExtra("db"));
    }

    /** Year and issue of each result row shown, as yyyyNN numbers, in order. */
    static List<Integer> issues(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View line = row(list, i).findViewById(R.id.tv_number);
            // Rows lacking tv_number or the year and issue pattern are skipped, so the list can be
            // shorter than the rows.
            Matcher m = line == null ? null : Pattern.compile("(\\d{4})年(\\d+)期").matcher(((TextView) line).getText());
            if (m != null && m.find()) {
                // 2021年12期 becomes 2021 * 100 + 12 = 202112; the order holds while issue numbers
                // stay below 100.
                out.add(Integer.parseInt(m.group(1)) * 100 + Integer.parseInt(m.group(2)));
            }
        }
        return out;
    }

    @Test
    public void resultsAreSortedPagedToTheirEndOrShownEmpty() {
        Screens.personal("reader01", "reader123");
        SearchActivity search = openSearch();
        Screens.search(search, "");
        // An empty keyword is refused with a toast, and no result list is created.
        assertEquals("请输入检索词", ShadowToast.getTextOfLatestToast());
        assertNull(results(search));

        // "的" is in every article: a first page of 20, then the last 2 and the end
        Screens.search(search, "的");
        Host.waitFor("the first page", () -> results(search) != null && texts(results(search)).contains("共检索到22条结果"));
        RecyclerView list = results(search);
        // The header, 20 rows and the footer make 22 items.
        assertEquals(1 + 20 + 1, list.getAdapter().getItemCount());
        // Asking for row 21, the footer after the first page, is what the next wait relies on to
        // bring the second page.
        row(list, 21);
        // After the last 2 arrive, the adapter holds 1 + 22 + 1 = 24 items and row 23 is the end
        // row.
        Host.waitFor("the last page", () -> list.getAdapter().getItemCount() == 1 + 22 + 1 && texts(row(list, 23)).contains("没有更多数据"));

        // by time: the newest issue first
        search.findViewById(R.id.tv_time).performClick();
        // Sorting reloads from the first page, so the count falls back to 22 items.
        Host.waitFor("the sorted page", () -> list.getAdapter().getItemCount() == 1 + 20 + 1);
        List<Integer> shown = issues(list);
        List<Integer> sorted = new ArrayList<>(shown);
        sorted.sort(Collections.reverseOrder());
        // All 20 shown rows must parse, and their order must match the reversed sort.
        assertEquals(20, shown.size());
        assertEquals(sorted, shown);
        // reading every row scrolled to the end: the sorted list goes on from page 2
        Host.waitFor("the sorted last page", () -> list.getAdapter().getItemCount() == 1 + 22 + 1);

        // The same list view then shows the no-data row for a word found nowhere.
        Screens.search(search, "不在任何文章里的词");
        Host.waitFor("the empty result", () -> texts(list).contains("暂无数据"));
    }

    @Test
    public void theFilterNarrowsTheResultsByDatabaseYearsAndField() {
        Screens.personal("reader01", "reader123");
        SearchActivity search = openSearch();
        Screens.search(search, "的");
        Host.waitFor("the results", () -> results(search) != null && texts(results(search)).contains("共检索到22条结果"));
        // The filter panel's views belong to the result fragment inside fragment_container.
        View page = search.findViewById(R.id.fragment_container);
        page.findViewById(R.id.tv_select).performClick();
        // tv_summary limits the filter to the summaries database, and start-year index 4 shows
        // 2020.
        page.findViewById(R.id.tv_summary).performClick();
        page.findViewById(R.id.select_layout_l).performClick();
        Screens.pick(4);
        assertEquals("2020", ((TextView) page.findViewById(R.id.text_view_select_l)).getText().toString());
        // btn applies the panel: summaries from 2020 leave 2 results.
        page.findViewById(R.id.btn).performClick();
        Host.waitFor("the summaries of 2020", () -> texts(results(search)).contains("共检索到2条结果"));

        page.findViewById(R.id.tv_select).performClick();
        page.findViewById(R.id.select_layout).performClick();
        // Field wheel index 4 with 韩宁 in the edit box leaves 1 result, the summary checked below.
        Screens.pick(4);
        ((EditText) page.findViewById(R.id.edit)).setText("韩宁");
        page.findViewById(R.id.btn).performClick();
        Host.waitFor("the author's summary", () -> texts(results(search)).contains("共检索到1条结果"));
        assertTrue(titles(results(search)).contains("【文摘库】论行政诉讼中的规范性文件附带审查（摘要）"));
    }

    @Test
    public void resultsStayShownWhenTheScreenIsRecreated() {
        Screens.personal("reader01", "reader123");
        // The screen is built straight from its class, without MainActivity, so the test closes it
        // itself in the finally block.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        try {
            Screens.search(screen.get(), "的");
            Host.waitFor("the results", () -> results(screen.get()) != null && texts(results(screen.get())).contains("共检索到22条结果"));
            screen.recreate(); // as a rotation does
            // After recreate, the FragmentManager restores the result fragment into
            // fragment_container.
            assertTrue("the results screen is kept",
                    screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchResultFragment);
            // The restored fragment's list must show the 22 results again.
            Host.waitFor("the results again", () -> results(screen.get()) != null && texts(results(screen.get())).contains("共检索到22条结果"));
        } finally {
            screen.close();
        }
    }
}
