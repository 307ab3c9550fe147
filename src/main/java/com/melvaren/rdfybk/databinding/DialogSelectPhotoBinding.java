/*
 * Binds the dialog_select_photo layout to typed fields. Both inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up each required child by id and
 * passes them to the private constructor. The three buttons and the root LinearLayout are held in
 * final fields, so a binding object reflects exactly the views found at bind time. If any required
 * child is missing, bind throws instead of returning a partial binding.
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

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFromCancel;

  @NonNull
  public final Button btnFromPhone;

  @NonNull
  public final Button btnFromTake;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout shareTextRoot;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnFromCancel,
      @NonNull Button btnFromPhone, @NonNull Button btnFromTake,
      @NonNull LinearLayout shareTextRoot) {
    this.rootView = rootView;
    this.btnFromCancel = btnFromCancel;
    this.btnFromPhone = btnFromPhone;
    this.btnFromTake = btnFromTake;
    this.shareTextRoot = shareTextRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards if asked. The
    // inflater then returns the layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both the cancel and phone buttons are absent, the
      // exception names btn_from_cancel, because the first failing check breaks out.
      id = R.id.btn_from_cancel;
      Button btnFromCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFromCancel == null) {
        break missingId;
      }

      id = R.id.btn_from_phone;
      Button btnFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnFromPhone == null) {
        break missingId;
      }

      id = R.id.btn_from_take;
      Button btnFromTake = ViewBindings.findChildViewById(rootView, id);
      if (btnFromTake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout shareTextRoot = (LinearLayout) rootView;

      return new DialogSelectPhotoBinding((LinearLayout) rootView, btnFromCancel, btnFromPhone,
          btnFromTake, shareTextRoot);
    }
    // Reached only through a break, so id holds the resource id of the missing view.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
