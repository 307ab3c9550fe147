package com.melvaren.rdfybk.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melvaren.rdfybk.databinding.DialogShareLayoutBinding;

/**
 * Share sheet at the bottom of the screen. The chosen target is reported as its WeChat scene:
 * 0 for a chat (tv_wx), 1 for Moments (tv_friend). Cancel only closes the sheet; after a choice
 * the caller closes it. Call builder() first.
 */
public class ShareDialog {
    private Dialog dialog;
    private Context context;
    private DialogShareLayoutBinding binding;
    private OnItemSelected onItemSelected;

    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    public ShareDialog(Context context) {
        this.context = context;
    }

    public ShareDialog builder() {
        binding = DialogShareLayoutBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();

        dialog = BottomTipsDialog.bottomDialog(context, view);

        binding.tvWx.setOnClickListener(v -> select(0));
        binding.tvFriend.setOnClickListener(v -> select(1));
        binding.textCancel.setOnClickListener(v -> dismiss());
        return this;
    }

    private void select(int position) {
        if (onItemSelected != null) {
            onItemSelected.onItemSelected(position);
        }
    }

    public ShareDialog setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
