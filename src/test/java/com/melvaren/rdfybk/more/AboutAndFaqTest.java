/*
 * Opens About or FAQ from a guest's settings list, then taps headers to open and close the HTML
 * page beneath each one. Opening a header adds exactly one row right after it, holding a WebView.
 * expand reads back the HTML that WebView was given through its shadow. Tapping the header again
 * removes that row, and the tests wait for the list to go back to its bare headers.
 */
package com.melvaren.rdfybk.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Screens;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.issue.IssueActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** About and FAQ: headers that open and close the page of HTML beneath them. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndFaqTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void aboutSectionsExpandAndCollapse() {
        // Settings row 4 opens About.
        RecyclerView list = open(4, AboutActivity.class);
        assertEquals(Arrays.asList("关于", "数据库介绍", "机构采购", "订阅纸刊"), Screens.rows(list));
        assertTrue(expand(list, 1).contains("全文数据库"));
        // A second tap on the same header closes the page it opened.
        list.getChildAt(1).performClick();
        Host.waitFor("the closed section", () -> Screens.rows(list).equals(Arrays.asList("关于", "数据库介绍", "机构采购", "订阅纸刊")));
    }

    @Test
    public void faqLevelsExpandAndCollapse() {
        // Settings row 2 opens the FAQ.
        RecyclerView list = open(2, IssueActivity.class);
        List<String> headers = Arrays.asList("注册登录", "文献检索阅读", "转载查询", "充值支付", "选择学科");
        assertEquals(headers, Screens.rows(list));
        // Header 2 is opened first, while the rows above it keep their positions.
        assertTrue(expand(list, 2).contains("什么是转载查询"));
        assertTrue(expand(list, 0).contains("如何登录使用"));
        // Opening header 0 puts its page at position 1, so the header that was at 1 is now at 2.
        assertEquals("文献检索阅读", Screens.rows(list).get(2));
        list.getChildAt(0).performClick();
        list.getChildAt(3).performClick();
        // Both opened levels are closed, and the list must come back to exactly the five headers.
        Host.waitFor("the closed levels", () -> Screens.rows(list).equals(headers));
    }

    /** A guest's settings row (2 FAQ, 4 about) opens the screen; its list once shown. */
    private static RecyclerView open(int row, Class<? extends Activity> type) {
        // A blank User stands for a guest.
        Host.saveUser(new User());
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.container_setting).performClick();
        SettingActivity settings = Host.next(main, SettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // The child at index row must exist before it can be tapped.
        Host.waitFor("the settings", () -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        RecyclerView list = Host.next(settings, type).findViewById(R.id.recycler_view);
        // More than three children means all of About's four headers are there, and at least four
        // of the FAQ's five.
        Host.waitFor("the headers", () -> list.getChildCount() > 3);
        return list;
    }

    /** Taps the header at this position and gives the HTML the opened page below it loads. */
    private static String expand(RecyclerView list, int position) {
        int before = list.getAdapter().getItemCount();
        list.getChildAt(position).performClick();
        // The count rising by one is not enough on its own; the new row also needs a laid-out view
        // holder before its WebView can be found.
        Host.waitFor("the opened page", () -> list.getAdapter().getItemCount() == before + 1
                && list.findViewHolderForAdapterPosition(position + 1) != null);
        WebView page = list.findViewHolderForAdapterPosition(position + 1).itemView.findViewById(R.id.web_view);
        // The shadow keeps the arguments of the last loadDataWithBaseURL call, and data is the
        // HTML passed in.
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }
}
