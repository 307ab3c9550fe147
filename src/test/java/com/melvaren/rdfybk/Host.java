package com.melvaren.rdfybk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.stub.StubServer;

import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stub server reached through the JVM's proxy settings, as the app's
 * HTTP goes out on a phone, and the app's own parts (its Repository, its stored user), with the
 * main looper run until the background calls have come back.
 */
public final class Host {

    private static StubServer server;

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private Host() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }
        return server;
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    public static Repository repository() {
        return app().getApplicationComponent().getRepository();
    }

    public static void saveUser(User user) {
        repository().getPreferencesHelper().saveUserInfo(user);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Puts the server out of the app's reach until the returned action runs: once the app's calls
     * in flight have ended, its HTTP goes to a closed port and no open connection is left to reuse.
     */
    public static Runnable cutServer() {
        server();
        OkHttpClient client = client();
        waitFor("the calls in flight", () -> client.dispatcher().runningCallsCount() == 0
                && client.connectionPool().idleConnectionCount() == client.connectionPool().connectionCount());
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        client.connectionPool().evictAll();
        return () -> System.setProperty("http.proxyPort", port);
    }

    /** Taps the view with the server out of reach and waits for the failed request to close its loading dialog. */
    public static void tapWithoutServer(View view) {
        Runnable reconnect = cutServer();
        try {
            view.performClick();
            waitFor("the failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            reconnect.run();
        }
    }

    /** The app's own HTTP client. */
    private static OkHttpClient client() {
        return (OkHttpClient) repository().getRetrofitFactory().getsRetrofit().callFactory();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        server();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Closes the test's screens when it ends, once the app's calls in flight have come back, so that
     * no late answer lays out a window of a test that has ended while the host sets up the next.
     */
    public static TestRule closeScreens() {
        return new ExternalResource() {
            @Override
            protected void after() {
                OkHttpClient client = client();
                long end = System.currentTimeMillis() + 5_000;
                while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
                for (int i = screens.size() - 1; i >= 0; i--) {
                    screens.get(i).close();
                }
                screens.clear();
                shadowOf(Looper.getMainLooper()).idle();
            }
        };
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** The intent of the activity that `from` started next, asserted to be of `type`. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that `from` started next, asserted to be of `type`, created as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }
}
