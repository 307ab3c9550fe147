package com.melvaren.rdfybk.db;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the database and detail tests share: finding lists and rows, clicking them, users, going offline. */
final class Ui {

    private Ui() {
    }

    /** Runs the main looper (frames included) until the condition holds. */
    static void until(String what, BooleanSupplier condition) {
        Host.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The RecyclerView under root whose adapter is of the given type. */
    static RecyclerView list(View root, Class<?> adapterType) {
        Test<RecyclerView> test = v -> adapterType.isInstance(v.getAdapter());
        if (find(root, RecyclerView.class, test) == null) {
            until("a list with " + adapterType.getSimpleName(), () -> find(root, RecyclerView.class, test) != null);
        }
        return find(root, RecyclerView.class, test);
    }

    static RecyclerView list(Activity activity, Class<?> adapterType) {
        return list(activity.getWindow().getDecorView(), adapterType);
    }

    /** The list shows its end: the load-more request that follows a short page has come back. */
    static boolean ended(RecyclerView list) {
        View last = list.getChildAt(list.getChildCount() - 1);
        return last instanceof TextView && "没有更多数据".contentEquals(((TextView) last).getText());
    }

    interface Test<T> {
        boolean ok(T view);
    }

    static <T extends View> T find(View root, Class<T> type, Test<T> test) {
        if (type.isInstance(root) && test.ok(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Texts of the views with this id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<View> views = new ArrayList<>();
        collectViews(root, id, views);
        List<String> out = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The row titles (tv_title) a list shows. */
    static List<String> titles(RecyclerView list) {
        return texts(list, R.id.tv_title);
    }

    /** Clicks the row at an adapter position, as a finger on it would. */
    static View clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        return row;
    }

    /** Clicks a view with this id inside the row at an adapter position. */
    static void clickInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Opens the drop-down menu of the tab at this index. */
    static void tab(Activity activity, int index) {
        List<View> tabs = new ArrayList<>();
        collectViews(activity.getWindow().getDecorView(), R.id.tv_tab, tabs);
        ((View) tabs.get(index).getParent()).performClick();
        until("menu " + index, () -> true);
    }

    private static void collectViews(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The stored user as the password login saves it (type 1, a personal account of the stub). */
    static User login(String userid, String username) {
        User user = new User();
        user.setUserid(userid);
        user.setUsername(username);
        user.setType(1);
        Host.server();
        Host.saveUser(user);
        return user;
    }

    /**
     * Takes the phone off the network: no active network for the app, and its HTTP goes to a closed
     * port (the app's idle connections dropped). Returns what puts it back.
     */
    static Runnable offline() {
        Runnable reconnect = Host.cutServer();
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return () -> {
            reconnect.run();
            shadowOf(cm).setActiveNetworkInfo(network);
        };
    }
}
