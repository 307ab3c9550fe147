/*
 * Robolectric tests sign in through the login screen's password and phone tabs and through the
 * WeChat callback, against the stub server that Host.server() starts. Each test then checks which
 * screen follows and which user the preferences helper stored. Helpers find a tab's fragment view,
 * fill fields, wait for toasts, and capture the SMS code that the stub prints to System.out. The
 * WeChat test goes on through phone binding and subject choice, then asks the server's login check
 * whether the subjects and research were saved.
 */
package com.melvaren.rdfybk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.reprint.ReprintQueryTest;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.login.phone.PhoneLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Signing in: password, phone and SMS code, WeChat, with phone binding and the first login's subjects. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The rule that Host.closeScreens() returns is applied around every test in this class.
     */
    @Rule
    public final TestRule closing = Host.closeScreens();

    /**
     * The stub server is started before the launch so that the activity's first requests reach it.
     * The "selectTab" extra picks the page: the tests use 0 for the password page and 1 for the
     * phone page.
     */
    static LoginActivity login(int tab) {
        Host.server();
        return Host.launch(LoginActivity.class, new Intent(Host.app(), LoginActivity.class).putExtra("selectTab", tab));
    }

    /**
     * Only the activity's top-level fragments are searched, and the first one of the given type
     * wins; when none matches, the AssertionError names the type so the test fails clearly.
     */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Text is set directly on the TextView, with no key events, so the screen reads only the final
     * value.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Tests that expect nothing to be saved check for a type of 0 in this user.
     */
    static User stored() {
        return Host.repository().getPreferencesHelper().getUserInfo();
    }

    static void toast(String text) {
        // This waits until the latest toast is exactly this text, so a toast whose wording differs
        // only slightly still fails the wait.
        Host.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs send and returns the code the stub printed for the phone, as the SMS would bring it. */
    static String smsCode(String phone, Runnable send) {
        // The original stream is kept so that output still reaches the console through the tee and
        // can be restored afterwards.
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Each byte goes both to the console and to the buffer. The buffer is locked because the
        // stub may print from another thread while the wait below reads it.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (seen) {
                    seen.write(b);
                }
            }
        }, true));
        try {
            send.run();
            // The pattern captures the six digits printed after this phone number; other phones'
            // codes in the same output are ignored.
            Pattern line = Pattern.compile("\\[stub\\] SMS code for " + phone + ": (\\d{6})");
            // This one-element array lets the wait's lambda hand the matched code back out.
            String[] code = new String[1];
            Host.waitFor("the SMS code", () -> {
                synchronized (seen) {
                    Matcher m = line.matcher(new String(seen.toByteArray(), StandardCharsets.UTF_8));
                    // The assignment runs only after a match, and a matched group is never null,
                    // so the condition is true exactly when find succeeds. The whole buffer is
                    // searched each time, so the first matching line wins.
                    return m.find() && (code[0] = m.group(1)) != null;
                }
            });
            return code[0];
        } finally {
            // Restoring in finally puts System.out back even when the wait fails or times out.
            System.setOut(out);
        }
    }

    /** Binds the phone on the bind screen with the code the stub sends. */
    static void bindPhone(BindPhoneActivity bind, String phone) {
        type(bind.findViewById(android.R.id.content), R.id.edit_phone, phone);
        // Clicking tv_singed asks for the code; the code is typed only after the stub has printed
        // it.
        String code = smsCode(phone, () -> bind.findViewById(R.id.tv_singed).performClick());
        type(bind.findViewById(android.R.id.content), R.id.edit_singed, code);
        bind.findViewById(R.id.login_btn).performClick();
        // Finishing the bind screen marks success, and the stored user must then carry the new
        // phone number.
        Host.waitFor("the phone bound", bind::isFinishing);
        assertEquals(phone, stored().getTelphone());
    }

    static LoginCheckBean.DataBean check(User user) {
        // This calls the app's own Retrofit ApiServer and blocks on it, so the test reads what the
        // server holds rather than the local copy. The user type is sent as a string, and the
        // first data item is returned.
        return Host.repository().getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .loginCheck(user.getUserid(), user.getUsername(), user.getPassword(), user.getUsertype() + "")
                .blockingFirst().getData().get(0);
    }

    @Test
    public void passwordLoginStoresTheUserAndGoesToMain() {
        LoginActivity login = login(0);
        View pwd = page(login, PwdLoginFragment.class);
        type(pwd, R.id.edit_account, "reader01");
        type(pwd, R.id.edit_pwd, "reader123");
        pwd.findViewById(R.id.login_btn).performClick();
        Host.waitFor("the login", login::isFinishing);
        Host.next(login, MainActivity.class);
        User user = stored();
        assertEquals(1, user.getType());
        assertEquals("10001", user.getUserid());
        assertEquals("13800000001", user.getTelphone());
        assertEquals("01,02", user.getFavoriteclass());
    }

    @Test
    public void emptyShortAndWrongPasswordsAreTold() {
        LoginActivity login = login(0);
        View pwd = page(login, PwdLoginFragment.class);
        type(pwd, R.id.edit_account, "reader01");
        // The three failures run in order on the same screen: no password, then a 5-character one,
        // then a wrong one, and each must raise its own toast.
        pwd.findViewById(R.id.login_btn).performClick();
        toast("用户名和密码不能为空...");
        type(pwd, R.id.edit_pwd, "12345");
        pwd.findViewById(R.id.login_btn).performClick();
        toast("密码不能低于6位...");
        type(pwd, R.id.edit_pwd, "reader124");
        pwd.findViewById(R.id.login_btn).performClick();
        toast("用户名或密码错误");
        assertFalse(login.isFinishing());
        // After a refusal the screen stays open, its loading view is hidden, and no user is saved.
        assertEquals(View.GONE, login.findViewById(R.id.loading_view).getVisibility());
        assertEquals(0, stored().getType());
    }

    @Test
    public void firstLoginWithoutPhoneOffersBindingThenSubjects() {
        LoginActivity login = login(0);
        View pwd = page(login, PwdLoginFragment.class);
        type(pwd, R.id.edit_account, "scholar02");
        type(pwd, R.id.edit_pwd, "scholar123");
        pwd.findViewById(R.id.login_btn).performClick();
        Host.waitFor("the login", login::isFinishing);
        // The user has no phone, so the login leads to the bind screen and not to main; tv_right
        // skips binding and goes on to choosing subjects.
        BindPhoneActivity bind = Host.next(login, BindPhoneActivity.class);
        assertEquals("10002", stored().getUserid());
        bind.findViewById(R.id.tv_right).performClick();
        Host.next(bind, InterestedSubjectActivity.class);
    }

    @Test
    public void phoneLoginTakesTheSmsCodeAndRefusesAWrongOne() {
        LoginActivity login = login(1);
        View phone = page(login, PhoneLoginFragment.class);
        ((CheckBox) phone.findViewById(R.id.checkbox)).setChecked(true);
        type(phone, R.id.edit_phone, "13800000001");
        String code = smsCode("13800000001", () -> phone.findViewById(R.id.tv_singed).performClick());

        // The wrong code is chosen so that it always differs from the real one: if the real code
        // is 000000, 111111 is used instead.
        type(phone, R.id.edit_singed, code.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.login_btn).performClick();
        toast("验证码错误");
        assertFalse(login.isFinishing());
        assertEquals(0, stored().getType());

        // The same screen then accepts the correct code, which shows that a refusal does not lock
        // the form.
        type(phone, R.id.edit_singed, code);
        phone.findViewById(R.id.login_btn).performClick();
        Host.waitFor("the login", login::isFinishing);
        Host.next(login, MainActivity.class);
        assertEquals(1, stored().getType());
        assertEquals("10001", stored().getUserid());
        assertEquals("01,02", stored().getFavoriteclass());
    }

    @Test
    public void weChatSignInBindsAPhoneAndStoresTheAccount() {
        // The server is started here because WXEntryActivity is launched directly, without going
        // through login().
        Host.server();
        WXEntryActivity wx = Host.launch(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = "wx-code-login-test";
        resp.state = "rdfybk";
        // The response is built the way the WeChat SDK would deliver it and is handed straight to
        // onResp.
        wx.onResp(resp);
        Host.waitFor("the WeChat sign-in", wx::isFinishing);
        BindPhoneActivity bind = Host.next(wx, BindPhoneActivity.class);
        User user = stored();
        assertEquals(1, user.getType());
        assertTrue(user.getUsername().startsWith("wx_"));

        bindPhone(bind, "13900000003");

        // a first sign-in has no subjects yet: binding leads on to choosing them
        InterestedSubjectActivity subjects = Host.next(bind, InterestedSubjectActivity.class);
        View list = subjects.findViewById(R.id.recycler_view);
        // The two subjects tapped are expected to be saved as the codes 01 and 03, both locally
        // and on the server.
        ReprintQueryTest.tap(list, "法律");
        ReprintQueryTest.tap(list, "教育");
        type(subjects.findViewById(android.R.id.content), R.id.edit_research, "高校治理");
        subjects.findViewById(R.id.btn_ok).performClick();
        Host.waitFor("the subjects saved", subjects::isFinishing);
        Host.next(subjects, MainActivity.class);
        // The user id must still be the one that the WeChat sign-in created.
        assertEquals(user.getUserid(), stored().getUserid());
        assertEquals("01,03", stored().getFavoriteclass());
        LoginCheckBean.DataBean server = check(stored());
        assertEquals("01,03", server.getFclass());
        assertEquals("高校治理", server.getResearch());
    }
}
