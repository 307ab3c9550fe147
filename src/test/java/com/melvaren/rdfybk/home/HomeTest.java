/*
 * Robolectric tests of MainActivity's home page and the article detail screens, each for a guest,
 * a personal user or an institution, against the server stub. A user is stored with
 * Screens.personal or Screens.institution before launch, and the home page loads the lists for
 * that kind of user. The tests read the screen through Screens (visible texts, rows, views by
 * text) and click. They then check either the next intent queued on the activity's shadow or, via
 * Host.waitFor, the server's reply showing up.
 */
package com.melvaren.rdfybk.home;

import static com.melvaren.rdfybk.home.Screens.tapRow;
import static com.melvaren.rdfybk.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CollectBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbActivity;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.other.ArticleOtherDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.recommend.RecommendFragment;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    /**
     * Each call consumes the next queued started intent. A check right after a click therefore
     * reads the screen that click started, and it returns null when nothing was started.
     */
    private static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void guestHomeShowsItsSectionsAndOpensWhatTheyName() {
        MainActivity main = Host.launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // Texts from two separate lists are awaited, so both have loaded before anything is
        // tapped.
        Host.waitFor("the home lists", () -> texts(root).contains("2020年度期刊选题指南发布")
                && texts(root).contains("【全】平台经济的反垄断规制"));

        // the banner's two images (num=2), a tap opens its link
        ViewPager images = (ViewPager) Screens.ofType(root, Banner.class).getChildAt(0);
        assertEquals(2, images.getAdapter().getCount());
        // The first page view of the banner's ViewPager is clicked.
        images.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The banner passes its link in the webUrl extra.
        assertEquals("http://www.periodicals.example/zt/12", web.getStringExtra("webUrl"));

        // a guest's four databases, each opening its screen
        Class<?>[] screens = {FullDbActivity.class, PeriodicalDbActivity.class, SpecialDbActivity.class, SummaryDbActivity.class};
        // The names match screens by index, so each tap must start the screen at the same index.
        String[] names = {"全文数据库", "数字期刊库", "专题研究库", "报刊摘要库"};
        for (int i = 0; i < names.length; i++) {
            tapRow(root, names[i]);
            assertEquals(screens[i].getName(), started(main));
        }

        // a pushed article opens as a full-text article
        tapRow(root, "【全】依宪治国的制度逻辑与实践路径");
        // The intent is read directly rather than through started, so its db extra can be checked
        // too.
        Intent pushed = shadowOf(main).getNextStartedActivity();
        assertEquals(FullDbDetailActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals("1", pushed.getStringExtra("db"));

        // the search icon, and the menu's three entries
        main.findViewById(R.id.search_icon).performClick();
        assertEquals(SearchActivity.class.getName(), started(main));
        Class<?>[] menu = {MessageActivity.class, FeedbackActivity.class, AboutActivity.class};
        for (int i = 0; i < menu.length; i++) {
            // The menu is opened again on each pass because choosing an entry closes it, as the
            // assertFalse below checks.
            main.findViewById(R.id.three_icon).performClick();
            // The popup is taken from the application's shadow as the latest one shown.
            PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // The entries line up by index with the menu activities.
            String entry = new String[]{"消息", "意见反馈", "关于"}[i];
            Host.waitFor("the menu", () -> texts(popup.getContentView()).contains(entry));
            tapRow(popup.getContentView(), entry);
            assertEquals(menu[i].getName(), started(main));
            assertFalse(popup.isShowing());
        }

        // the recommended articles fit one page; one opens with its text
        assertTrue(texts(root).contains("没有更多数据"));
        tapRow(root, "学术规范与引用说明");
        // Host.next requires ArticleDetailActivity to be the next screen started from main.
        ArticleDetailActivity article = Host.next(main, ArticleDetailActivity.class);
        TextView title = article.findViewById(R.id.tv_title);
        Host.waitFor("the article", () -> "学术规范与引用说明".contentEquals(title.getText()));
        WebView body = article.findViewById(R.id.web_view);
        // The body goes through loadDataWithBaseURL, and the shadow keeps that last call's data.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("转载论文须注明原文出处"));

        // a pull to refresh builds the pushed list again, still under one divider
        RecyclerView pushedList = main.findViewById(R.id.push_article_recycle_view);
        // The current adapter is kept so that its replacement after the refresh can be seen.
        RecyclerView.Adapter<?> shown = pushedList.getAdapter();
        Screens.fragment(main, RecommendFragment.class).onRefresh();
        Host.waitFor("the pushed list again", () -> pushedList.getAdapter() != shown);
        // A single decoration means the rebuild did not add a second divider.
        assertEquals(1, pushedList.getItemDecorationCount());
    }

    @Test
    public void anArticleIsCollectedByASignedInUserAndShownByParagraphs() {
        Screens.personal("teacher03", "teacher123");
        // The article is picked by the id extra.
        Intent intent = new Intent(Host.app(), ArticleDetailActivity.class).putExtra("id", "2");
        ArticleDetailActivity article = Host.launch(ArticleDetailActivity.class, intent);
        Host.waitFor("the article", () -> "数字经济专题导读".contentEquals(((TextView) article.findViewById(R.id.tv_title)).getText()));
        article.findViewById(R.id.tv_collect).performClick();
        // The collect button turns selected once the server confirms the collection.
        Host.waitFor("the collection", () -> article.findViewById(R.id.tv_collect).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // no collection left behind for other tests
        ApiServer api = Host.repository().getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        // Every listed collection with artid 2 and libtype "20" is deleted from page 1, which is
        // fetched at size 100.
        for (CollectBean.DataBeanX.DataBean c : api.getMyCollect("10003", 1, 100, "0").blockingFirst().getData().get(0).getData()) {
            if (c.getArtid() == 2 && "20".equals(c.getLibtype())) {
                api.delCollect(c.getId() + "").blockingFirst();
            }
        }

        // the other kind of article view: the same article, one row per paragraph
        ArticleOtherDetailActivity other = Host.launch(ArticleOtherDetailActivity.class,
                new Intent(Host.app(), ArticleOtherDetailActivity.class).putExtra("id", "2"));
        RecyclerView paragraphs = other.findViewById(R.id.recycler_view);
        Host.waitFor("the paragraphs", () -> paragraphs.getAdapter() != null);
        // One adapter item is expected per paragraph, two in total.
        assertEquals(2, paragraphs.getAdapter().getItemCount());
        assertTrue(texts(Screens.row(paragraphs, 1)).contains("专题从平台治理、数据确权与产业融合三个方面选编论文。"));
    }

    @Test
    public void signedInHomeAddsTheSubjectAndInstitutionLists() {
        // a personal user: three recommendations from the subjects of the user's interest (01, 02)
        Screens.personal("reader01", "reader123");
        MainActivity main = Host.launch(MainActivity.class);
        RecyclerView subjects = main.findViewById(R.id.subject_recycler_view);
        Host.waitFor("the subject list", () -> subjects.getAdapter() != null);
        // reader01's subject list holds exactly three items.
        assertEquals(3, subjects.getAdapter().getItemCount());
        assertTrue(texts(subjects).contains("【全】依宪治国的制度逻辑与实践路径"));
        tapRow(subjects, "【全】依宪治国的制度逻辑与实践路径");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FullDbDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Like the guest's pushed article, this one opens with db "1".
        assertEquals("1", detail.getStringExtra("db"));

        // an institution: the databases it bought, its own pushed articles and its reprinted ones
        Screens.institution();
        // A new MainActivity is launched after the institution user is stored, so the home page
        // loads its lists.
        MainActivity org = Host.launch(MainActivity.class);
        View root = org.getWindow().getDecorView();
        RecyclerView custom = org.findViewById(R.id.custom_recycler_view);
        Host.waitFor("the institution list", () -> custom.getAdapter() != null);
        assertEquals(3, custom.getAdapter().getItemCount());
        assertTrue(texts(custom).contains("东方大学 转载文章"));
        // Six databases, as many as the entries in the buydbs string that Screens.institution
        // stores.
        assertEquals(6, ((RecyclerView) org.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        tapRow(root, "目录索引库");
        // Tapping this database row must start ContentsDbActivity.
        assertEquals(ContentsDbActivity.class.getName(), started(org));
        Host.waitFor("its pushed articles", () -> texts(root).contains("【全】数据权利的宪法基础"));
    }

    @Test
    public void aFailedRequestIsShown() {
        Screens.personal("reader01", "reader123");
        // cutServer returns what reconnects. The finally block runs it even if the wait fails, so
        // later tests reach the stub again.
        Runnable reconnect = Host.cutServer();
        try {
            Host.launch(MainActivity.class);
            // The failing request must surface as this toast.
            Host.waitFor("the error", () -> ShadowToast.showedToast("网络连接失败，请稍后再试..."));
        } finally {
            reconnect.run();
        }
    }
}
