package com.melvaren.rdfybk.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * What the home, focus and search tests share: reading a screen (visible texts, views by text or
 * type, list rows) and putting a user in place as the app's own login would have stored it.
 */
public final class Screens {

    private Screens() {
    }

    /** The visible texts under root, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (View v : all(root, x -> x instanceof TextView && ((TextView) x).getText().length() > 0)) {
            out.append(((TextView) v).getText()).append('\n');
        }
        return out.toString();
    }

    /** The first visible view under root whose text is exactly this one. */
    public static View withText(View root, String text) {
        List<View> found = all(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        assertNotNull("no view shows \"" + text + "\"", found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    /** The fragment of this type anywhere under the activity (child fragments included). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Clicks the list row that shows this text, as a tap on it would. */
    public static void tapRow(View root, String text) {
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks the row of this list that shows this text, scrolled to as a user would. */
    public static void tapItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text + "\n")) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T ofType(View root, Class<T> type) {
        List<View> found = all(root, type::isInstance);
        return found.isEmpty() ? null : (T) found.get(0);
    }

    /** Visible views under root (root included) that match, in drawing order. */
    public static List<View> all(View root, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        collect(root, match, out);
        return out;
    }

    private static void collect(View v, Predicate<View> match, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, out);
            }
        }
    }

    /** The row view of this adapter position, the list laid out first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Types the keyword into the search screen's box and presses Enter, as a user searches. */
    public static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.edit_search);
        box.requestFocus();
        // Robolectric's activity reports its focus only as told
        shadowOf(activity).setCurrentFocus(box);
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Turns the open wheel picker to the item at this index with a slow drag, as a finger does,
     * and confirms it.
     */
    public static void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.wheel_view);
        float item = 18 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        float y = 10 * item;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, y - index * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 10, y - index * item, 0));
        Host.waitFor("the wheel to settle", () -> true);
        picker.findViewById(R.id.text_sure).performClick();
    }

    /**
     * Logs in through the app's own ApiServer calls (login, then the login check) and stores the
     * user as the password login saves a personal user: the first step's user, type 1, with the
     * check's avatar, subjects and research.
     */
    public static User personal(String username, String password) {
        Host.server();
        ApiServer api = Host.repository().getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        User user = api.Login(username, password).blockingFirst().getData().get(0).getData();
        LoginCheckBean.DataBean check = api.loginCheck(user.getUserid(), user.getUsername(), password,
                user.getUsertype() + "").blockingFirst().getData().get(0);
        user.setType(1);
        user.setAvaternormal(check.getAvaternormal() == null ? "" : check.getAvaternormal());
        user.setFavoriteclass(check.getFclass() == null ? "" : check.getFclass());
        user.setResearch(check.getResearch() == null ? "" : check.getResearch());
        Host.saveUser(user);
        return user;
    }

    /**
     * An institution user as the institution login stores one (type 2 with the institution's id,
     * name and bought databases); the stub's licence check refuses that login, so tests begin
     * behind it.
     */
    public static User institution() {
        User user = new User();
        user.setType(2);
        user.setCustomId("501");
        user.setCustomName("东方大学");
        user.setCustomTime(System.currentTimeMillis());
        user.setBuydbs("01:1,02:1,03:1,04:1,05:1,06:1");
        Host.saveUser(user);
        return user;
    }
}
