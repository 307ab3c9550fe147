/*
 * Builds a centred confirmation dialog with a description text and positive and negative text
 * buttons, set up through chained setters that each return the same instance. builder() must run
 * first, because it creates both the binding and the Dialog that every setter, show() and
 * dismiss() use. The negative button dismisses by default. Setting a listener on a button replaces
 * whatever listener it had before.
 */
package com.melvaren.rdfybk.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melvaren.rdfybk.databinding.DialogCommonLayoutBinding;
import com.melvaren.rdfybk.utils.DisplayUtils;

public class CommonDialog {
    private Dialog dialog;
    private Context context;
    private DialogCommonLayoutBinding binding;
    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog builder() {
        DialogCommonLayoutBinding binding = DialogCommonLayoutBinding.inflate(LayoutInflater.from(context));
        this.binding = binding;
        View view = binding.getRoot();

        dialog = new Dialog(context);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // FLAG_FULLSCREEN keeps the status bar hidden while the dialog window is in front.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // setContentView has already attached the root to the window's content frame, which gives
        // it margin-capable params; run before that call, getLayoutParams could return null.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The width leaves room for the two 36dp margins, e.g. 1080px wide at density 3 gives 1080
        // - 216 = 864px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(context, 72);
        layoutParams.rightMargin = DisplayUtils.dp2px(context,36);
        layoutParams.leftMargin = DisplayUtils.dp2px(context,36);
        view.setLayoutParams(layoutParams);
        dialogWindow.setAttributes(lp);
        // Default negative action; setNegativeClick replaces it but still dismisses after its
        // callback.
        binding.tvNegative.setOnClickListener(v->{
            dismiss();
        });
        return this;
    }

    /**
     * The dialog stays open after this callback; use setPositiveDismissClick to close it as well.
     */
    public CommonDialog setPositiveClick(View.OnClickListener listener) {
        binding.tvPositive.setOnClickListener(v -> {
            listener.onClick(v);
        });
        return this;
    }
    /**
     * The callback runs first and the dialog is dismissed after it returns.
     */
    public CommonDialog setPositiveDismissClick(View.OnClickListener listener) {
        binding.tvPositive.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public CommonDialog setNegativeClick(View.OnClickListener listener) {
        binding.tvNegative.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public CommonDialog setCanceledOnTouchOutside(boolean bool) {
        dialog.setCanceledOnTouchOutside(bool);
        return this;
    }

    public CommonDialog setTips(String tips) {
        binding.tvDes.setText(tips);
        return this;
    }
    public CommonDialog setPositiveText(String text) {
        binding.tvPositive.setText(text);
        return this;
    }
    public CommonDialog setNegativeText(String text) {
        binding.tvNegative.setText(text);
        return this;
    }
    public void show() {
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();

    }
}
