/*
 * Drives start-up and the main screen's tabs under Robolectric, with every screen opened through
 * Host so its HTTP reaches the stub server. The first test walks a first run end to end: the
 * splash opens the guide after its delay, declining the privacy dialog stores browse mode, the
 * guide's last page opens the preview, and "just looking" enters the main screen as a type-0 user,
 * after which a second splash goes straight to the main screen. The remaining tests check which of
 * the three tab fragments is shown, the guest prompt on the reprint tab, a splash left early, and
 * recreation of the main screen.
 */
package com.melvaren.rdfybk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.local.PreferencesHelper;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.WelcomeGuideActivity;
import com.melvaren.rdfybk.ui.modules.main.pre.PreviewActivity;
import com.melvaren.rdfybk.ui.modules.main.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Closes every activity Host.launch opened, once running calls end or five seconds pass, so a
     * late answer cannot reach the window of a finished test.
     */
    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void firstStartGoesThroughGuideAndPreviewLaterStartsGoStraightToMain() {
        Activity splash = Host.launch(SplashActivity.class);
        // Advancing the main looper's clock by 2.1 s runs the splash's delayed start; Host.next
        // then asserts the guide was started and creates it with that intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        WelcomeGuideActivity guide = Host.next(splash, WelcomeGuideActivity.class);

        // Declining the privacy dialog keeps the app in browse mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_cancel).performClick();
        PreferencesHelper prefs = Host.repository().getPreferencesHelper();
        assertEquals("browse", prefs.getStringValue("browseMode", ""));

        ViewPager pager = guide.findViewById(R.id.view_page);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps straight to the fourth and last page; its tv_go button only shows once that page
        // is attached, hence the wait.
        pager.setCurrentItem(3, false);
        Host.waitFor("the last page's button", () -> startButton(pager) != null);
        startButton(pager).performClick();

        // The preview's institution check goes to the stub, which refuses it: the screen stays.
        PreviewActivity preview = Host.next(guide, PreviewActivity.class);
        // The "first" flag turning false marks the preview's institution check as answered; the
        // extra idle runs whatever that answer posted before the screen is checked.
        Host.waitFor("the institution check", () -> !prefs.getBooleanValue("first", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.just_looking).performClick();
        Host.next(preview, MainActivity.class);
        assertEquals(0, prefs.getUserInfo().getType());

        // With the first run recorded, the same splash now opens MainActivity instead of the
        // guide.
        Activity again = Host.launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Host.next(again, MainActivity.class);
    }

    @Test
    public void tabsSwitchAndTheReprintTabAsksGuestsForInstitutionLogin() {
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, R.id.fm_mine);

        main.findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, R.id.fm_query);
        // The guest prompt only appears for the reprint tab; tab3 opened no dialog.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请进行机构登录", ((TextView) prompt.findViewById(R.id.tv_des)).getText().toString());
        prompt.findViewById(R.id.tv_positive).performClick();
        Host.next(main, OrgLoginActivity.class);

        // Cancelling the prompt leaves fm_query hidden again and returns to fm_home.
        main.findViewById(R.id.tab2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, R.id.fm_home);
    }

    @Test
    public void anInstitutionUserGoesToTheReprintTabWithoutPrompt() {
        User user = new User();
        user.setType(2);
        user.setCustomId("501");
        user.setCustomName("东方大学");
        // A customTime of now keeps this institution login inside its validity period, so
        // MainActivity keeps type 2.
        user.setCustomTime(System.currentTimeMillis());
        Host.server();
        Host.saveUser(user);
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, R.id.fm_query);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothing() {
        // Built directly rather than through Host.launch, so the closing rule never touches it; it
        // is destroyed before its 2.1 s delay runs.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void turningThePhoneKeepsTheReprintQueryScreen() {
        // Started by hand because Robolectric.buildActivity does not start the stub the way
        // Host.launch does.
        Host.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment reprint = main.get().getSupportFragmentManager().findFragmentById(R.id.fm_query);
        assertNotNull(reprint.getChildFragmentManager().findFragmentByTag("QueryFragment").getView());
        // Closed here because this controller is not in Host's list of screens.
        main.close();
    }

    /**
     * Exactly the fragment with this id must be unhidden, and it must also report isVisible.
     */
    private static void assertShown(MainActivity main, int id) {
        for (int other : new int[] {R.id.fm_home, R.id.fm_query, R.id.fm_mine}) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentById(other);
            assertEquals(other == id, !fragment.isHidden());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(id).isVisible());
    }

    /**
     * The ViewPager holds only the attached pages as children, so this returns null until the last
     * page, the only one with a visible tv_go, is among them.
     */
    private static View startButton(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View go = pager.getChildAt(i).findViewById(R.id.tv_go);
            if (go != null && go.getVisibility() == View.VISIBLE) {
                return go;
            }
        }
        return null;
    }
}
