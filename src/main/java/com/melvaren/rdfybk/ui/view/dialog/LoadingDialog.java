/*
 * Builds its view in code: a vertical box with a rounded translucent dark background, holding a
 * spinner and a text that is hidden by default. That box goes into a plain Dialog with no title, a
 * transparent window and no dimming. setTips changes only the text and its visibility, so it can
 * be called again while the box is showing.
 */
package com.melvaren.rdfybk.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvaren.rdfybk.utils.DisplayUtils;

/**
 * A small box with a spinner and an optional text, shown in the middle of the screen while a
 * request runs. Call builder() first; the setters, show() and dismiss() use what it creates.
 */
public class LoadingDialog {
    private Dialog dialog;
    private Context context;
    private TextView tvTips;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog builder() {
        // Padding, minimum width, corner radius and text margin all come from DisplayUtils.dp2px
        // with these fixed values.
        int padding = DisplayUtils.dp2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setMinimumWidth(DisplayUtils.dp2px(context, 100));
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DisplayUtils.dp2px(context, 8));
        root.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvTips = new TextView(context);
        tvTips.setTextColor(Color.WHITE);
        tvTips.setTextSize(14);
        // The text stays GONE until setTips is given some text, so a box with no text shows only
        // the spinner.
        tvTips.setVisibility(View.GONE);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsParams.topMargin = DisplayUtils.dp2px(context, 10);
        root.addView(tvTips, tipsParams);

        dialog = new Dialog(context);
        // This has to come before setContentView, because a window feature can't be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        // With a transparent window, only the rounded box shows, not the dialog frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Zero dim leaves the screen behind the box as it is.
        dialogWindow.setDimAmount(0f);
        return this;
    }

    /**
     * Text under the spinner; an empty text hides it.
     */
    public LoadingDialog setTips(String tips) {
        tvTips.setText(tips);
        // A null text is hidden in the same way as an empty one.
        tvTips.setVisibility(tips == null || tips.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public LoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
