/*
 * Gives typed access to the five children of the dialog_common_layout layout under a FrameLayout
 * root: one plain View and four TextViews. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves each child by id in a fixed order and returns a binding only after
 * all five are found. The first absent child ends the search and becomes a NullPointerException
 * carrying that child's resource name.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so no narrower type is checked when it is looked up.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTop;

  private DialogCommonLayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull TextView tvDes, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tvDes = tvDes;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout parameters only. The branch below does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is divider_view, tv_des, tv_negative, tv_positive, tv_top. When several are
      // missing, the first in that order is reported.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogCommonLayoutBinding((FrameLayout) rootView, dividerView, tvDes, tvNegative,
          tvPositive, tvTop);
    }
    // id still holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
