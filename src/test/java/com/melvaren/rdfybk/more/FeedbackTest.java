/*
 * Opens FeedbackActivity from a guest's settings list and sends feedback, reading the result from
 * the stub's printed log line. That line has the form "[type] with N photo(s): text". The first
 * test picks a type and types text. It then returns four photos from the picker, which is capped
 * at three. It checks that only three are kept, each with a delete icon, and that the compressed
 * copies in the cache are smaller than the source. The second test sends a single photo of 1 KB or
 * less with no text. The third shows that whitespace-only text is refused without a request.
 */
package com.melvaren.rdfybk.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Screens;
import com.melvaren.rdfybk.mine.StubLog;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;

/** Feedback: a type, a text and up to three photos from the photo picker, compressed and sent as multipart. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void sendsTypeTextAndCompressedPhotos() throws Exception {
        FeedbackActivity feedback = open();
        RecyclerView types = feedback.findViewById(R.id.recycler_view_type);
        // The type list shows six choices.
        Host.waitFor("the types", () -> types.getChildCount() == 6);
        // The type at position 2 is the one that appears as "[首页推荐]" in the log line.
        types.getChildAt(2).performClick();
        ((EditText) feedback.findViewById(R.id.edit_content)).setText("推荐的文章与所选学科不符");
        // The counter shows characters typed out of 200; the text has 12 characters.
        assertEquals("12/200", Screens.text(feedback, R.id.tv_number));

        RecyclerView photos = feedback.findViewById(R.id.rlv_upload);
        // With no photos yet, the list holds only the add tile.
        Host.waitFor("the add tile", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        Intent picker = shadowOf(feedback).peekNextStartedActivityForResult().intent;
        assertEquals("android.provider.action.PICK_IMAGES", picker.getAction());
        // The picker request carries the limit of three, which the app applies again below.
        assertEquals(3, picker.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        byte[] photo = Screens.photo(800, 600);
        ClipData picked = null;
        // Four uris, one over the limit, are each registered so that any of them the app reads
        // gives the same bytes.
        for (int i = 1; i <= 4; i++) {
            Uri uri = Uri.parse("content://media/picker/0/shot" + i + ".jpg");
            shadowOf(feedback.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
            if (picked == null) {
                // The ClipData starts with an empty label and the first uri, and the other three
                // are added as items.
                picked = ClipData.newRawUri("", uri);
            } else {
                picked.addItem(new ClipData.Item(uri));
            }
        }
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, answer);
        // With one photo the list holds two items, the photo and the add tile, as the second test
        // shows. A count of three here means three photos kept and the add tile removed at the
        // limit.
        Host.waitFor("three photos", () -> photos.getAdapter().getItemCount() == 3 && photos.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, photos.getChildAt(i).findViewById(R.id.del_img).getVisibility());
        }
        // At least three files are expected, since the folder may hold files besides those of this
        // test.
        File[] compressed = new File(feedback.getCacheDir(), "compressed").listFiles();
        assertTrue(compressed.length >= 3);
        for (File file : compressed) {
            // Every compressed copy must be smaller than the 800 by 600 source.
            assertTrue(file.length() + " of " + photo.length, file.length() < photo.length);
        }

        try (StubLog log = new StubLog()) {
            feedback.findViewById(R.id.btn).performClick();
            Host.waitFor("the answer", feedback::isFinishing);
            // The log line shows the chosen type, that all three photos arrived, and the typed
            // text.
            assertTrue(log.text(), log.text().contains("[首页推荐] with 3 photo(s): 推荐的文章与所选学科不符"));
        }
        // The success toast is checked after the capture ends, once the screen is closing.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /** A photo of 1 KB or less is not compressed (Luban gives the file back) and must still be sent; a photo needs no text. */
    @Test
    public void photoTooSmallToCompressIsSentAlone() throws Exception {
        FeedbackActivity feedback = open();
        byte[] photo = Screens.photo(16, 16);
        assertTrue(photo.length <= 1024);
        Uri uri = Uri.parse("content://media/picker/0/icon.jpg");
        shadowOf(feedback.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        RecyclerView photos = feedback.findViewById(R.id.rlv_upload);
        Host.waitFor("the add tile", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        Intent answer = new Intent();
        answer.setClipData(ClipData.newRawUri("", uri));
        shadowOf(feedback).receiveResult(shadowOf(feedback).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        // Two items means the photo plus the add tile.
        Host.waitFor("the photo", () -> photos.getAdapter().getItemCount() == 2);
        try (StubLog log = new StubLog()) {
            feedback.findViewById(R.id.btn).performClick();
            Host.waitFor("the answer", feedback::isFinishing);
            // No type was tapped, so the line shows the type selected by default, and the text
            // after the colon is empty.
            assertTrue(log.text(), log.text().contains("[论文/期刊资源] with 1 photo(s): "));
        }
    }

    @Test
    public void emptyFeedbackIsTold() {
        FeedbackActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.edit_content)).setText("   ");
        try (StubLog log = new StubLog()) {
            feedback.findViewById(R.id.btn).performClick();
            Host.waitFor("the tip", () -> ShadowToast.showedToast("请填写信息..."));
            // No request to the feedback endpoint was made.
            assertFalse(log.text().contains("addmessageback"));
        }
        assertFalse(feedback.isFinishing());
    }

    private static FeedbackActivity open() {
        Host.saveUser(new User());
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.container_setting).performClick();
        SettingActivity settings = Host.next(main, SettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // Feedback is settings row 3, so at least four rows must be present.
        Host.waitFor("the settings", () -> rows.getChildCount() > 3);
        rows.getChildAt(3).performClick();
        return Host.next(settings, FeedbackActivity.class);
    }
}
