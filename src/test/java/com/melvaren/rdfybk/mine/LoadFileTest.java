/*
 * Seeds two download records straight into the app's ObjectBox FileEvent box, each backed by a
 * tiny PDF in the external files directory. The newer file is then removed from disk, so its
 * record points at nothing. The download screen, opened from the mine tab, must list newest first
 * and show a toast for the missing file. It must also open the existing file in PdfActivity with
 * its path as the uri extra, and delete both the record and the file.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FileEvent;
import com.melvaren.rdfybk.ui.PdfActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.LoadFile.LoadFileActivity;

import io.objectbox.Box;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

/** Downloaded files: the FileEvent records in ObjectBox, newest first or oldest first, opened in PdfActivity, deleted. */
@RunWith(RobolectricTestRunner.class)
public class LoadFileTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void listsOpensAndDeletesDownloads() throws Exception {
        Accounts.signIn();
        Box<FileEvent> box = Host.app().getBoxStore().boxFor(FileEvent.class);
        // Added 2000 and 1000 seconds ago, so the second title is the newer download.
        File older = download("数据权利的宪法基础", 2000);
        File newer = download("数字经济与经济增长的理论框架", 1000);
        // The newer record stays in the box while its file is gone, which is the case the
        // missing-file toast covers.
        assertTrue(newer.delete());

        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.tv_download).performClick();
        LoadFileActivity files = Host.next(main, LoadFileActivity.class);
        RecyclerView list = files.findViewById(R.id.recycler_view);
        // Three children: the two file rows plus a header at index 0, which is why the rows are
        // read from index 1.
        Host.waitFor("the files", () -> list.getChildCount() == 3);
        assertTrue(Screens.rows(list).get(1).startsWith("数字经济与经济增长的理论框架 | "));
        // The newest row's file was deleted, so tapping it gives the not-found toast instead of
        // opening anything.
        list.getChildAt(1).findViewById(R.id.content).performClick();
        assertEquals("资源不存在...", ShadowToast.getTextOfLatestToast());

        // The sort toggle sits in child 0, the header above the file rows.
        list.getChildAt(0).findViewById(R.id.tv_time).performClick();
        Host.waitFor("the oldest first", () -> Screens.rows(list).get(1).startsWith("数据权利的宪法基础 | "));
        // Oldest first, row 1 is the older download, whose file still exists, so PdfActivity
        // receives its path.
        list.getChildAt(1).findViewById(R.id.content).performClick();
        assertEquals(older.getPath(), Host.next(files, PdfActivity.class).getIntent().getStringExtra("uri"));

        // Deleting the row must also remove the file on disk and its box record.
        list.getChildAt(1).findViewById(R.id.right).performClick();
        Host.waitFor("the deleted row", () -> Screens.rows(list).get(1).startsWith("数字经济"));
        assertFalse(older.exists());
        // Reads the box directly to confirm only the newer record remains.
        List<FileEvent> left = box.query().build().find();
        assertEquals(1, left.size());
        assertEquals("数字经济与经济增长的理论框架", left.get(0).getTitleName());
    }

    /** A finished download as DownFileService records it, added the given seconds ago. */
    private static File download(String title, int secondsAgo) throws Exception {
        // A file named after the title in the app's external files directory; its path becomes the
        // record's uri.
        File file = new File(Host.app().getExternalFilesDir(null), title + ".pdf");
        // Just a PDF header and end marker, enough for a file that exists and looks like a PDF.
        Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        FileEvent event = new FileEvent();
        event.setTitleName(title);
        event.setUri(file.getPath());
        event.setStatus(1);
        // secondsAgo * 1000L widens to long before multiplying, so 2000 seconds becomes 2,000,000
        // ms before now.
        event.setAddTime(new Date(System.currentTimeMillis() - secondsAgo * 1000L));
        Host.app().getBoxStore().boxFor(FileEvent.class).put(event);
        return file;
    }
}
