/*
 * Checks password screens, logout and institution login against the stub, and how the stored
 * User's type changes: 0 with no login, 1 for a personal account, 2 for an institution alone, 3
 * for an account inside an institution. Logout, quitting the institution and expiry each move the
 * type down one of these steps, unless the account is an institution's personal one. The stub
 * server is static in Host and started once, so data a test changes there lasts into later tests.
 * Helpers such as page, type, toast and stored come from LoginTest.
 */
package com.melvaren.rdfybk.account;

import static com.melvaren.rdfybk.account.LoginTest.page;
import static com.melvaren.rdfybk.account.LoginTest.stored;
import static com.melvaren.rdfybk.account.LoginTest.toast;
import static com.melvaren.rdfybk.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.reprint.ReprintQueryTest;
import com.melvaren.rdfybk.ui.modules.account.forget.ForgetPassWordActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginPresenter;
import com.melvaren.rdfybk.ui.modules.account.org.personal.OrgPersonalLoginActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Passwords, logout, the refused institution login and the institution user's types and expiry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AccountTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    /**
     * DAY is long, so 66 * DAY = 5,702,400,000 ms stays exact even though it is beyond int range.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    static User user(int type, String userid, String username, String password) {
        User user = new User();
        user.setType(type);
        user.setUserid(userid);
        user.setUsername(username);
        user.setPassword(password);
        return user;
    }

    /** An institution user of 501 whose login was saved `age` ms ago. */
    static User institution(User user, long age) {
        user.setCustomId("501");
        user.setCustomName("东方大学");
        user.setBuydbs("01:1,02:1");
        // The login's age is measured back from now; age 0 counts as just saved.
        user.setCustomTime(System.currentTimeMillis() - age);
        return user;
    }

    @Test
    public void forgottenPasswordIsSentByEmail() {
        Host.server();
        LoginActivity login = Host.launch(LoginActivity.class);
        page(login, PwdLoginFragment.class).findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPassWordActivity forget = Host.next(login, ForgetPassWordActivity.class);
        View root = forget.findViewById(android.R.id.content);
        // The empty field is refused on the screen first; an unknown address is refused by the
        // stub and leaves the screen open.
        forget.findViewById(R.id.send_email_btn).performClick();
        toast("请输入邮箱...");
        type(root, R.id.edit, "nobody@example.com");
        forget.findViewById(R.id.send_email_btn).performClick();
        toast("该邮箱未注册");
        assertFalse(forget.isFinishing());
        // A failed request must close its loading dialog; only a registered address then finishes
        // the screen.
        Host.tapWithoutServer(forget.findViewById(R.id.send_email_btn));
        type(root, R.id.edit, "reader01@example.com");
        forget.findViewById(R.id.send_email_btn).performClick();
        Host.waitFor("the mail sent", forget::isFinishing);
    }

    @Test
    public void changePasswordFollowsItsRules() {
        Host.server();
        Host.saveUser(user(1, "10003", "teacher03", "teacher123"));
        SettingActivity settings = Host.launch(SettingActivity.class);
        ReprintQueryTest.tap(settings.findViewById(R.id.recycler_view), "修改密码");
        UpdatePwdActivity update = Host.next(settings, UpdatePwdActivity.class);
        View root = update.findViewById(android.R.id.content);
        type(root, R.id.edit_old, "teacher123");
        update.findViewById(R.id.login_btn).performClick();
        toast("请填写完信息...");
        type(root, R.id.edit_new1, "12345");
        type(root, R.id.edit_new2, "12345");
        // "12345" has five characters, one below the required six.
        update.findViewById(R.id.login_btn).performClick();
        toast("密码长度至少为6...");
        type(root, R.id.edit_new1, "teacher456");
        type(root, R.id.edit_new2, "teacher457");
        update.findViewById(R.id.login_btn).performClick();
        toast("输入的两次密码不一致...");
        type(root, R.id.edit_new2, "teacher456");
        // With the server cut off the request fails, and the screen must survive it for the checks
        // that follow.
        Host.tapWithoutServer(update.findViewById(R.id.login_btn));
        type(root, R.id.edit_old, "teacher000");
        type(root, R.id.edit_new2, "teacher456");
        update.findViewById(R.id.login_btn).performClick();
        toast("原密码错误");
        assertFalse(update.isFinishing());
        type(root, R.id.edit_old, "teacher123");
        update.findViewById(R.id.login_btn).performClick();
        Host.waitFor("the password changed", update::isFinishing);
        // Logs in through the app's own Retrofit to prove the stub now accepts the new password;
        // errno 0 means success.
        ApiServer api = Host.repository().getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        assertEquals(0, api.Login("teacher03", "teacher456").blockingFirst().getData().get(0).getErrno());
        // Because the stub outlives this test, its password for teacher03 is put back for later
        // tests.
        api.updatePwd("10003", "teacher456", "teacher123").blockingFirst(); // the data set's password again
    }

    @Test
    public void logoutFromSettingsDropsTheAccount() {
        Host.server();
        Host.saveUser(user(1, "10001", "reader01", "reader123"));
        SettingActivity settings = Host.launch(SettingActivity.class);
        settings.findViewById(R.id.btn).performClick();
        assertTrue(settings.isFinishing());
        // A plain account's logout leaves a type-0 user with no userid.
        assertEquals(0, stored().getType());
        assertEquals("", stored().getUserid());

        // an account inside an institution keeps the institution
        Host.saveUser(institution(user(3, "10001", "reader01", "reader123"), 0));
        settings = Host.launch(SettingActivity.class);
        settings.findViewById(R.id.btn).performClick();
        assertTrue(settings.isFinishing());
        // Logging out of an account inside an institution drops only the account: type 3 becomes 2
        // and customId 501 stays.
        assertEquals(2, stored().getType());
        assertEquals("", stored().getUserid());
        assertEquals("501", stored().getCustomId());
    }

    @Test
    public void institutionLoginIsRefusedByTheLicenceCheck() {
        Host.server();
        // With location permissions granted but no provider enabled, turning the switch on can
        // only give the location failure toast.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CHANGE_WIFI_STATE);
        OrgLoginActivity org = Host.launch(OrgLoginActivity.class);
        CompoundButton on = org.findViewById(R.id.btn_switch);
        on.setChecked(true);
        toast("地理位置获取失败！");
        on.setChecked(false);

        LocationManager places = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        shadowOf(places).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A GPS fix at 39.9, 116.4 lets the request reach the stub, which refuses the institution,
        // so the stored type stays 0.
        shadowOf(places).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        on.setChecked(true);
        toast("机构识别失败...");
        assertEquals(0, stored().getType());

        org.findViewById(R.id.btn_login).performClick();
        OrgPersonalLoginActivity personal = Host.next(org, OrgPersonalLoginActivity.class);
        View root = personal.findViewById(android.R.id.content);
        type(root, R.id.edit_account, "reader01");
        type(root, R.id.edit_pwd, "reader123");
        // The personal institution login is refused by the stub as well, and the screen stays
        // open.
        personal.findViewById(R.id.login_btn).performClick();
        toast("登录失败...");
        assertFalse(personal.isFinishing());
        assertEquals(0, stored().getType());
    }

    @Test
    public void institutionLoginSavedAndQuitMovesTheUserType() {
        Host.server();
        OrgLoginPresenter presenter = new OrgLoginPresenter(Host.repository());
        // With no account stored, saving an institution gives type 2 and a customTime within the
        // last minute.
        presenter.saveUser(501, "东方大学", "01:1");
        assertEquals(2, stored().getType());
        assertEquals("501", stored().getCustomId());
        assertTrue(System.currentTimeMillis() - stored().getCustomTime() < 60_000);

        Host.saveUser(user(1, "10001", "reader01", "reader123"));
        // Saving an institution over a type-1 account gives type 3.
        presenter.saveUser(502, "北方社会科学院", "01:1");
        assertEquals(3, stored().getType());
        Host.launch(MainActivity.class);
        assertEquals("a fresh institution login stays", 3, stored().getType());

        OrgLoginActivity org = Host.launch(OrgLoginActivity.class);
        assertEquals(View.VISIBLE, org.findViewById(R.id.btn_quit).getVisibility());
        // Quitting from type 3 keeps the account (type 1, userid 10001) and clears the
        // institution.
        org.findViewById(R.id.btn_quit).performClick();
        assertEquals(1, stored().getType());
        assertEquals("10001", stored().getUserid());
        assertEquals("", stored().getCustomId());

        User personal = institution(user(3, "10001", "reader01", "reader123"), 0);
        personal.setCustomPersonalUser(true);
        Host.saveUser(personal);
        // For an institution's personal account, quitting drops both, leaving type 0 and no
        // userid.
        Host.launch(OrgLoginActivity.class).findViewById(R.id.btn_quit).performClick();
        assertEquals(0, stored().getType());
        assertEquals("", stored().getUserid());
    }

    @Test
    public void institutionLoginExpiresAfter65Days() {
        // Twenty days is inside the validity period and 66 days is outside it; MainActivity
        // applies expiry as it starts.
        Host.saveUser(institution(user(2, null, null, null), 20 * DAY));
        Host.launch(MainActivity.class);
        assertEquals("valid for 65 days", 2, stored().getType());

        Host.saveUser(institution(user(2, null, null, null), 66 * DAY));
        Host.launch(MainActivity.class);
        assertEquals(0, stored().getType());
        assertEquals("", stored().getCustomId());

        Host.saveUser(institution(user(3, "10001", "reader01", "reader123"), 66 * DAY));
        Host.launch(MainActivity.class);
        // An expired type 3 falls back to its account: type 1, the same userid, and no purchased
        // databases.
        assertEquals(1, stored().getType());
        assertEquals("10001", stored().getUserid());
        assertEquals("", stored().getBuydbs());

        User personal = institution(user(3, "10001", "reader01", "reader123"), 66 * DAY);
        personal.setCustomPersonalUser(true);
        Host.saveUser(personal);
        Host.launch(MainActivity.class);
        // An expired institution's personal account is not downgraded by MainActivity.
        assertEquals("an institution's personal account is left as it is", 3, stored().getType());
    }
}
