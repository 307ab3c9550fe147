/*
 * Tests the advanced search reached from home through SearchActivity. open waits until the
 * start-year label has text, and condition fills the row under the first condition with two wheel
 * picks and its words. search clicks the search button and returns AdvancedResultActivity once its
 * list shows a count or the no-data row. Tests sign in through Screens.personal or save an
 * institution user, then combine the first words, a condition row, a subject, years and a
 * database, and check counts, titles, order by issue and intent extras.
 */
package com.melvaren.rdfybk.search;

import static com.melvaren.rdfybk.home.Screens.row;
import static com.melvaren.rdfybk.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.home.Screens;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.melvaren.rdfybk.ui.modules.search.advanced.AdvancedSearchActivity;
import com.melvaren.rdfybk.ui.modules.search.aresult.AdvancedResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvancedSearchTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    /** The advanced search screen, reached from home's search icon, its years loaded. */
    private static AdvancedSearchActivity open() {
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.search_icon).performClick();
        SearchActivity search = Host.next(main, SearchActivity.class);
        search.findViewById(R.id.text_advanced).performClick();
        AdvancedSearchActivity advanced = Host.next(search, AdvancedSearchActivity.class);
        // The start-year label is taken as the sign that the years have arrived, and the screen is
        // returned only once it has text.
        Host.waitFor("the years", () -> ((TextView) advanced.findViewById(R.id.text_view_select_l)).getText().length() > 0);
        return advanced;
    }

    /** Fills the condition row under the first one: its relation and field (wheel indexes) and its words. */
    private static void condition(AdvancedSearchActivity advanced, int relation, int field, String words) {
        RecyclerView rows = advanced.findViewById(R.id.recycler_view);
        // Each pick follows a click that opens its wheel; with relation 0 and field 4 the row
        // reads 并且 and 作者, as the first test asserts.
        row(rows, 0).findViewById(R.id.first_view).performClick();
        Screens.pick(relation);
        row(rows, 0).findViewById(R.id.second_view).performClick();
        Screens.pick(field);
        ((EditText) row(rows, 0).findViewById(R.id.edit)).setText(words);
    }

    private static AdvancedResultActivity search(AdvancedSearchActivity advanced) {
        // the screen lets one start of a screen through per half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        advanced.findViewById(R.id.search_btn).performClick();
        AdvancedResultActivity result = Host.next(advanced, AdvancedResultActivity.class);
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // Either text ends the wait, so searches with no match return too.
        Host.waitFor("the results", () -> texts(list).contains("共检索到") || texts(list).contains("暂无数据"));
        return result;
    }

    @Test
    public void fieldRowsAndASubjectNarrowTheResults() {
        Screens.personal("reader01", "reader123");
        AdvancedSearchActivity advanced = open();
        RecyclerView rows = advanced.findViewById(R.id.recycler_view);
        // rows are added and taken away under the first one (one row and the footer stay)
        advanced.findViewById(R.id.img_add).performClick();
        // The adapter holds the condition rows plus a footer: one add gives 2 + 1 items, and one
        // delete brings it back to 1 + 1.
        assertEquals(2 + 1, rows.getAdapter().getItemCount());
        advanced.findViewById(R.id.img_del).performClick();
        assertEquals(1 + 1, rows.getAdapter().getItemCount());

        ((EditText) advanced.findViewById(R.id.layout_first).findViewById(R.id.edit)).setText("乡村");
        // The first words go into layout_first, outside the list; the row under it asks for author
        // 刘洋.
        condition(advanced, 0, 4, "刘洋");
        assertEquals("并且", ((TextView) row(rows, 0).findViewById(R.id.text_view_pre)).getText().toString());
        assertEquals("作者", ((TextView) row(rows, 0).findViewById(R.id.text_view1)).getText().toString());
        advanced.findViewById(R.id.select_layout_subject).performClick();
        // Subject wheel index 3 shows 教育.
        Screens.pick(3);
        assertEquals("教育", ((TextView) advanced.findViewById(R.id.text_view_select_subject)).getText().toString());

        RecyclerView list = search(advanced).findViewById(R.id.recycler_view);
        // Row 0 holds the count line, so the first article is row 1.
        assertTrue(texts(list).contains("共检索到1条结果"));
        assertTrue(texts(row(list, 1)).contains("【全文库】乡村教育振兴的困境与出路"));
    }

    @Test
    public void eitherConditionDatabaseSortAndTheEndOfTheResults() {
        Screens.personal("reader01", "reader123");
        AdvancedSearchActivity advanced = open();
        EditText words = advanced.findViewById(R.id.layout_first).findViewById(R.id.edit);
        words.setText("宪法");
        // Relation 1 here, unlike 0 in the test above, lets articles matching either condition
        // through: both titles below are found.
        condition(advanced, 1, 4, "刘洋");
        RecyclerView list = search(advanced).findViewById(R.id.recycler_view);
        // fewer than a page: read to its end, the next page comes back empty and ends the list
        StringBuilder found = new StringBuilder();
        // The count is read once, before the end row arrives, so the last index checked later is
        // count - 1.
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            found.append(texts(row(list, i)));
        }
        assertTrue(found.toString().contains("【全文库】依宪治国的制度逻辑与实践路径"));
        assertTrue(found.toString().contains("【全文库】乡村教育振兴的困境与出路"));
        Host.waitFor("the end", () -> texts(row(list, count - 1)).contains("没有更多数据"));

        // by time: the newest issue first
        ((View) list.getParent()).getRootView().findViewById(R.id.tv_time).performClick();
        // tv_time sits in the result screen's layout outside the list, so it is reached through
        // the list's root view; the wait then awaits the reloaded count line.
        Host.waitFor("the sorted results", () -> texts(list).contains("共检索到"));
        // issues turns 2020年3期 into 202003, so a newest-first list equals its own copy sorted in
        // reverse; more than two rows are required so the order says something.
        List<Integer> shown = SearchTest.issues(list);
        List<Integer> sorted = new ArrayList<>(shown);
        sorted.sort(Collections.reverseOrder());
        assertTrue(shown.size() > 2);
        assertEquals(sorted, shown);

        // the summaries database: only its own articles
        words.setText("的");
        // The row is reset to relation 0, field 0 and no words, so 的 alone decides the match.
        condition(advanced, 0, 0, "");
        RecyclerView rows = advanced.findViewById(R.id.recycler_view);
        // The last adapter item is the footer, which holds the database list.
        View footer = row(rows, rows.getAdapter().getItemCount() - 1);
        Screens.tapItem(footer.findViewById(R.id.recycler_view), "摘要库");
        AdvancedResultActivity summaryResults = search(advanced);
        // The chosen database reaches the result screen inside the data extra, as DbCode 3.
        assertTrue(summaryResults.getIntent().getStringExtra("data").contains("\"DbCode\":\"3\""));
        RecyclerView summaries = summaryResults.findViewById(R.id.recycler_view);
        assertTrue(texts(summaries).contains("共检索到3条结果"));
        assertTrue(texts(summaries).contains("【文摘库】"));
        assertFalse(texts(summaries).contains("【全文库】"));

        // The same screen, database choice and empty row are reused with words found nowhere.
        words.setText("不在任何文章里的词");
        RecyclerView none = search(advanced).findViewById(R.id.recycler_view);
        assertTrue(texts(none).contains("暂无数据"));
    }

    @Test
    public void theEndYearShownIsTheEndYearSearched() {
        Screens.personal("reader01", "reader123");
        AdvancedSearchActivity advanced = open();
        ((EditText) advanced.findViewById(R.id.layout_first).findViewById(R.id.edit)).setText("经济");
        // Relation 2 with author 陈刚, subject index 2 and start-year index 3 are combined with the
        // end year below.
        condition(advanced, 2, 4, "陈刚");
        advanced.findViewById(R.id.select_layout_subject).performClick();
        Screens.pick(2);
        advanced.findViewById(R.id.select_layout_l).performClick();
        Screens.pick(3);
        // the end-year wheel lists the years newest first
        advanced.findViewById(R.id.select_layout_r).performClick();
        Screens.pick(0);
        // The labels read 2019 and 2020, so end-year index 0 is 2020.
        assertEquals("2019 | 2020", ((TextView) advanced.findViewById(R.id.text_view_select_l)).getText()
                + " | " + ((TextView) advanced.findViewById(R.id.text_view_select_r)).getText());

        RecyclerView list = search(advanced).findViewById(R.id.recycler_view);
        assertTrue(texts(list).contains("共检索到2条结果"));
        assertTrue(texts(list).contains("平台经济的反垄断规制"));
        assertTrue(texts(list).contains("政治经济学视野下的共同富裕"));
    }

    /** An institution that bought the full text and index databases only: its second database is the index. */
    @Test
    public void theChosenDatabaseIsSearchedWhereverItStands() {
        User org = Screens.institution();
        org.setBuydbs("01:1,05:1");
        Host.saveUser(org);
        AdvancedSearchActivity advanced = open();
        ((EditText) advanced.findViewById(R.id.layout_first).findViewById(R.id.edit)).setText("经济");
        RecyclerView rows = advanced.findViewById(R.id.recycler_view);
        View footer = row(rows, rows.getAdapter().getItemCount() - 1);
        // 索引库 is tapped by its label, so the check holds wherever the footer places it.
        Screens.tapItem(footer.findViewById(R.id.recycler_view), "索引库");
        // The result screen receives the database in the dbType extra, expected as bk.
        assertEquals("bk", search(advanced).getIntent().getStringExtra("dbType"));
    }
}
