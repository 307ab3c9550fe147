/*
 * Covers SettingActivity in three tests. For a signed-in personal user, it checks the seven
 * leading rows in order and the screen each row starts, then logs out from the footer. For a
 * guest, it checks the shorter list and clears a cache file, with the size label updated. Binding
 * a phone takes the SMS code the stub prints, captured through StubLog. That bound number must
 * appear in row 0 once BindPhoneActivity's result is given back to settings.
 */
package com.melvaren.rdfybk.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Accounts;
import com.melvaren.rdfybk.mine.Screens;
import com.melvaren.rdfybk.mine.StubLog;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;
import com.melvaren.rdfybk.ui.modules.main.issue.IssueActivity;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdActivity;
import com.melvaren.rdfybk.utils.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Settings: the rows in their order for a personal user and a guest, each doing what its handler says. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void personalUserRowsInOrder() {
        Accounts.signIn();
        MainActivity main = Screens.mineTab();
        SettingActivity settings = open(main);
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // The expected cache size is computed by the same CacheUtils call the row uses, so the
        // text matches whatever the cache holds; only the first seven rows are compared, as the
        // footer lies below them.
        assertEquals(Arrays.asList("绑定手机号 | 去绑定", "修改密码", "清理缓存 | " + CacheUtils.getTotalCacheSize(settings),
                "当前版本 | V1.0", "常见问题", "意见反馈", "关于"), Screens.rows(rows).subList(0, 7));
        // targets[i - 1] is the screen that row i should start; rows 2 (clear cache) and 3
        // (version) start none.
        Class<?>[] targets = {UpdatePwdActivity.class, null, null, IssueActivity.class, FeedbackActivity.class, AboutActivity.class};
        for (int i = 1; i < 7; i++) {
            rows.getChildAt(i).performClick();
            if (targets[i - 1] != null) {
                // getNextStartedActivity removes each intent it returns, so no leftovers should
                // remain after the loop.
                assertEquals(targets[i - 1].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // No intent is left, which shows that rows 2 and 3 started nothing.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());

        // Scrolling to the end and laying the list out again makes the footer row bound, so its
        // texts can be read.
        Screens.scrollToEnd(rows);
        Host.waitFor("the footer", () -> Screens.rows(rows).contains("退出登录 | 隐私政策 | 用户协议"));
        // The button found inside the list is the logout button in the footer.
        rows.findViewById(R.id.btn).performClick();
        // After logout the saved user is reset to type 0 and an empty id.
        assertEquals(0, Host.repository().getPreferencesHelper().getUserInfo().getType());
        assertEquals("", Host.repository().getPreferencesHelper().getUserInfo().getUserid());
        Host.waitFor("the closed settings", settings::isFinishing);
        // After logout, the mine tab shows the login prompt in place of a name.
        assertEquals("点击登录", Screens.text(main, R.id.tv_name));
    }

    @Test
    public void guestClearsCacheWithItsSize() throws Exception {
        Host.saveUser(new User());
        // A 3072-byte file of zeros in a cache subfolder makes the cache size non-zero.
        File cached = new File(Host.app().getCacheDir(), "pages/cached.html");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3072]);
        SettingActivity settings = open(Screens.mineTab());
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        String size = CacheUtils.getTotalCacheSize(settings);
        assertNotEquals("0.0B", size);
        // A guest has no phone or password rows and no logout, so the list starts at clear cache
        // and ends with the two policy links.
        assertEquals(Arrays.asList("清理缓存 | " + size, "当前版本 | V1.0", "常见问题", "意见反馈", "关于", "隐私政策 | 用户协议"),
                Screens.rows(rows));
        rows.getChildAt(0).performClick();
        // Clearing waits for confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The row's size text changes to "0.0B" once the clearing finishes.
        Host.waitFor("the cleared cache", () -> Screens.rows(rows).get(0).equals("清理缓存 | 0.0B"));
        assertFalse(cached.exists());
        assertEquals("0.0B", CacheUtils.getTotalCacheSize(settings));
    }

    @Test
    public void boundPhoneFillsItsRow() {
        User user = Accounts.signIn();
        SettingActivity settings = open(Screens.mineTab());
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        // The request is peeked before Host.next so it can be matched when BindPhoneActivity's
        // result is given back.
        Intent request = shadowOf(settings).peekNextStartedActivityForResult().intent;
        BindPhoneActivity bind = Host.next(settings, BindPhoneActivity.class);
        // The phone number is built from the user id. For an id of "12": 12 × 7919 = 95028, which
        // is padded to "00095028", giving "13900095028". The id must parse as a number.
        String phone = "139" + String.format("%08d", Long.parseLong(user.getUserid()) * 7919 % 100000000);
        ((EditText) bind.findViewById(R.id.edit_phone)).setText(phone);
        String code;
        // The capture starts before the send-code tap, so the printed SMS code is caught.
        try (StubLog log = new StubLog()) {
            bind.findViewById(R.id.tv_singed).performClick();
            Pattern sent = Pattern.compile("SMS code for " + phone + ": (\\d{6})");
            Host.waitFor("the SMS code", () -> sent.matcher(log.text()).find());
            // The matcher in the wait lambda is discarded, so a new one must run find before
            // group(1) is read.
            Matcher m = sent.matcher(log.text());
            m.find();
            code = m.group(1);
        }
        ((EditText) bind.findViewById(R.id.edit_singed)).setText(code);
        bind.findViewById(R.id.login_btn).performClick();
        Host.waitFor("the bound phone", bind::isFinishing);
        // The bind screen's result is handed to settings by hand, the only way row 0 can learn the
        // number.
        shadowOf(settings).receiveResult(request, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        Host.waitFor("the phone in its row", () -> Screens.rows(rows).get(0).equals("绑定手机号 | " + phone));
    }

    private static SettingActivity open(MainActivity main) {
        main.findViewById(R.id.container_setting).performClick();
        SettingActivity settings = Host.next(main, SettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // More than four rows are required before the callers read or tap rows near the top of the
        // list.
        Host.waitFor("the rows", () -> rows.getChildCount() > 4);
        return settings;
    }
}
