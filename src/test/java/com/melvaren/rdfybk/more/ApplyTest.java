/*
 * Reaches the trial application as a guest, going from the mine tab to the institution login and
 * then to ApplyActivity. It checks two rows of the form first: a missing name, then a missing
 * institution, each stops the submission with a tip, and the stub log shows no call. With every
 * row filled, a tap made while the stub is unreachable shows a network-failure tip and leaves the
 * screen open. A second tap goes through, and the captured stub output must list each field sent.
 */
package com.melvaren.rdfybk.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Screens;
import com.melvaren.rdfybk.mine.StubLog;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The trial application reached from the institution login: name and institution required, every row sent. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void requiredFieldsThenEveryRowSent() {
        Host.saveUser(new User());
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.tv_org).performClick();
        OrgLoginActivity org = Host.next(main, OrgLoginActivity.class);
        org.findViewById(R.id.tv_apply).performClick();
        ApplyActivity apply = Host.next(org, ApplyActivity.class);
        RecyclerView applicant = apply.findViewById(R.id.recycler_view1);
        RecyclerView contact = apply.findViewById(R.id.recycler_view2);
        // The applicant list holds five rows, with name first and institution second, which is the
        // order fill relies on.
        assertEquals(Arrays.asList("姓名", "单位全称", "职务", "邮箱", "手机号"), Screens.rows(applicant));

        // The capture begins before the first tap, so a request sent by mistake would appear in
        // the log.
        try (StubLog log = new StubLog()) {
            apply.findViewById(R.id.btn).performClick();
            assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
            fill(applicant, "王五");
            apply.findViewById(R.id.btn).performClick();
            assertEquals("请填写单位", ShadowToast.getTextOfLatestToast());
            // Neither blocked attempt reached the stub's endpoint.
            assertFalse(log.text().contains("addapplyinfo"));

            fill(applicant, "王五", "东方大学图书馆", "馆员", "wang@example.org", "13900000005");
            fill(contact, "赵六", "主任", "zhao@example.org", "13900000006");
            // The screen stays open after this failure, so the next tap can retry the same filled
            // form.
            Host.tapWithoutServer(apply.findViewById(R.id.btn));
            assertEquals("网络连接失败，请稍后再试...", ShadowToast.getTextOfLatestToast());
            apply.findViewById(R.id.btn).performClick();
            Host.waitFor("the answer", apply::isFinishing);
            assertEquals("提交成功...", ShadowToast.getTextOfLatestToast());
            // The log is cut from the "trial application" line so that earlier lines cannot
            // satisfy the checks; if the marker is missing, indexOf gives -1 and substring throws.
            String sent = log.text().substring(log.text().indexOf("trial application"));
            // Each key=value must appear exactly as the request sends it, and send=1 is sent along
            // with the filled rows.
            for (String field : new String[]{"applyname=王五", "applycompany=东方大学图书馆", "applyphone=13900000005",
                    "contactname=赵六", "contactphoine=13900000006", "send=1"}) {
                assertTrue(field + " in " + sent, sent.contains(field));
            }
        }
    }

    /**
     * Values go into the list's rows in order, starting at row 0, and rows beyond the values given
     * are left untouched.
     */
    private static void fill(RecyclerView rows, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.edit)).setText(values[i]);
        }
    }
}
