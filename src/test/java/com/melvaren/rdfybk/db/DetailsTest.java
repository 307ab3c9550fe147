/*
 * Opens each detail screen directly with the extras the list screens send, then checks what it
 * shows, which dialogs and toasts appear, and which screens it starts. fullText is the shared
 * entry for full-text articles and is reused by PdfDownloadTest. It waits for either loaded HTML
 * or a toast, so the error path returns too. Tests that depend on a user sign in first. The
 * purchase test tops up the balance through PdfDownloadTest.recharge, then checks the remaining
 * balance through the account API. Dialogs, toasts and WebView loads are read through Robolectric
 * shadows.
 */
package com.melvaren.rdfybk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Accounts;
import com.melvaren.rdfybk.ui.adapter.db.IndexRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.PeriodicalDetailRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.PeriodicalNoAdapter;
import com.melvaren.rdfybk.ui.adapter.db.PeriodicalTimeAdapter;
import com.melvaren.rdfybk.ui.adapter.db.RecommendArticleRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SpecialSubjectRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.db.SummaryContainerRlvAdapter;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The detail screens: full text (abstract, references, related, collect, share, not bought), index, periodical, special topic, e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DetailsTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    /**
     * Package-private and static so that PdfDownloadTest can open articles the same way.
     */
    static FullDbDetailActivity fullText(String artId, String db) {
        FullDbDetailActivity a = Host.launch(FullDbDetailActivity.class, new Intent(Host.app(), FullDbDetailActivity.class)
                .putExtra("artId", artId).putExtra("db", db));
        WebView page = a.findViewById(R.id.web_view);
        // Waits for either outcome: HTML handed to the WebView, or any toast. An unknown article
        // (see unknownArticleShowsTheError) then returns instead of timing out.
        Ui.until("the article", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                || ShadowToast.getTextOfLatestToast() != null);
        // The host's WebView reports the page loaded, as a phone's does once it has drawn it.
        if (shadowOf(page).getLastLoadDataWithBaseURL() != null) {
            // Only called when HTML was loaded. On the error path there is no page to finish.
            shadowOf(page).getWebViewClient().onPageFinished(page, "");
        }
        return a;
    }

    @Test
    public void fullTextShowsTheArticleCollectsItAndSharesToWeChat() {
        // User 10002 has not bought article 101. tv_tips_buy stays visible below.
        Ui.login("10002", "scholar02");
        FullDbDetailActivity a = fullText("101", "1");
        assertEquals("依宪治国的制度逻辑与实践路径", text(a, R.id.tv_title));
        assertTrue(text(a, R.id.tv_abstract).startsWith("摘要：备案审查制度是推进合宪性审查的重要抓手"));
        assertEquals(Arrays.asList("韩大元：《宪法学基础理论》，中国政法大学出版社2008年版。", "林来梵：《从宪法规范到规范宪法》，法律出版社2001年版。"),
                Ui.texts(a.findViewById(R.id.recycler_view_references), R.id.text));
        RecyclerView related = Ui.list(a, RecommendArticleRlvAdapter.class);
        assertEquals(Arrays.asList("行政执法三项制度的实施评估", "论行政诉讼中的规范性文件附带审查（摘要）"), Ui.titles(related));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tips_buy).getVisibility());

        a.findViewById(R.id.tv_collect).performClick();
        // Collecting is asynchronous. The selected state of tv_collect is what marks it done, and
        // the toast is checked only after that.
        Ui.until("collected", () -> a.findViewById(R.id.tv_collect).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // No WeChat app here: the SDK refuses the request and the screen stays as it was.
        Ui.until("the share link", () -> a.findViewById(R.id.img_right).isEnabled());
        a.findViewById(R.id.img_right).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_wx).performClick();
        // After the tap, the share dialog is expected to be closed and the screen still open.
        assertFalse(share.isShowing());
        assertFalse(a.isFinishing());

        // Related row 0 opens article 102 in a new full-text detail.
        Ui.clickRow(related, 0);
        assertEquals("102", Host.started(a, FullDbDetailActivity.class).getStringExtra("artId"));
    }

    @Test
    public void notBoughtRefusesBuyingAtZeroBalanceAndKeepsPdfAndMailClosed() {
        Ui.login("10002", "scholar02");
        FullDbDetailActivity a = fullText("119", "1");
        a.findViewById(R.id.user_buy).performClick();
        // btn_sure confirms the purchase in the dialog just shown. The refusal then arrives as a
        // newer dialog that carries tv_des.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Ui.until("the refusal", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_des) != null);
        assertEquals("当前余额不足，请充值后购买", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_des)));
        Dialog refusal = ShadowDialog.getLatestDialog();
        // The refusal's positive button leads to AccountInfoActivity. The prompt must also close,
        // and the article stays unbought.
        refusal.findViewById(R.id.tv_positive).performClick();
        Host.started(a, AccountInfoActivity.class);
        assertFalse("the prompt closes on the way to the account", refusal.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tips_buy).getVisibility());

        // For an unbought article, the PDF button shows an alert and the mail button shows only a
        // toast. Neither opens a new screen.
        a.findViewById(R.id.tv_download_pdf).performClick();
        AlertDialog contact = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请联系机构管理员或个人购买", shadowOf(contact).getMessage().toString());
        a.findViewById(R.id.tv_send).performClick();
        assertEquals("文章未购买...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingTakesThePriceTheButtonShows() {
        User user = Accounts.signIn();
        // Tops up 2.5, exactly the sum of the two prices below: 2 + 0.5.
        PdfDownloadTest.recharge(user.getUserid(), user.getUsername(), "2.5");
        // Each row holds the artId, the db and the expected button label. The label's price must
        // match what the purchase takes.
        for (String[] article : new String[][]{{"119", "1", "个人购买￥2"}, {"120", "3", "个人购买￥0.5"}}) {
            FullDbDetailActivity a = fullText(article[0], article[1]);
            assertEquals(article[2], text(a, R.id.user_buy));
            a.findViewById(R.id.user_buy).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            Ui.until("bought", () -> a.findViewById(R.id.tv_tips_buy).getVisibility() == View.GONE);
        }
        // Read straight from the server after both purchases: 2.5 − 2 − 0.5 leaves "0.00", in
        // two-decimal form.
        assertEquals("0.00", Accounts.api().getAccountInfo(0, 1, 1, user.getUserid()).blockingFirst().getData().get(0).getBalance());
    }

    @Test
    public void unknownArticleShowsTheError() {
        Ui.login("10002", "scholar02");
        // Article 999 does not exist in db "3". fullText returns on the toast branch without
        // touching the WebView.
        fullText("999", "3");
        Ui.until("the error", () -> ShadowToast.showedToast("网络异常，请稍后再试"));
    }

    @Test
    public void mailingThePdfNeedsAnAddressTheServerAccepts() {
        Ui.login("10002", "scholar02");
        // This screen takes lower-case keys (artid, pdcyear, pdcno) unlike the detail intents. The
        // title prefills edit_topic.
        SendEmailActivity a = Host.launch(SendEmailActivity.class, new Intent(Host.app(), SendEmailActivity.class)
                .putExtra("artid", "119").putExtra("pde", "C4").putExtra("pdcyear", "2018").putExtra("pdcno", "11")
                .putExtra("title", "中等收入群体的结构特征"));
        assertEquals("中等收入群体的结构特征", text(a, R.id.edit_topic));
        // With no recipient, the send is refused locally with a toast.
        a.findViewById(R.id.btn_send).performClick();
        assertEquals("请填写邮箱账号", ShadowToast.getTextOfLatestToast());
        // a CC address alone is no recipient: asked again, nothing sent
        ((EditText) a.findViewById(R.id.edit_copy_to)).setText("tutor@example.com");
        a.findViewById(R.id.btn_send).performClick();
        // A count of 2 shows the second click raised a new toast rather than leaving the first one
        // as the latest.
        assertEquals("asked again for the address", 2, ShadowToast.shownToastCount());
        assertEquals("请填写邮箱账号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_send_to)).setText("not-an-address");
        a.findViewById(R.id.btn_send).performClick();
        // The server refuses the malformed address. The dialog shown while sending closes, and the
        // screen stays open.
        Ui.until("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.edit_send_to)).setText("reader@example.com");
        // no server: the dialog closes and the form stays
        Host.tapWithoutServer(a.findViewById(R.id.btn_send));
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.edit_copy_to)).setText("tutor@example.com");
        a.findViewById(R.id.btn_send).performClick();
        // With a valid recipient and a CC, sending succeeds and the screen finishes itself, which
        // is what the wait detects.
        Ui.until("sent", a::isFinishing);
        assertEquals("邮箱发送成功...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void indexDetailShowsTheRecordAndOpensARelatedOne() {
        IndexDetailActivity a = Host.launch(IndexDetailActivity.class, new Intent(Host.app(), IndexDetailActivity.class)
                .putExtra("dbCode", "4").putExtra("artId", "104"));
        RecyclerView related = Ui.list(a, IndexRlvAdapter.class);
        // Waits for both the header field and the related list, since the two may arrive at
        // different times.
        Ui.until("the record", () -> text(a, R.id.tv_pdc_name).equals("【期刊名称】理论经济学")
                && !Ui.texts(related, R.id.title).isEmpty());
        assertEquals("【作     者】陈刚/李明", text(a, R.id.tv_author));
        assertEquals("【原文出处】" + "经济研究", text(a, R.id.tv_org_pdc));
        Ui.until("the share link", () -> a.findViewById(R.id.img_right).isEnabled());
        Ui.clickRow(related, 0);
        Intent next = Host.started(a, IndexDetailActivity.class);
        assertEquals("4", next.getStringExtra("dbCode"));
        // The related row must open a different record from 104 in the same database.
        assertFalse("104".equals(next.getStringExtra("artId")));
    }

    @Test
    public void periodicalDetailsShowAnIssueOfAnotherYearAndFocusThePeriodical() {
        Ui.login("10002", "scholar02");
        // isFocus starts false, so the first tap on tv_focus adds the periodical to the user's
        // focus list.
        PeriodicalDetailsActivity a = Host.launch(PeriodicalDetailsActivity.class, new Intent(Host.app(), PeriodicalDetailsActivity.class)
                .putExtra("pdcCode", "F11").putExtra("pdcNo", "05").putExtra("year", "2020").putExtra("isFocus", false));
        RecyclerView articles = Ui.list(a, PeriodicalDetailRlvAdapter.class);
        Ui.until("the periodical", () -> text(a, R.id.title).equals("理论经济学")
                && Ui.texts(articles, R.id.title).equals(Arrays.asList("数字经济与经济增长的理论框架")));
        Ui.until("the introduction", () -> text(a, R.id.tv_about).startsWith("本刊选编经济学基础理论"));

        // select_layout opens the year list. Picking 2019 loads that year's issues, and picking an
        // issue reloads the articles.
        a.findViewById(R.id.select_layout).performClick();
        RecyclerView years = Ui.list(a, PeriodicalTimeAdapter.class);
        Ui.until("the years", () -> Ui.texts(years, R.id.text_view).contains("2019"));
        Ui.clickRow(years, Ui.texts(years, R.id.text_view).indexOf("2019"));
        RecyclerView issues = Ui.list(a, PeriodicalNoAdapter.class);
        Ui.until("the issues of 2019", () -> Ui.texts(issues, R.id.text_view).equals(Arrays.asList("08期")));
        Ui.clickRow(issues, 0);
        Ui.until("that issue", () -> Ui.texts(articles, R.id.title).equals(Arrays.asList("政治经济学视野下的共同富裕")));
        // The selector label joins the chosen year and issue.
        assertEquals("2019年08期", text(a, R.id.text_view_select_r));
        Ui.clickRow(articles, 0);
        Intent article = Host.started(a, FullDbDetailActivity.class);
        assertEquals("105", article.getStringExtra("artId"));
        assertEquals("1", article.getStringExtra("db"));

        // Two taps form a full round trip: the first focuses, the second unfocuses. Each state is
        // confirmed by the label before the next tap.
        a.findViewById(R.id.tv_focus).performClick();
        Ui.until("focused", () -> text(a, R.id.tv_focus).equals("已关注"));
        a.findViewById(R.id.tv_focus).performClick();
        Ui.until("no longer focused", () -> text(a, R.id.tv_focus).equals("关注"));
    }

    @Test
    public void specialTopicListsItsArticlesByOrderAndSubTopic() {
        // picUrl is passed empty. The topic title comes from the subject extra, as the check on
        // title_special shows.
        SpecialDetailDbActivity a = Host.launch(SpecialDetailDbActivity.class, new Intent(Host.app(), SpecialDetailDbActivity.class)
                .putExtra("subCode", "13").putExtra("picUrl", "").putExtra("subject", "乡村振兴"));
        RecyclerView list = Ui.list(a, SummaryContainerRlvAdapter.class);
        Ui.until("the topic's articles", () -> Ui.titles(list).equals(Arrays.asList("新时代乡土文学的叙事转向",
                "乡村教育振兴的困境与出路", "基层治理中的网格化管理", "媒介融合背景下县级融媒体中心建设", "乡村社会结构变迁与村庄共同体重建")));
        assertEquals("乡村振兴", text(a, R.id.title_special));
        a.findViewById(R.id.tv_read).performClick();
        // tv_read reorders the same five articles. Ui.ended keeps a partly loaded list from
        // passing.
        Ui.until("by reads", () -> Ui.titles(list).size() == 5 && Ui.titles(list).get(0).equals("乡村社会结构变迁与村庄共同体重建")
                && Ui.ended(list));
        RecyclerView subTopics = Ui.list(a, SpecialSubjectRlvAdapter.class);
        // The sub-topic is chosen by its text, so its position in the list does not matter.
        Ui.clickRow(subTopics, Ui.texts(subTopics, R.id.text_view).indexOf("乡村教育"));
        Ui.until("the sub-topic", () -> Ui.titles(list).equals(Arrays.asList("乡村教育振兴的困境与出路", "新时代乡土文学的叙事转向")));
        // Row 1 is the second title in the sub-topic list. It opens article 108 in db "1".
        Ui.clickRow(list, 1);
        Intent article = Host.started(a, FullDbDetailActivity.class);
        assertEquals("108", article.getStringExtra("artId"));
        assertEquals("1", article.getStringExtra("db"));
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View view) {
        // Assumes the view is a TextView (or subclass). Any other view type fails with a
        // ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
