/*
 * Walks from the mine tab of MainActivity into SettingActivity and waits for the settings list to
 * bind its link rows. It then clicks the two links in turn and reads what each WebViewActivity
 * shows. The address checked comes from Robolectric's WebView shadow, which records the URL last
 * given to loadUrl.
 */
package com.melvaren.rdfybk.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.mine.Screens;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The privacy and agreement links of the settings open their page, with its title, in WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void settingsLinksOpenTheirPages() {
        Host.saveUser(new User());
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.container_setting).performClick();
        SettingActivity settings = Host.next(main, SettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // RecyclerView rows exist only after layout, so button3 can be missing right after the
        // screen starts; the wait polls for it before any click.
        Host.waitFor("the links", () -> rows.findViewById(R.id.button3) != null);

        rows.findViewById(R.id.button3).performClick();
        WebViewActivity privacy = Host.next(settings, WebViewActivity.class);
        assertEquals("示例文库", Screens.text(privacy, R.id.tv_title_root));
        assertEquals("https://static.app.example/yszc.html", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Moves the main looper's clock 600 ms on before the second click, the same pause
        // AdvancedSearchTest takes between starts of a screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        rows.findViewById(R.id.button4).performClick();
        // The second page is started from the settings list too, so Host.next looks for it after
        // settings, not after the first web page.
        WebViewActivity agreement = Host.next(settings, WebViewActivity.class);
        assertEquals("https://static.app.example/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
