/*
 * Drives the mine tab's information page as a signed-in user would, checking each change in three
 * places: the row text, the user info saved in preferences, and what the stub returns on a fresh
 * login check. There are three changes: an email typed into EditInfoActivity, subjects ticked on a
 * capped list, and an avatar chosen through the photo picker. Robolectric does not carry a result
 * from one activity back to another, so openRow and returnTo do that work. openRow waits out the
 * page's repeat-tap guard and takes the started EditInfoActivity. returnTo waits for it to finish
 * and gives its result code and intent back to MainActivity.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.information.EditInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/** The information page: its rows, edits saved through the stub, and a picked avatar compressed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void editsInformationAndUploadsAvatar() throws Exception {
        // The returned user supplies the username, id and password that later assertions and the
        // login check compare against.
        User user = Accounts.signIn();
        MainActivity main = Screens.mineTab();
        // Tapping the name on the mine page opens the information page, which is then looked up by
        // its fragment tag.
        main.findViewById(R.id.tv_name).performClick();
        View page = Screens.minePage(main, "MineInformationFragment");
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        // The rows fill in after the page shows, and rows 0 to 2 are used below, so at least three
        // children must be present.
        Host.waitFor("the rows", () -> rows.getChildCount() > 2);
        // Screens.rows joins a row's visible, non-empty texts with " | ", so row 0 reads as its
        // label followed by the username.
        assertEquals("用户名 | " + user.getUsername(), Screens.rows(rows).get(0));

        EditInfoActivity edit = openRow(main, rows, 1);
        ((EditText) edit.findViewById(R.id.edit)).setText("reader@example.org");
        edit.findViewById(R.id.btn).performClick();
        // Without returnTo, EditInfoActivity's result never reaches the page, and row 1 would keep
        // its old text.
        returnTo(main, edit);
        assertEquals("邮箱 | reader@example.org", Screens.rows(rows).get(1));
        assertEquals("reader@example.org", Host.repository().getPreferencesHelper().getUserInfo().getEmail());
        // Logging in again with the same credentials shows that the stub stored the email, not
        // only the app; blockingFirst waits for the first answer.
        assertEquals("reader@example.org", Accounts.api().loginCheck(user.getUserid(), user.getUsername(), user.getPassword(), "1")
                .blockingFirst().getData().get(0).getInfo().getEmail());

        EditInfoActivity subjects = openRow(main, rows, 2);
        RecyclerView choices = subjects.findViewById(R.id.recycler_view);
        // Positions 0, 1 and 2 are ticked first, so the fourth tap (position 3) is over the limit
        // of three and only shows the toast. The saved codes come out as "01,02,03" in list order,
        // not in tap order 1, 0, 2.
        for (int i : new int[]{1, 0, 2, 3}) {
            choices.getChildAt(i).performClick();
        }
        assertEquals("最多只能选择3个学科...", ShadowToast.getTextOfLatestToast());
        subjects.findViewById(R.id.btn_ok).performClick();
        returnTo(main, subjects);
        assertEquals("学科选择 | 法律", Screens.rows(rows).get(2));
        assertEquals("01,02,03", Host.repository().getPreferencesHelper().getUserInfo().getFavoriteclass());

        // A 1600 by 1200 noise JPEG is large and compresses poorly, so a smaller upload shows that
        // the app compressed it.
        byte[] photo = Screens.photo(1600, 1200);
        Uri picked = Uri.parse("content://media/picker/0/photo.jpg");
        // The app's content resolver will now read these bytes when it opens the picked uri.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        page.findViewById(R.id.container_header).performClick();
        // peek leaves the request queued and gives the intent that receiveResult must be matched
        // against.
        Intent picker = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals("android.provider.action.PICK_IMAGES", picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        Host.waitFor("the upload", () -> ShadowToast.showedToast("头像上传成功"));
        String avatar = Host.repository().getPreferencesHelper().getUserInfo().getAvaternormal();
        // Only the start of the URL is fixed, as the user id plus ".jpg"; anything may follow it.
        assertTrue(avatar, avatar.startsWith("http://api.periodicals.example/avatar/" + user.getUserid() + ".jpg"));
        try (InputStream uploaded = new URL(avatar).openStream()) {
            int size = uploaded.readAllBytes().length;
            // A size above 0 and below the original's shows that a non-empty, compressed file
            // reached the stub.
            assertTrue("uploaded " + size + " of " + photo.length + " bytes", size > 0 && size < photo.length);
        }
    }

    @Test
    public void emptyEditIsNotSent() {
        Accounts.signIn();
        MainActivity main = Screens.mineTab();
        // This time the page is opened through the edit icon instead of the name.
        main.findViewById(R.id.img_edit).performClick();
        RecyclerView rows = Screens.minePage(main, "MineInformationFragment").findViewById(R.id.recycler_view);
        main.findViewById(R.id.tv_name).performClick(); // a second tap keeps the open page
        // Row 3 is the one edited, so more than three children are needed.
        Host.waitFor("the rows", () -> rows.getChildCount() > 3);
        EditInfoActivity edit = openRow(main, rows, 3);
        // The field is left as it opened, with nothing typed.
        edit.findViewById(R.id.btn).performClick();
        assertEquals("请填写信息再确认...", ShadowToast.getTextOfLatestToast());
        // A rejected edit keeps the screen open, and its loading view stays hidden because nothing
        // was sent.
        assertFalse(edit.isFinishing());
        assertEquals(View.GONE, edit.findViewById(R.id.loading_view).getVisibility());
    }

    /** Taps a row as a user does, past the half second in which the page ignores a second jump to the same screen. */
    private static EditInfoActivity openRow(MainActivity main, RecyclerView rows, int position) {
        // Advancing the main looper's clock by 600 ms clears the page's half-second guard with
        // room to spare. Without it, a second openRow in the same test is ignored and Host.next
        // finds no new activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        rows.getChildAt(position).performClick();
        return Host.next(main, EditInfoActivity.class);
    }

    /** Waits for the edit screen to close with its result, then hands that result back to the page that asked. */
    private static void returnTo(MainActivity main, EditInfoActivity edit) {
        Host.waitFor("the saved edit", edit::isFinishing);
        // get, unlike peek, takes the request off the queue, so the next openRow and returnTo pair
        // sees its own request.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditInfoActivity.class.getName(), request.getComponent().getClassName());
        // The edit screen's own result code and intent are passed through unchanged, as the
        // platform would on return.
        shadowOf(main).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Host.waitFor("the row", () -> true);
    }
}
