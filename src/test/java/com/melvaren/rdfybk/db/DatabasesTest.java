/*
 * Drives the six database screens under Robolectric. Each test launches a screen and waits with
 * Ui.until for the asynchronous load to reach a visible state. It then opens a filter tab, ticks,
 * confirms, sorts, pages or clicks rows, and checks the titles shown and the extras of the detail
 * intent that was started. The tall window qualifier lets lists lay out more rows, which matters
 * where a test counts laid-out children. Two tests cut the network with Ui.offline and restore it
 * in finally. The helpers header, sortList and chooseHistory read the result count, find the sort
 * menu and refilter the index list.
 */
package com.melvaren.rdfybk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.home.Screens;
import com.melvaren.rdfybk.ui.adapter.db.DigitalContainerRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SpecialRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SummaryContainerRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.full.FullContainersRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.home.DbItemRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.IndexDbActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbActivity;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbActivity;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.view.NoDataView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The six databases opened from the home entries, their filters, paging, empty results and errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DatabasesTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void homeEntriesOpenTheDatabasesTheInstitutionBought() {
        // The server is started before Screens.institution and the launch, so the home grid loads
        // against it from the start.
        Host.server();
        Screens.institution();
        MainActivity main = Host.launch(MainActivity.class);
        // The wait counts laid-out children (getChildCount), not adapter items, so all six entries
        // must fit on screen; the tall window allows this.
        Ui.until("the home entries", () -> Ui.find(main.getWindow().getDecorView(), RecyclerView.class,
                v -> v.getAdapter() instanceof DbItemRecyclerViewAdapter && v.getChildCount() == 6) != null);
        RecyclerView grid = Ui.list(main, DbItemRecyclerViewAdapter.class);
        Class<?>[] opened = {FullDbActivity.class, SpecialDbActivity.class, SummaryDbActivity.class,
                IndexDbActivity.class, ContentsDbActivity.class, PeriodicalDbActivity.class};
        // Index i of opened pairs row i of the home grid with the screen that row must start.
        // Host.started checks that main started that class.
        for (int i = 0; i < opened.length; i++) {
            Ui.clickRow(grid, i);
            Host.started(main, opened[i]);
        }
    }

    @Test
    public void fullTextFiltersBySubjectSortsAndOpensAnArticle() {
        FullDbActivity a = Host.launch(FullDbActivity.class);
        RecyclerView list = Ui.list(a, FullContainersRlvAdapter.class);
        // 19 is the count over all subjects and years before any filter. header returns "" until
        // the count row exists, so the lambda never compares against null.
        Ui.until("all subjects and years", () -> header(list).equals("共检索到19条结果"));
        // The law class's own box ticks all its children; confirming sends its code alone.
        Ui.tab(a, 0);
        Ui.clickInRow(a.findViewById(R.id.recycler_view_subject), 0, R.id.check_view);
        a.findViewById(R.id.btn_positive).performClick();
        // After confirming, the count drops from 19 to 3. The three titles are checked in their
        // default order so that the sort below has something to change.
        Ui.until("the law articles", () -> header(list).equals("共检索到3条结果"));
        assertEquals(Arrays.asList("行政执法三项制度的实施评估", "依宪治国的制度逻辑与实践路径", "数据权利的宪法基础"), Ui.titles(list));
        // Tab 2 holds the sort menu.
        Ui.tab(a, 2);
        // Row 1 of that menu is chosen.
        Ui.clickRow(sortList(a), 1);
        // Both the size and the new head are checked, so a list caught halfway through its refresh
        // is not taken as sorted. The second title of the default order moves to the top.
        Ui.until("sorted by reads", () -> Ui.titles(list).size() == 3 && Ui.titles(list).get(0).equals("依宪治国的制度逻辑与实践路径"));
        // After the sort, row 1 is the article whose intent carries artId "101" and db "1".
        Ui.clickRow(list, 1);
        Intent detail = Host.started(a, FullDbDetailActivity.class);
        assertEquals("101", detail.getStringExtra("artId"));
        assertEquals("1", detail.getStringExtra("db"));
        // Clearing every subject sends nothing and shows the empty view.
        Ui.tab(a, 0);
        a.findViewById(R.id.tv_del).performClick();
        a.findViewById(R.id.btn_positive).performClick();
        // NoDataView is searched inside the list itself, because the empty view is expected there
        // rather than elsewhere in the window.
        Ui.until("the empty view", () -> Ui.find(list, NoDataView.class, v -> true) != null);
    }

    @Test
    public void indexPagesToTheEndAndOpensTheIndexDetail() {
        IndexDbActivity a = Host.launch(IndexDbActivity.class);
        RecyclerView list = Ui.list(a, SummaryContainerRlvAdapter.class);
        // At least 21 items means the first page has arrived. Row 20 is clicked next to ask for
        // more.
        Ui.until("the first page", () -> list.getAdapter().getItemCount() >= 21);
        Ui.clickRow(list, 20);
        // The full list is 23 items. Position 22 holds the end-of-data text checked below, and row
        // 21 is the last record.
        Ui.until("the last page", () -> list.getAdapter().getItemCount() == 23);
        assertEquals("没有更多数据", ((TextView) Ui.clickRow(list, 22)).getText().toString());
        Ui.clickRow(list, 21);
        Intent detail = Host.started(a, IndexDetailActivity.class);
        // The index screen sends dbCode "4". artId is only checked for presence because that row's
        // record depends on the page contents.
        assertEquals("4", detail.getStringExtra("dbCode"));
        assertNotNull(detail.getStringExtra("artId"));
    }

    @Test
    public void indexOfflineShowsTheCachedFirstPageWhateverTheFilter() {
        // The online launch comes first so that the first page has been fetched once before the
        // network goes away.
        IndexDbActivity online = Host.launch(IndexDbActivity.class);
        RecyclerView all = Ui.list(online, SummaryContainerRlvAdapter.class);
        Ui.until("the first page", () -> all.getAdapter().getItemCount() >= 21);
        // Ui.offline returns the Runnable that undoes it. The finally block runs it even if a wait
        // times out.
        Runnable back = Ui.offline();
        IndexDbActivity a;
        RecyclerView list;
        try {
            a = Host.launch(IndexDbActivity.class);
            list = Ui.list(a, SummaryContainerRlvAdapter.class);
            // The offline screen must show the first page with NEWEST at its head, the same as
            // online.
            Ui.until("the cached page", () -> list.getAdapter().getItemCount() >= 21 && Ui.titles(list).get(0).equals(NEWEST));
            // Offline, a subject filter still yields the cached first page rather than the
            // filtered result.
            chooseHistory(a);
            Ui.until("the cached page again", () -> list.getAdapter().getItemCount() >= 21 && Ui.titles(list).get(0).equals(NEWEST));
        } finally {
            back.run();
        }
        // The offline-launched screen is still open. With the network back, the same filter now
        // reaches the server and the list shrinks to exactly the two history titles.
        chooseHistory(a);
        Ui.until("the history articles", () -> Ui.titles(list).equals(Arrays.asList("宋代地方财政的运行机制", "明清江南市镇的商业网络")));
    }

    /**
     * Title expected at the head of the unfiltered first page. It tells the cached page apart from
     * a filtered result.
     */
    private static final String NEWEST = "新时代乡土文学的叙事转向";

    /**
     * tv_del clears every subject first, so only row 3's subject is ticked when confirming. The
     * closing assertion runs straight after the click, so it checks that confirming clears the old
     * rows at once, leaving at most one item, before any reload.
     */
    private static void chooseHistory(Activity a) {
        Ui.tab(a, 0);
        RecyclerView subjects = a.findViewById(R.id.recycler_view_subject);
        a.findViewById(R.id.tv_del).performClick();
        Ui.clickInRow(subjects, 3, R.id.check_view);
        a.findViewById(R.id.btn_positive).performClick();
        assertTrue(Ui.list(a, SummaryContainerRlvAdapter.class).getAdapter().getItemCount() <= 1);
    }

    @Test
    public void contentsFiltersByAPeriodicalYearSortsAndOpensTheEntry() {
        ContentsDbActivity a = Host.launch(ContentsDbActivity.class);
        RecyclerView list = Ui.list(a, SummaryContainerRlvAdapter.class);
        // Contents lists all years first. Its periodical filter lives in recycler_view_child under
        // tab 0.
        Ui.until("all years", () -> list.getAdapter().getItemCount() >= 21);
        Ui.tab(a, 0);
        RecyclerView periodicals = a.findViewById(R.id.recycler_view_child);
        Ui.until("the periodicals of 2020", () -> Ui.texts(periodicals, R.id.text).contains("宪法学、行政法学"));
        // The periodical is clicked at whatever position its text occupies, so the test does not
        // depend on row order.
        Ui.clickRow(periodicals, Ui.texts(periodicals, R.id.text).indexOf("宪法学、行政法学"));
        a.findViewById(R.id.btn_positive).performClick();
        // equals, not contains, so the list must hold exactly these two articles and in this order
        // before sorting.
        Ui.until("its 2020 articles", () -> Ui.titles(list).equals(Arrays.asList("行政执法三项制度的实施评估", "依宪治国的制度逻辑与实践路径")));
        Ui.tab(a, 2);
        Ui.clickRow(sortList(a), 1);
        // Sorting by row 1 of the menu swaps the two articles.
        Ui.until("sorted by reads", () -> Ui.titles(list).equals(Arrays.asList("依宪治国的制度逻辑与实践路径", "行政执法三项制度的实施评估")));
        Ui.clickRow(list, 0);
        Intent detail = Host.started(a, IndexDetailActivity.class);
        // Contents opens the same IndexDetailActivity as the index screen, but with dbCode "5"
        // instead of "4".
        assertEquals("5", detail.getStringExtra("dbCode"));
        assertEquals("101", detail.getStringExtra("artId"));
    }

    @Test
    public void periodicalsOfAClassOpenTheirDetailsAndAnUnknownNameShowsNothing() {
        PeriodicalDbActivity a = Host.launch(PeriodicalDbActivity.class);
        RecyclerView grid = Ui.list(a, DigitalContainerRlvAdapter.class);
        // 12 items is the unfiltered grid, before any class is chosen.
        Ui.until("every periodical", () -> grid.getAdapter().getItemCount() == 12);
        Ui.tab(a, 0);
        // The class list has no adapter checked here. It is found as the RecyclerView whose
        // text_view rows include "全部".
        RecyclerView classes = Ui.find(a.getWindow().getDecorView(), RecyclerView.class,
                v -> Ui.texts(v, R.id.text_view).contains("全部"));
        Ui.clickRow(classes, Ui.texts(classes, R.id.text_view).indexOf("经济学与经济管理"));
        // Choosing the class reduces the grid to exactly these three titles.
        Ui.until("the economics periodicals", () -> Ui.texts(grid, R.id.title).equals(Arrays.asList("理论经济学", "产业经济", "经济学文摘")));
        Ui.clickRow(grid, 1);
        // Row 1 is the second economics periodical. Its intent carries code F12, year 2020 and
        // issue 02 as separate extras.
        Intent detail = Host.started(a, PeriodicalDetailsActivity.class);
        assertEquals("F12", detail.getStringExtra("pdcCode"));
        assertEquals("2020", detail.getStringExtra("year"));
        assertEquals("02", detail.getStringExtra("pdcNo"));
        // Tab 1 holds the name search: the edit field and its btn.
        Ui.tab(a, 1);
        ((EditText) a.findViewById(R.id.edit)).setText("没有这本期刊");
        a.findViewById(R.id.btn).performClick();
        Ui.until("the empty view", () -> Ui.find(grid, NoDataView.class, v -> true) != null);
        // Clearing the name after the empty result reloads the class.
        Ui.tab(a, 1);
        ((EditText) a.findViewById(R.id.edit)).setText("");
        a.findViewById(R.id.btn).performClick();
        Ui.until("the economics periodicals again", () -> Ui.texts(grid, R.id.title).equals(Arrays.asList("理论经济学", "产业经济", "经济学文摘")));
    }

    @Test
    public void periodicalsOfflineShowTheNetworkError() {
        // Going offline before the launch makes the very first load fail. showedToast looks
        // through every toast shown, so a later toast cannot hide this one.
        Runnable back = Ui.offline();
        try {
            Host.launch(PeriodicalDbActivity.class);
            Ui.until("the error", () -> ShadowToast.showedToast("网络连接失败，请稍后再试..."));
        } finally {
            back.run();
        }
    }

    @Test
    public void specialTopicsListTheirTopicsAndOpenOne() {
        SpecialDbActivity a = Host.launch(SpecialDbActivity.class);
        RecyclerView list = Ui.list(a, SpecialRlyAdapter.class);
        // Topic names appear in two views per row. Order is checked for tv_des, and only
        // membership for text_view.
        Ui.until("the topics", () -> Ui.texts(list, R.id.tv_des).equals(Arrays.asList("法治中国建设", "数字经济", "乡村振兴")));
        assertTrue(Ui.texts(list, R.id.text_view).containsAll(Arrays.asList("法治中国建设", "数字经济", "乡村振兴")));
        // Row 2 of the list starts the detail for the topic named "数字经济" with subCode "12".
        Ui.clickRow(list, 2);
        Intent detail = Host.started(a, SpecialDetailDbActivity.class);
        assertEquals("12", detail.getStringExtra("subCode"));
        assertEquals("数字经济", detail.getStringExtra("subject"));
    }

    @Test
    public void summariesFilterByYearSubjectAndKeywordAndOpenTheSummary() {
        // The screen is launched with explicit extras: type "0" and an empty keyWord.
        SummaryDbActivity a = Host.launch(SummaryDbActivity.class, new Intent(Host.app(), SummaryDbActivity.class)
                .putExtra("type", "0").putExtra("keyWord", ""));
        RecyclerView list = Ui.list(a, SummaryContainerRlvAdapter.class);
        // Ui.ended makes sure the three summaries are the whole result, not a first page still
        // growing.
        Ui.until("the summaries", () -> Ui.titles(list).size() == 3 && Ui.ended(list));
        Ui.tab(a, 1);
        // select_layout_l opens the year picker. Screens.pick(1) chooses its row 1, which the
        // label then shows as 2020.
        a.findViewById(R.id.select_layout_l).performClick();
        Screens.pick(1);
        assertEquals("2020", ((TextView) a.findViewById(R.id.text_view_select_l)).getText().toString());
        a.findViewById(R.id.btn).performClick();
        Ui.until("the summaries of 2020", () -> Ui.titles(list).equals(Arrays.asList(
                "数据要素市场化配置的路径选择（摘要）", "论行政诉讼中的规范性文件附带审查（摘要）")) && Ui.ended(list));
        Ui.tab(a, 0);
        // Here the subject row itself is clicked, unlike the full-text screen, where the row's
        // check_view is tapped.
        Ui.clickRow(a.findViewById(R.id.recycler_view_subject), 0);
        a.findViewById(R.id.btn_positive).performClick();
        Ui.until("the law summary", () -> Ui.titles(list).equals(Arrays.asList("论行政诉讼中的规范性文件附带审查（摘要）")));
        Ui.clickRow(list, 0);
        Intent detail = Host.started(a, FullDbDetailActivity.class);
        assertEquals("120", detail.getStringExtra("artId"));
        // Summaries open the full-text detail screen with db "3".
        assertEquals("3", detail.getStringExtra("db"));
        Ui.tab(a, 1);
        ((EditText) a.findViewById(R.id.edit)).setText("债务");
        a.findViewById(R.id.btn).performClick();
        // The keyword "债务" matches nothing in this data, so the empty view is expected inside the
        // list.
        Ui.until("the empty view", () -> Ui.find(list, NoDataView.class, v -> true) != null);
        // A new search after the empty result is sent and fills the list again.
        ((EditText) a.findViewById(R.id.edit)).setText("");
        a.findViewById(R.id.btn).performClick();
        Ui.until("the law summary again", () -> Ui.titles(list).equals(Arrays.asList("论行政诉讼中的规范性文件附带审查（摘要）")));
    }

    /**
     * Returns "" rather than null when no count row is laid out yet, so waits can call equals on
     * the result before the first load.
     */
    private static String header(RecyclerView list) {
        TextView header = Ui.find(list, TextView.class, v -> v.getText().toString().startsWith("共检索到"));
        return header == null ? "" : header.getText().toString();
    }

    /** The sort menu: the list of the four orders. */
    private static RecyclerView sortList(Activity a) {
        // The menu is located by its "阅读量" row text, since no adapter class or id identifies it
        // here.
        return Ui.find(a.getWindow().getDecorView(), RecyclerView.class, v -> Ui.texts(v, R.id.text).contains("阅读量"));
    }
}
