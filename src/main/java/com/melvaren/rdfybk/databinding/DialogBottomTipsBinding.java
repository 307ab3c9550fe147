/*
 * Gives typed access to the dialog_bottom_tips layout: three Buttons found by id, plus the
 * LinearLayout root, which is also exposed as shareTextRoot. inflate creates the tree from the
 * layout and forwards the root to bind. bind resolves the buttons in turn and builds the binding
 * only when all three are present; otherwise it throws with the first missing id.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class DialogBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button desBtn;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout shareTextRoot;

  private DialogBottomTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull Button desBtn, @NonNull LinearLayout shareTextRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.desBtn = desBtn;
    this.shareTextRoot = shareTextRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is attached only by the branch below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.des_btn;
      Button desBtn = ViewBindings.findChildViewById(rootView, id);
      if (desBtn == null) {
        break missingId;
      }

      // The root itself serves as shareTextRoot, so there is no lookup and no missing-id case for
      // it. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout shareTextRoot = (LinearLayout) rootView;

      return new DialogBottomTipsBinding((LinearLayout) rootView, btnCancel, btnSure, desBtn,
          shareTextRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
