/*
 * Checks the mine tab's header texts, and where its entries lead, for users saved with each type.
 * A signed-in personal user sees their name, the institution-login prompt and the balance, and the
 * collection entry opens directly. Plain User objects stand in for the guest and institution
 * cases. A guest is sent to login from downloads, and an institution user is sent to login for
 * collections but may open downloads. A signed-in account switched to type 3 with institution data
 * shows both the name and the institution, with history hidden.
 */
package com.melvaren.rdfybk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.LoadFile.LoadFileActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's header and entries for each user type (0 guest, 1 personal, 2 institution, 3 both). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void personalUserSeesNameBalanceAndEntries() {
        // Sign-in saves the account as type 1, the personal case.
        User user = Accounts.signIn();
        MainActivity main = Screens.mineTab();
        assertEquals(user.getUsername(), Screens.text(main, R.id.tv_name));
        assertEquals("机构登录", Screens.text(main, R.id.tv_org));
        assertEquals("去登录 >", Screens.text(main, R.id.tv_time));
        // The balance arrives from the stub after the tab opens, hence the wait; a new account has
        // ￥0.00.
        Host.waitFor("the balance", () -> Screens.text(main, R.id.tips_account).equals("￥0.00"));
        main.findViewById(R.id.tv_collect).performClick();
        Host.next(main, CollectActivity.class);
    }

    @Test
    public void headerFollowsUserType() {
        // A User with nothing set is saved as the guest case.
        User guest = new User();
        Host.saveUser(guest);
        // A new mine tab is opened after each saveUser so the header shown belongs to that user.
        MainActivity main = Screens.mineTab();
        assertEquals("点击登录", Screens.text(main, R.id.tv_name));
        assertEquals("个人登录可进行关注、收藏等个性化操作", Screens.text(main, R.id.tv_edit));
        main.findViewById(R.id.tv_download).performClick();
        Host.next(main, LoginActivity.class);

        User institution = new User();
        institution.setType(2);
        institution.setCustomId("501");
        institution.setCustomName("东方大学");
        // Set to now; only the prefix of the expiry text is checked below, not the date.
        institution.setCustomTime(System.currentTimeMillis());
        Host.saveUser(institution);
        main = Screens.mineTab();
        assertEquals("点击登录", Screens.text(main, R.id.tv_name));
        assertEquals("东方大学", Screens.text(main, R.id.tv_org));
        assertTrue(Screens.text(main, R.id.tv_time).startsWith("有效期至"));
        main.findViewById(R.id.tv_collect).performClick();
        // Institution users still need a personal login for collections, but downloads open
        // directly.
        Host.next(main, LoginActivity.class);
        main.findViewById(R.id.tv_download).performClick();
        Host.next(main, LoadFileActivity.class);

        // A real account is reused for type 3 so the stub can answer its balance request.
        User both = Accounts.signIn();
        both.setType(3);
        both.setCustomId("501");
        both.setCustomName("东方大学");
        both.setCustomTime(System.currentTimeMillis());
        Host.saveUser(both);
        // A separate variable because the waitFor lambda below needs an effectively final
        // reference, and main was reassigned.
        MainActivity third = Screens.mineTab();
        assertEquals(both.getUsername(), Screens.text(third, R.id.tv_name));
        assertEquals("东方大学", Screens.text(third, R.id.tv_org));
        // The history entry is hidden for this combined type.
        assertEquals(View.GONE, third.findViewById(R.id.tv_history).getVisibility());
        Host.waitFor("the balance", () -> Screens.text(third, R.id.tips_account).equals("￥0.00"));
        third.findViewById(R.id.tv_collect).performClick();
        Host.next(third, CollectActivity.class);
    }
}
