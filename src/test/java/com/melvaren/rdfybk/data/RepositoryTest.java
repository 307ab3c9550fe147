/*
 * Checks that the repository's banner call answers from the server while online, and that the same
 * call still answers once the network is reported down and the server is cut off, with the second
 * banner's name matching the online answer. The offline step depends on the online call made
 * first.
 */
package com.melvaren.rdfybk.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.data.model.BannerBean;
import com.melvaren.rdfybk.data.source.net.Repository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    @Test
    public void bannersComeFromTheServerAndOfflineFromTheKeptCopy() {
        Host.server();
        Repository repository = Host.repository();
        // This first call is the only fetch in the test that can leave a copy behind, so it must
        // run before the network is cut.
        BannerBean online = repository.getBanner("2").blockingFirst().getData();
        assertEquals(2, online.getData().size());

        // The network is reported down and the server can't be reached: the kept copy answers.
        ConnectivityManager manager =
                (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Runnable reconnect = Host.cutServer();
        try {
            BannerBean offline = repository.getBanner("2").blockingFirst().getData();
            assertEquals(online.getData().get(1).getName(), offline.getData().get(1).getName());
        } finally {
            // Running the reconnect in finally brings the server back even when the assertion
            // fails, so later tests do not start cut off.
            reconnect.run();
        }
    }
}
