/*
 * Binds focus_scholar_item_layout, a ConstraintLayout with two TextViews, addButton and
 * scTextView3. Its root is also exposed as linearLayout2. The inflate overloads produce the view
 * tree and bind fills the fields, with the root cast done between the two child lookups.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class FocusScholarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button. Any click handling comes from a listener the caller sets.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView scTextView3;

  private FocusScholarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addButton, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView scTextView3) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.linearLayout2 = linearLayout2;
    this.scTextView3 = scTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusScholarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusScholarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id fixes which XML tree this binding describes, and the ids looked up in
    // bind must exist in it.
    View root = inflater.inflate(R.layout.focus_scholar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusScholarItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If add_button is absent, the method throws before the root is cast.
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Aliases the root, so any change made through linearLayout2 also affects the view from
      // getRoot().
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.sc_textView3;
      TextView scTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (scTextView3 == null) {
        break missingId;
      }

      return new FocusScholarItemLayoutBinding((ConstraintLayout) rootView, addButton,
          linearLayout2, scTextView3);
    }
    // Error path shared by both lookups. For example, a layout lacking sc_textView3 arrives here
    // with id equal to R.id.sc_textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
