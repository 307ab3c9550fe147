/*
 * Maps the item_advanced_first layout onto eleven typed fields under a ConstraintLayout root.
 * inflate produces the view tree and passes its root to bind, which searches for each child id in
 * turn and aborts with a NullPointerException naming the first absent id. Every field is final and
 * is set only by the private constructor after all lookups pass, so a binding never holds a null
 * view and always refers to the one tree it was built from.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class ItemAdvancedFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dividerView, dividerView2, secondView and thirdView are held as plain View, so callers get no
   * type-specific methods on them without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  /**
   * The EditText found at id edit. Like every field, this reference is fixed once bind returns.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View thirdView;

  private ItemAdvancedFirstBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull View dividerView2, @NonNull EditText edit, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgAdd, @NonNull ImageView imgDel,
      @NonNull View secondView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.edit = edit;
    this.img1 = img1;
    this.img2 = img2;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.secondView = secondView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout_ attributes on the root are not applied as layout params until
    // a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root itself, which is what bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_advanced_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Apart from the return, the only exit from this block is its label, so every lookup failure
    // lands at the throw below with id naming that view.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemAdvancedFirstBinding((ConstraintLayout) rootView, dividerView,
          dividerView2, edit, img1, img2, imgAdd, imgDel, secondView, textView1, textView2,
          thirdView);
    }
    // getResourceName gives the package-qualified name of the id, such as one ending in id/img_add
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
