package com.melvaren.rdfybk.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.DialogBottomTipsBinding;

/**
 * Confirmation sheet at the bottom of the screen: the tip text, a confirm button and a cancel
 * button. Call builder() first; the setters and show() use what it creates. Both buttons close
 * the sheet; the confirm button runs the listener given to selectSureButton first.
 */
public class BottomTipsDialog {
    private Dialog dialog;
    private Context context;
    private DialogBottomTipsBinding binding;

    public BottomTipsDialog(Context context) {
        this.context = context;
    }

    public BottomTipsDialog builder() {
        binding = DialogBottomTipsBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();

        dialog = bottomDialog(context, view);

        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSure.setOnClickListener(v -> dismiss());
        return this;
    }

    public BottomTipsDialog setTips(String tips) {
        binding.desBtn.setText(tips);
        return this;
    }

    public BottomTipsDialog selectSureButton(View.OnClickListener listener) {
        binding.btnSure.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** A dialog of the full width at the bottom of the screen, sliding in and out, showing view. */
    static Dialog bottomDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        return dialog;
    }
}
