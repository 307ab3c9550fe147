/*
 * Binds the dialog_share_layout view tree, whose root is a ConstraintLayout, to a divider, a
 * cancel text, a share text and two TextImageView entries. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which finds every child by id and constructs the immutable binding. A missing child aborts
 * with a NullPointerException that names that id.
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
import com.melvaren.rdfybk.ui.view.TextImageView;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with id divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextImageView tvFriend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextImageView tvWx;

  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView textCancel, @NonNull TextImageView tvFriend, @NonNull TextView tvShare,
      @NonNull TextImageView tvWx) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.textCancel = textCancel;
    this.tvFriend = tvFriend;
    this.tvShare = tvShare;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match that container, even though
    // attaching is deferred to the next step.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so the failure path after the block knows which
      // view was not found. The five lookups run in this order: divider_view, text_cancel,
      // tv_friend, tv_share, tv_wx.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this id but a different class fails here with ClassCastException rather than returning
      // null.
      TextImageView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextImageView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast requires the layout's
      // top-level element to be a ConstraintLayout.
      return new DialogShareLayoutBinding((ConstraintLayout) rootView, dividerView, textCancel,
          tvFriend, tvShare, tvWx);
    }
    // id is still the value set just before the failed lookup. For example, a missing tv_share
    // leaves id as R.id.tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
