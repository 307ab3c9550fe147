/*
 * Opens messages from the mine tab as a guest and checks the stub's three version notes, newest
 * first. Tapping a note opens a dialog showing that version's own text.
 */
package com.melvaren.rdfybk.more;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Screens;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Messages: the stub's version notes newer than the installed version, each opening its own note. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void listsVersionMessages() {
        Host.saveUser(new User());
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.container_news).performClick();
        MessageActivity messages = Host.next(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // Exactly three notes are expected, no more and no fewer.
        Host.waitFor("the messages", () -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("2020-06-01 | 系统已升级，快去更新", "2019-08-15 | 系统已升级，快去更新",
                "2018-12-01 | 系统已升级，快去更新"), Screens.rows(list));
        // The last row is the oldest note, dated 2018, and its dialog holds the text of the first
        // release.
        list.getChildAt(2).performClick();
        // The dialog's text is read through its window's decor view, since it belongs to no
        // activity.
        assertEquals("首个版本发布。",
                Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.des_btn));
    }
}
