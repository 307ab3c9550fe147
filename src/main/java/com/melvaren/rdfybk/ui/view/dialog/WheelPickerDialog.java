/*
 * Shows a list of strings in a non-cyclic wheel inside a dialog anchored to the bottom of the
 * screen. It reports the chosen string, and optionally its index, together with a viewId and
 * position that the caller passed to setData. Calls must go builder(), then setData, then the
 * listener setters, then show(). setData installs its own cancel listener, so a setNegativeButton
 * call made before it is overwritten. Listeners read mOptionsItems at click time, so they always
 * see the list from the latest setData.
 */
package com.melvaren.rdfybk.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.listener.OnItemSelectedListener;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.ItemWheelDialogBinding;
import com.melvaren.rdfybk.ui.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerDialog {

    private Context context;
    private Dialog dialog;
    private ItemWheelDialogBinding binding;
    private List<String> mOptionsItems = new ArrayList<>();
    /**
     * mViewId and mPosition are only stored by setData and handed back unchanged to the positive
     * callbacks, so callers can tell which field opened the picker.
     */
    private int mViewId;
    private int mPosition;
    private ArrayWheelAdapter mWheelAdapter;

    public interface OnItemSelected {
        void onItemSelected(String item);
    }

    public interface OnPositiveButtonClick {
        void onPositiveButtonClick(String item, int viewId, int position);
    }

    public interface OnPositiveBtnClick {
        void onPositiveBtnClick(int itemIndex, String item, int viewId, int position);
    }

    public WheelPickerDialog(Context context) {
        this.context = context;
    }

    public WheelPickerDialog builder() {
        ItemWheelDialogBinding binding = ItemWheelDialogBinding.inflate(LayoutInflater.from(context));
        this.binding = binding;
        View view = binding.getRoot();
        dialog = new Dialog(context);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Slide-style enter and exit animations match the bottom gravity set just above.
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        return this;
    }

    public WheelPickerDialog setData(List<String> data, int viewId, int position) {
        this.mViewId = viewId;
        this.mPosition = position;
        this.mOptionsItems = data;
        binding.wheelView.setCyclic(false);
        // Cancels any scroll still running on the wheel before its adapter is swapped.
        binding.wheelView.cancelFuture();
        mWheelAdapter = new ArrayWheelAdapter(mOptionsItems);
        binding.wheelView.setAdapter(mWheelAdapter);
        // Default cancel action; a later setNegativeButton replaces this listener.
        binding.textCancel.setOnClickListener(v->{
            dismiss();
        });
        return this;
    }

    public WheelPickerDialog setOnItemSelected(OnItemSelected onItemSelected) {
        binding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is the wheel's adapter position, which maps directly into the stored
                // list.
                onItemSelected.onItemSelected(mOptionsItems.get(index));
            }
        });
        return this;
    }

    public WheelPickerDialog setPositiveButton(OnPositiveButtonClick click) {
        binding.textSure.setOnClickListener(v -> {
            dismiss();
            // The dialog closes before the callback runs. getCurrentItem is an index into
            // mOptionsItems, e.g. the third row gives index 2 and the list's third string.
            click.onPositiveButtonClick(mOptionsItems.get(binding.wheelView.getCurrentItem()), mViewId, mPosition);
        });
        return this;
    }

    public WheelPickerDialog setPositiveBtn(OnPositiveBtnClick click) {
        binding.textSure.setOnClickListener(v -> {
            dismiss();
            // Same as setPositiveButton, but the raw index is passed as well as the string.
            click.onPositiveBtnClick(binding.wheelView.getCurrentItem(), mOptionsItems.get(binding.wheelView.getCurrentItem()), mViewId, mPosition);
        });
        return this;
    }

    public WheelPickerDialog setNegativeButton(View.OnClickListener listener) {
        binding.textCancel.setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed; cancel then only dismisses.
            if (listener != null) listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
