package com.melvaren.rdfybk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: empty checks, the label/code tables of the search screens, keyword
 * highlighting, app and device info, and small view tweaks.
 */
public class Utils {

    /**
     * True for null, an empty CharSequence, an empty collection or map, or an empty array. Any
     * other object, including the text "null", counts as not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Search field label to the type code sent as a search condition's Type:
     * 主题词 0, 标题 1, 作者 2, 关键词 3, 期刊名称 4, 全文 5, 原文出处 6, 分类名称 7, 复印刊名 8,
     * 副标题 13, 作者简介 15. Any other label gives "0".
     */
    public static String getType(String str) {
        switch (str) {
            case "标题":
                return "1";
            case "作者":
                return "2";
            case "关键词":
                return "3";
            case "期刊名称":
                return "4";
            case "全文":
                return "5";
            case "原文出处":
                return "6";
            case "分类名称":
                return "7";
            case "复印刊名":
                return "8";
            case "副标题":
                return "13";
            case "作者简介":
                return "15";
            case "主题词":
            default:
                return "0";
        }
    }

    /**
     * The reverse of getType: the label shown for a type code. An unknown or null code shows
     * "主题词", the label of code "0".
     */
    public static String getTypeWord(String type) {
        if (type == null) {
            return "主题词";
        }
        switch (type) {
            case "1":
                return "标题";
            case "2":
                return "作者";
            case "3":
                return "关键词";
            case "4":
                return "期刊名称";
            case "5":
                return "全文";
            case "6":
                return "原文出处";
            case "7":
                return "分类名称";
            case "8":
                return "复印刊名";
            case "13":
                return "副标题";
            case "15":
                return "作者简介";
            case "0":
            default:
                return "主题词";
        }
    }

    /**
     * Sort label to the request's order code: 时间 "2", 阅读量 "3", 下载量 "6", 相关度 "0".
     */
    public static String getOrder(String str) {
        switch (str) {
            case "时间":
                return "2";
            case "阅读量":
                return "3";
            case "下载量":
                return "6";
            case "相关度":
            default:
                return "0";
        }
    }

    /**
     * Reprint query search type (the tab position + 1) to its tab name: 1 作者, 2 转载来源期刊,
     * 3 机构. Any other value gives "".
     */
    public static String getReprintTypeName(int stype) {
        switch (stype) {
            case 1:
                return "作者";
            case 2:
                return "转载来源期刊";
            case 3:
                return "机构";
            default:
                return "";
        }
    }

    /**
     * Subject code to its name, with the codes of the interested-subject list (01 法律 … 09
     * 政治学与社会学, 05 其它). An unknown key is shown as it is.
     */
    public static String getSubject(String key) {
        if (key == null) {
            return "";
        }
        switch (key) {
            case "01":
                return "法律";
            case "02":
                return "经济学与经济管理";
            case "03":
                return "教育";
            case "04":
                return "历史";
            case "05":
                return "其它";
            case "06":
                return "文学与艺术";
            case "07":
                return "文化信息传播";
            case "08":
                return "哲学";
            case "09":
                return "政治学与社会学";
            default:
                return key;
        }
    }

    /**
     * The database label put before an article title in mixed result lists. The dbCode of those
     * results already holds the database name (全文库, 文摘库, 报刊索引, 目录索引), so it is shown
     * in brackets, e.g. "【全文库】".
     */
    public static String getDbName(String dbCode) {
        return "【" + dbCode + "】";
    }

    /**
     * Turns the stored purchase list, comma-separated "code:flag" pairs such as "01:1,04:0,05:1",
     * into the comma-separated codes whose flag is "1" ("01,05"). Entries without a flag are
     * skipped; null or empty gives "".
     */
    public static String changeBuyDbs(String buyDbs) {
        StringBuilder builder = new StringBuilder();
        if (isEmpty(buyDbs)) {
            return "";
        }
        for (String entry : buyDbs.split(",")) {
            String[] pair = entry.split(":");
            if (pair.length > 1 && pair[1].trim().equals("1")) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(pair[0].trim());
            }
        }
        return builder.toString();
    }

    /**
     * Colours every occurrence of keyWord in text (ignoring case) with the primary colour. With an
     * empty keyword the text comes back uncoloured; a null text gives an empty result.
     */
    public static SpannableStringBuilder ChargeColor(String text, String keyWord) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(keyWord)) {
            return builder;
        }
        int color = ContextCompat.getColor(App.AppContext, R.color.colorPrimary);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyWord.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            int end = start + lowerKey.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, end);
        }
        return builder;
    }

    /**
     * Strips script and style blocks and every HTML tag from the text and trims it. Null gives "".
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        String result = htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        result = result.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        result = result.replaceAll("(?s)<[^>]+>", "");
        return result.trim();
    }

    /**
     * The device's identifier (Settings.Secure.ANDROID_ID), sent as the phone code that keys the
     * reprint query history. "" when the system gives none.
     */
    public static String deviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * Compresses the bitmap to PNG bytes (as the WeChat thumbData wants them), recycling the
     * bitmap afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The folder dir (e.g. "/rdfybk/pdf") under the external storage root, or under the app's
     * files folder when external storage is not mounted. The folder is created if missing.
     */
    public static String getFilePath(Context context, String dir) {
        String root;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            root = context.getFilesDir().getAbsolutePath();
        }
        File file = new File(root + dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The app's versionCode, or 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Draws the text a little heavier than normal and lighter than bold (a thin stroke around the
     * glyphs), for titles.
     */
    public static void setMediumText(TextView textView) {
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
        textView.invalidate();
    }

    /**
     * Turns off the change animation of the RecyclerView's item animator, so notifyItemChanged
     * redraws a row in place without the cross-fade flicker.
     */
    public static void CancelRecyclerViewAnim(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Scrolls the app bar all the way up (collapsed), so the content under it, such as a filter
     * bar, reaches the top.
     */
    public static void AppBarLayoutScrollTop(AppBarLayout appBarLayout) {
        CoordinatorLayout.Behavior behavior = getBehavior(appBarLayout);
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-appBarLayout.getTotalScrollRange());
        } else {
            appBarLayout.setExpanded(false, false);
        }
    }

    /**
     * While forbid is true the app bar cannot be dragged; false allows it again.
     */
    public static void forbidAppBarScroll(AppBarLayout appBarLayout, final boolean forbid) {
        CoordinatorLayout.Behavior behavior = getBehavior(appBarLayout);
        if (behavior == null && appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            behavior = new AppBarLayout.Behavior();
            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(behavior);
        }
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return !forbid;
                }
            });
        }
    }

    private static CoordinatorLayout.Behavior getBehavior(AppBarLayout appBarLayout) {
        if (appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            return ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        }
        return null;
    }
}
