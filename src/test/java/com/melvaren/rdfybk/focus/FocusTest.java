/*
 * Robolectric tests for the home tab's focus pages (periodicals, scholars, topics), driven through
 * MainActivity, the search screen and the full-text article view against the server stub Host
 * starts. Each test stores a signed-in user first, or none for the guest case. It clicks rows that
 * Screens.row lays out, then uses Host.waitFor until a label or the page text shows the server's
 * reply. Within a test, each later focusPage call launches a new MainActivity that reloads what
 * earlier steps changed on the server, so the steps only work in the order written.
 */
package com.melvaren.rdfybk.focus;

import static com.melvaren.rdfybk.home.Screens.row;
import static com.melvaren.rdfybk.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.home.Screens;
import com.melvaren.rdfybk.mine.Accounts;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.home.focus.scholar.ScholarFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.topic.TopicFragment;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.melvaren.rdfybk.ui.modules.main.home.focus.periodical.PeriodicalFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FocusTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    /** The main screen on its home tab's focus page, with the page of this type loaded. */
    private static View focusPage(Class<? extends androidx.fragment.app.Fragment> page) {
        // A fresh MainActivity is launched on each call, so a second call shows the page as
        // reloaded from the server, not the earlier instance's state.
        MainActivity main = Host.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The lookup is repeated on each poll because the fragment appears only after the tab
        // switch. Its view must also exist, since a fragment can be attached before its view is
        // created.
        Host.waitFor("the focus page", () -> Screens.fragment(main, page) != null && Screens.fragment(main, page).getView() != null);
        return Screens.fragment(main, page).getView();
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        MainActivity main = Host.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // No user is stored here, so selecting the focus tab must start LoginActivity next from
        // main.
        Host.next(main, LoginActivity.class);

        // the page still offers periodicals; following one asks for login again
        Host.waitFor("the focus page", () -> Screens.fragment(main, PeriodicalFragment.class) != null);
        View page = Screens.fragment(main, PeriodicalFragment.class).getView();
        RecyclerView offered = page.findViewById(R.id.recycler_view);
        // Screens.row asserts that the holder exists, so the test waits for at least one offered
        // item before reading row 0.
        Host.waitFor("the offered periodicals", () -> offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0);
        row(offered, 0).findViewById(R.id.tv_focus).performClick();
        Host.next(main, LoginActivity.class);

        // and so does following a searched topic
        SearchActivity search = Host.launch(SearchActivity.class);
        // Screens.search types the keyword and sends Enter down and up, which is what starts the
        // search.
        Screens.search(search, "乡村");
        View results = search.findViewById(R.id.fragment_container);
        Host.waitFor("the results", () -> texts(results).contains("关注该主题"));
        Screens.withText(results, "关注该主题").performClick();
        Host.next(search, LoginActivity.class);
    }

    @Test
    public void periodicalsAreSubscribedAndUnsubscribed() {
        // Screens.personal logs in through the stub's ApiServer and stores the user, so the page
        // loads with an account.
        Screens.personal("teacher03", "teacher123");
        View page = focusPage(PeriodicalFragment.class);
        // nothing followed yet: periodicals of the user's subject (03) are offered
        RecyclerView offered = page.findViewById(R.id.recycler_view);
        Host.waitFor("the offered periodicals", () -> offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0);
        assertTrue(texts(page).contains("您还没有关注期刊"));
        View first = row(offered, 0);
        // The title is kept so it can be compared with the followed list after the next reload.
        String name = ((TextView) first.findViewById(R.id.title)).getText().toString();
        first.findViewById(R.id.tv_focus).performClick();
        // row(offered, 0) is called again on each poll, laying the list out anew, so the label
        // read is the one currently bound.
        Host.waitFor("the subscription", () -> "已关注".contentEquals(((TextView) row(offered, 0).findViewById(R.id.tv_focus)).getText()));

        // next time the page lists it, and unsubscribes it
        View again = focusPage(PeriodicalFragment.class);
        // Followed periodicals live in a separate list from the offered ones.
        RecyclerView followed = again.findViewById(R.id.recycler_view_focus);
        Host.waitFor("the followed periodicals", () -> followed.getAdapter() != null);
        // The followed periodical sits at position 1 of this list, not 0, and the count text
        // checked next is found in the same list.
        assertEquals(name, ((TextView) row(followed, 1).findViewById(R.id.title)).getText().toString());
        assertTrue(texts(followed).contains("共1本"));
        row(followed, 1).findViewById(R.id.tv_focus).performClick();
        // The row stays in place after unsubscribing; only its button label returns to the plain
        // follow text.
        Host.waitFor("the unsubscription", () -> "关注".contentEquals(((TextView) row(followed, 1).findViewById(R.id.tv_focus)).getText()));

        // A third launch shows the empty-followed tip again, which proves the server no longer
        // holds the subscription.
        View last = focusPage(PeriodicalFragment.class);
        Host.waitFor("the offer again", () -> ((RecyclerView) last.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertTrue(texts(last).contains("您还没有关注期刊"));
    }

    @Test
    public void scholarsAreFollowedFromAnArticleAndUnfollowed() {
        Screens.personal("reader01", "reader123");
        MainActivity main = Host.launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        Host.waitFor("the pushed articles", () -> texts(root).contains("【全】平台经济的反垄断规制"));
        // tapRow climbs from the matching text to the view whose parent is the RecyclerView, then
        // clicks that row.
        Screens.tapRow(root, "【全】平台经济的反垄断规制");
        FullDbDetailActivity article = Host.next(main, FullDbDetailActivity.class);
        TextView focus = article.findViewById(R.id.tv_focus);
        // The button only reaches this label once the article's authors have loaded, so it is not
        // clicked earlier.
        Host.waitFor("the article's authors", () -> "去关注".contentEquals(focus.getText()));
        focus.performClick();
        // The author chooser is the latest dialog opened by the click above.
        Dialog authors = ShadowDialog.getLatestDialog();
        RecyclerView names = authors.findViewById(R.id.recyclerView);
        row(names, 0).findViewById(R.id.add_button).performClick();
        Host.waitFor("the follow", () -> "已关注".contentEquals(((TextView) row(names, 0).findViewById(R.id.add_button)).getText()));

        View page = focusPage(ScholarFragment.class);
        RecyclerView scholars = page.findViewById(R.id.recycler_view_top);
        Host.waitFor("the followed scholars", () -> scholars.getAdapter() != null);
        RecyclerView articles = page.findViewById(R.id.recycler_view_bottom);
        // The scholar's articles appear in the bottom list, where the title carries a different
        // prefix than on the home list.
        Host.waitFor("the scholar's articles", () -> texts(articles).contains("【全文库】平台经济的反垄断规制"));
        // texts ends each line with a newline; for example, a row showing only the name gives that
        // name plus a newline, and trim leaves just the name.
        assertEquals("周婷", texts(row(scholars, 0)).trim());
        row(scholars, 0).findViewById(R.id.img_del).performClick();
        // The delete icon opens a confirmation dialog, and btn_sure confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Host.waitFor("the unfollow", () -> page.findViewById(R.id.tips_to_focus).isShown());
    }

    @Test
    public void topicsAreAddedFromASearchAndDeleted() {
        Screens.personal("teacher03", "teacher123");
        SearchActivity search = Host.launch(SearchActivity.class);
        View results = search.findViewById(R.id.fragment_container);
        // the topic followed is the one searched last
        Screens.search(search, "宪法");
        // Waiting for the first answer keeps it from landing after the second search and replacing
        // its results.
        Host.waitFor("the first results", () -> texts(results).contains("关注该主题"));
        Screens.search(search, "乡村");
        // This wait looks for an article of the second keyword, so the follow button clicked next
        // belongs to the second results.
        Host.waitFor("the results", () -> texts(results).contains("乡村教育振兴的困境与出路"));
        Screens.withText(results, "关注该主题").performClick();
        Host.waitFor("the topic followed", () -> texts(results).contains("已关注"));

        View page = focusPage(TopicFragment.class);
        RecyclerView topics = page.findViewById(R.id.recycler_view_top);
        RecyclerView articles = page.findViewById(R.id.recycler_view_bottom);
        // The topic row and its articles load separately, so the test waits for both.
        Host.waitFor("the topic's articles", () -> topics.getAdapter() != null && texts(articles).contains("乡村教育振兴的困境与出路"));
        // The row shows the keyword searched last, not the first one.
        assertEquals("乡村", texts(row(topics, 0)).trim());
        row(topics, 0).findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Host.waitFor("the topic deleted", () -> page.findViewById(R.id.tips_to_focus).isShown());
    }

    /**
     * Three followed, the list expanded and the third selected: unfollowing the first keeps the
     * third selected, and unfollowing the third then selects the second and shows its articles.
     */
    private static void selectionMovesUpWithItsRow(Class<? extends androidx.fragment.app.Fragment> type, String secondsArticle, String thirdsArticle) {
        View page = focusPage(type);
        RecyclerView top = page.findViewById(R.id.recycler_view_top);
        RecyclerView articles = page.findViewById(R.id.recycler_view_bottom);
        // With three followed, the collapsed top list has two rows and a footer, so the count is
        // 3. The wait also needs the first's articles shown.
        Host.waitFor("the two rows, the footer and the first's articles", () -> top.getAdapter() != null
                && top.getAdapter().getItemCount() == 3 && texts(articles).contains("【全文库】"));
        // The expand-all button on the footer at position 2 shows every item. Position 2 then
        // holds the third followed item, which the next click selects.
        row(top, 2).findViewById(R.id.tv_expand_all).performClick();
        row(top, 2).performClick();
        Host.waitFor("the third's articles", () -> texts(articles).contains(thirdsArticle));
        // First index 0 is removed, which moves the old second to 0 and the selected third to 1.
        // Then index 1 is removed, which removes the selected third itself.
        for (int removed : new int[]{0, 1}) {
            // The expected count is taken before the click. The wait for it lets the next row
            // lookup see the shortened list.
            int left = top.getAdapter().getItemCount() - 1;
            row(top, removed).findViewById(R.id.img_del).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            Host.waitFor("the unfollow", () -> top.getAdapter().getItemCount() == left);
        }
        // After the selected row is removed, the selection moves to the second, and its articles
        // replace the third's.
        Host.waitFor("the second's articles", () -> texts(articles).contains(secondsArticle) && !texts(articles).contains(thirdsArticle));
    }

    @Test
    public void unfollowingAboveTheSelectedScholarOrTopicKeepsItSelected() {
        User user = Accounts.signIn();
        ApiServer api = Accounts.api();
        // The scholars are followed straight through ApiServer. blockingFirst waits for each
        // reply, so all three exist before the page loads.
        for (String name : new String[]{"叶舟", "张华", "陈刚"}) {
            api.focusScholar(name, user.getUsername(), user.getUserid()).blockingFirst();
        }
        selectionMovesUpWithItsRow(ScholarFragment.class, "依宪治国的制度逻辑与实践路径", "乡村社会结构变迁与村庄共同体重建");
        // The topic run begins after the scholar run, with its own three follows made the same
        // way.
        for (String word : new String[]{"村庄共同体", "普及化", "宪法"}) {
            api.focusKeyWord(user.getUserid(), user.getUsername(), "", "", word).blockingFirst();
        }
        selectionMovesUpWithItsRow(TopicFragment.class, "高等教育普及化阶段的质量保障", "乡村社会结构变迁与村庄共同体重建");

        // two followed (the collapsed list): each unfollow of the first row removes the topic it shows
        api.focusKeyWord(user.getUserid(), user.getUsername(), "", "", "乡村").blockingFirst();
        // The topic run left one topic followed, and adding one more makes the two-row collapsed
        // list.
        View page = focusPage(TopicFragment.class);
        RecyclerView top = page.findViewById(R.id.recycler_view_top);
        // A count of 2 here means two rows with no footer, as the comment above describes.
        Host.waitFor("the two topics", () -> top.getAdapter() != null && top.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            row(top, 0).findViewById(R.id.img_del).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            // After confirming, the latest dialog is taken as the loading one. It closing marks
            // the reply, so the next pass clicks the new first row.
            Dialog loading = ShadowDialog.getLatestDialog();
            Host.waitFor("the unfollow", () -> !loading.isShowing());
        }
        // Both unfollows have already been answered, so the tip is checked without waiting.
        assertTrue("no topic left", page.findViewById(R.id.tips_to_focus).isShown());
    }
}
