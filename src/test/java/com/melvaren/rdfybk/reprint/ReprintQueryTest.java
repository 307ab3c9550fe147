/*
 * Drives the reprint query tab of MainActivity: startAs opens the tab, search types a keyword and
 * sends Enter, and results waits until the result screen's count line, list and menus agree before
 * returning it. The helpers shown, item and tap look inside the child fragments of the fm_query
 * container and the lists there, so each step works on what is visible. Polls re-read the current
 * fragment, because the query and result screens take turns in that container. The tests cover an
 * author query with its sort and menus, year and subject filters, the query history, a blank
 * keyword, an error toast and the login prompt without an institution.
 */
package com.melvaren.rdfybk.reprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.result.ReprintResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reprint query tab. Institution login is a licence check the stub refuses, so each test
 * begins behind it with an institution user saved through the app's PreferencesHelper.
 * Institution 501 is searched by the result tests, 502 keeps the history test's own entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ReprintQueryTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    /**
     * Titles the author query under institution 501 is asserted to list; the tests compare list
     * order against them.
     */
    private static final String T101 = "依宪治国的制度逻辑与实践路径";
    private static final String T104 = "数字经济与经济增长的理论框架";
    private static final String T118 = "乡村社会结构变迁与村庄共同体重建";

    /**
     * Calls Host.server, then saves the institution user built here when customId is not null,
     * launches MainActivity and clicks tab2; it returns once the query fragment's view is shown.
     * With a null customId no user is saved first.
     */
    static MainActivity startAs(String customId, String customName) {
        Host.server();
        if (customId != null) {
            User user = new User();
            user.setType(2);
            user.setCustomId(customId);
            user.setCustomName(customName);
            user.setBuydbs("01:1,02:1,03:1,04:1,05:1,06:1");
            user.setCustomTime(System.currentTimeMillis());
            Host.saveUser(user);
        }
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.tab2).performClick();
        Host.waitFor("the query screen", () -> shown(main, QueryFragment.TAG) != null);
        return main;
    }

    /** The reprint tab's child screen under the tag, when its view is on screen. */
    static View shown(MainActivity main, String tag) {
        // Precondition: the reprint fragment sits in fm_query; were it absent, the next call would
        // throw instead of returning null.
        Fragment reprint = main.getSupportFragmentManager().findFragmentById(R.id.fm_query);
        Fragment f = reprint.getChildFragmentManager().findFragmentByTag(tag);
        // Null covers three cases: no fragment under the tag, a fragment whose view is not created
        // yet, and a view that is hidden. This lets callers use the result directly as a wait
        // condition.
        return f != null && f.getView() != null && f.getView().isShown() ? f.getView() : null;
    }

    static void search(MainActivity main, String word) {
        // Needs the query screen to be shown, since shown returns null otherwise and findViewById
        // would throw.
        EditText edit = shown(main, QueryFragment.TAG).findViewById(R.id.edit_bottom);
        edit.setText(word);
        edit.requestFocus();
        shadowOf(main).setCurrentFocus(edit); // what requestFocus gives on a device
        // Both halves of the Enter press are sent, as a real key press delivers them, so the
        // search starts whichever event the screen's key listener acts on.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits for the result count line to read `count`, then returns the result screen. */
    static View results(MainActivity main, int count) {
        // Re-reads the result screen on every check, since it may appear or change between polls.
        // For count 3 the count line must read exactly 论文转载量：3. With count 0 no listed titles are
        // required, as an empty search lists none.
        Host.waitFor("the results", () -> shown(main, ReprintResultFragment.TAG) != null
                && ("论文转载量：" + count).equals(text(shown(main, ReprintResultFragment.TAG), R.id.tv_number))
                && (count == 0 || !titles(shown(main, ReprintResultFragment.TAG)).isEmpty())
                // the filter and sort menus come with the counts
                && ((ViewGroup) shown(main, ReprintResultFragment.TAG).findViewById(R.id.drop_down_layout)).getChildCount() > 1);
        return shown(main, ReprintResultFragment.TAG);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The titles of the listed articles, in order. */
    static List<String> titles(View result) {
        List<String> out = new ArrayList<>();
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // getChildCount counts the row views attached to the RecyclerView, not adapter items, so
        // only rows laid out are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Rows without tv_title, such as the end-of-list row, add nothing.
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    /** The shown list item under root with a text starting with label, or null. */
    public static View item(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so the startsWith check
        // below narrows it to prefixes. With label 2019, a row reading 2019, the divider and 1
        // matches.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View t : found) {
            if (t.isShown() && ((TextView) t).getText().toString().startsWith(label)) {
                View v = t;
                // Climbs from the text view to the view whose parent is the RecyclerView, the list
                // row that takes the click; it stops at the root if no RecyclerView lies above.
                while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                // A text outside any list, such as a tab label with the same words, is passed over
                // and the search goes on.
                if (v.getParent() instanceof RecyclerView) {
                    return v;
                }
            }
        }
        return null;
    }

    public static void tap(View root, String label) {
        Host.waitFor(label + " listed", () -> item(root, label) != null);
        // item is called again after the wait, since the view found while waiting is not kept.
        item(root, label).performClick();
    }

    @Test
    public void queryByAuthorListsSortsAndOpensTheReprints() {
        MainActivity main = startAs("501", "东方大学");
        // No dialog may be showing once the tab opens for a saved institution user, unlike the
        // prompt test at the end.
        assertNull("no login prompt for an institution user", ShadowDialog.getLatestDialog());
        search(main, "李明");
        // The author query must reach a count of 3 with titles listed.
        View result = results(main, 3);
        assertEquals("作者", text(result, R.id.tv_right));
        assertEquals(Arrays.asList(T104, T101, T118), titles(result));
        RecyclerView list = result.findViewById(R.id.recycler_view);
        View last = list.getChildAt(list.getChildCount() - 1);
        // The cast holds because the end-of-list row is a bare TextView, not an article row.
        assertEquals("one short page ends paging", "没有更多数据", ((TextView) last).getText().toString());

        // sort by time: original publication year, newest first
        result.findViewById(R.id.tv_order).performClick();
        tap(result, "时间");
        // By year the order changes from T104, T101, T118 to T104, T118, T101; the poll re-fetches
        // the result screen each time.
        Host.waitFor("the list by year", () -> Arrays.asList(T104, T118, T101).equals(titles(shown(main, ReprintResultFragment.TAG))));
        // a tap on the grey mask closes the open menu, one tap on its tab opens it again
        ViewGroup menu = result.findViewById(R.id.drop_down_layout);
        result.findViewById(R.id.tv_order).performClick();
        menu.getChildAt(0).performClick(); // the mask under the menu
        assertNull("the mask closed the menu", item(result, "时间"));
        result.findViewById(R.id.tv_order).performClick();
        assertNotNull("one tap on the tab opened it again", item(result, "时间"));
        result.findViewById(R.id.tv_order).performClick();

        // the status bar follows the result screen when the tab is chosen again
        main.findViewById(R.id.tab1).performClick();
        // With the result screen shown, reselecting tab2 must set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // on the decor view; the mask keeps just that bit.
        main.findViewById(R.id.tab2).performClick();
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        tap(list, T118);
        // getNextStartedActivity takes the intent from Robolectric's record of started activities,
        // so the detail screen is not really opened.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FullDbDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the article id as a string extra, 118 for T118.
        assertEquals("118", detail.getStringExtra("artId"));

        result.findViewById(R.id.icon_back).performClick();
        Host.waitFor("the query screen again", () -> shown(main, QueryFragment.TAG) != null);
        main.findViewById(R.id.tab1).performClick();
        main.findViewById(R.id.tab2).performClick();
        // Back on the query screen, the same reselection must leave the light status bar bit
        // cleared.
        assertEquals(0, main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void yearAndSubjectCountsFilterTheList() {
        MainActivity main = startAs("501", "东方大学");
        search(main, "李明");
        View result = results(main, 3);
        // The divider is read from resources so expected labels match the app's text: 2020, the
        // divider and 2 is the row for year 2020 with two articles.
        String divider = main.getString(R.string.reprint_text_divider);
        result.findViewById(R.id.tv_select).performClick();
        // All three count rows are awaited before any tap, so the menu has its data.
        Host.waitFor("the counts", () -> item(result, "2020" + divider + "2") != null
                && item(result, "2019" + divider + "1") != null && item(result, "政治学与社会学" + divider + "1") != null);

        tap(result, "2019");
        // btn_positive applies the chosen year, after which T118 alone is listed.
        result.findViewById(R.id.btn_positive).performClick();
        Host.waitFor("the list of 2019", () -> Arrays.asList(T118).equals(titles(result)));

        // reset clears the year; the subject 01 alone then leaves its one article
        result.findViewById(R.id.tv_select).performClick();
        result.findViewById(R.id.btn_reset).performClick();
        tap(result, "法律");
        result.findViewById(R.id.btn_positive).performClick();
        // T101 is the one article left for this subject.
        Host.waitFor("the list of subject 01", () -> Arrays.asList(T101).equals(titles(result)));
    }

    @Test
    public void historyListsQueriesAndDeletesThem() {
        MainActivity main = startAs("502", "北方社会科学院");
        TabLayout tabs = shown(main, QueryFragment.TAG).findViewById(R.id.tab_layout);
        // Tab index 2 picks the field that the entry's description names later.
        tabs.getTabAt(2).select();
        search(main, "北方社会");
        // The 502 search must report 9 reprints before going back.
        results(main, 9).findViewById(R.id.icon_back).performClick();
        Host.waitFor("the query screen", () -> shown(main, QueryFragment.TAG) != null);
        // The tab layout is looked up again because the query screen shown after back may have a
        // new view.
        tabs = shown(main, QueryFragment.TAG).findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        search(main, "研究");
        // Only the result screen's presence is awaited; this search's count is not checked.
        Host.waitFor("the results", () -> shown(main, ReprintResultFragment.TAG) != null);
        shown(main, ReprintResultFragment.TAG).findViewById(R.id.icon_back).performClick();
        Host.waitFor("the query screen", () -> shown(main, QueryFragment.TAG) != null);

        View history = shown(main, QueryFragment.TAG);
        Host.waitFor("the history", () -> item(history, "北方社会") != null && item(history, "研究") != null);
        View entry = item(history, "北方社会");
        // The regex keeps the quoted word after the prefix: a description ending in 查询该"机构"
        // becomes 机构, the field chosen on tab 2.
        assertEquals("机构", text(entry, R.id.tv_search_des).replaceAll(".*查询该\"(.*)\"", "$1"));

        // The right view of a history row deletes that row; the other entry must stay.
        entry.findViewById(R.id.right).performClick();
        Host.waitFor("one entry deleted", () -> item(history, "北方社会") == null && item(history, "研究") != null);

        history.findViewById(R.id.img_del).performClick();
        // img_del asks for confirmation in a dialog, and btn_sure clears the whole history.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Host.waitFor("all deleted", () -> item(history, "研究") == null);

        // the history is gone on the server too: a new query screen lists nothing
        search(main, "不存在的期刊");
        // Count 0 skips the title check in results, so an empty list passes.
        results(main, 0).findViewById(R.id.icon_back).performClick();
        Host.waitFor("the query screen", () -> shown(main, QueryFragment.TAG) != null);
        View again = shown(main, QueryFragment.TAG);
        Host.waitFor("the history", () -> item(again, "不存在的期刊") != null);
        // 研究 must stay absent once the new keyword has loaded.
        assertNull(item(again, "研究"));
    }

    @Test
    public void emptyKeywordStartsNoQuery() {
        MainActivity main = startAs("501", "东方大学");
        // A keyword made only of spaces must start no query.
        search(main, "   ");
        Host.waitFor("the looper", () -> true);
        // After the blank search the result screen must still be missing and the query screen
        // shown.
        assertNull(shown(main, ReprintResultFragment.TAG));
        assertNotNull(shown(main, QueryFragment.TAG));
    }

    @Test
    public void serverRefusalOfTheCountsIsShown() {
        // For institution 599 the count request fails, and the screen must show the tips_error_net
        // toast.
        MainActivity main = startAs("599", "未登记机构");
        search(main, "李明");
        Host.waitFor("the error toast", () -> main.getString(R.string.tips_error_net).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutInstitutionTheTabAsksForInstitutionLogin() {
        // No user is saved here, unlike startAs, so the tab must ask for institution login instead
        // of opening the query screen.
        Host.server();
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.tab2).performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // tv_des sits in the dialog's own window, so it is read from that window's decor view.
        assertEquals("请进行机构登录", text(prompt.getWindow().getDecorView(), R.id.tv_des));
        prompt.findViewById(R.id.tv_positive).performClick();
        // tv_positive starts OrgLoginActivity from the main screen.
        assertEquals(OrgLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        prompt.findViewById(R.id.tv_negative).performClick();
        // tv_negative then returns to the home tab and leaves fm_query hidden.
        Host.waitFor("the home tab", () -> main.findViewById(R.id.fm_home).isShown());
        assertTrue(!main.findViewById(R.id.fm_query).isShown());
    }
}
