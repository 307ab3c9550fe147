package com.melvaren.rdfybk.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/** Ways through the screens the tests share: the mine tab as a user reaches it, and what a list shows. */
public final class Screens {

    private Screens() {
    }

    /** The main screen with its third tab (mine) chosen, its main page shown. */
    public static MainActivity mineTab() {
        MainActivity main = Host.launch(MainActivity.class);
        main.findViewById(R.id.tab3).performClick();
        Host.waitFor("the mine tab", () -> main.findViewById(R.id.tv_name) != null);
        return main;
    }

    /** The view of a page (by tag) of the mine tab, once it is there. */
    public static View minePage(MainActivity main, String tag) {
        Fragment mine = main.getSupportFragmentManager().findFragmentById(R.id.fm_mine);
        Host.waitFor(tag, () -> {
            Fragment page = mine.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null;
        });
        return mine.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The texts of each row the list shows (its visible, non-empty texts joined by " | "). */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls to the list's last row, so its load-more row asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** A JPEG of noise of this size, as a phone camera gives (noise keeps it from compressing well). */
    public static byte[] photo(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(width);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
