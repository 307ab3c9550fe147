/*
 * Binds header_file_layout: a TextView and a TextImageView found by id beneath a ConstraintLayout
 * root. inflate builds the tree, optionally attaches it, and delegates to bind. bind returns a
 * binding with both fields set or throws NullPointerException naming the id that was missing.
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

/** Binding class for {@link R.layout#header_file_layout}. */
public final class HeaderFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextImageView tvTime;

  private HeaderFileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDel,
      @NonNull TextImageView tvTime) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params without attaching. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_del is checked before tv_time, so if both are absent the error names tv_del. id always
    // holds the id of the lookup that just failed.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The view with id tv_time must be a TextImageView, or this assignment throws
      // ClassCastException.
      TextImageView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new HeaderFileLayoutBinding((ConstraintLayout) rootView, tvDel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
