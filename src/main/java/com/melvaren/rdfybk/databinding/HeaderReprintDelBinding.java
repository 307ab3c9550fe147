/*
 * Binds header_reprint_del: a divider view, an ImageView and a TextView found by id beneath a
 * ConstraintLayout root. inflate builds and optionally attaches the tree, then defers to bind.
 * bind checks divider_view, img_del and tv_history in order. It returns a fully populated binding
 * or throws NullPointerException naming the first id it could not find.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/** Binding class for {@link R.layout#header_reprint_del}. */
public final class HeaderReprintDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed only as View, so a view of any type with id divider_view satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvHistory;

  private HeaderReprintDelBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView imgDel, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imgDel = imgDel;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReprintDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReprintDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params. attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_reprint_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReprintDelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id still set to that lookup's id. For example, a missing
    // img_del with tv_history present yields a message naming img_del.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new HeaderReprintDelBinding((ConstraintLayout) rootView, dividerView, imgDel,
          tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
