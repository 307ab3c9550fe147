/*
 * Binds header_periodical_recommend: an ImageView and two TextViews found by id beneath a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it to parent, then calls
 * bind. bind resolves img_line, tv_find and tv_no_data in that order. It returns a binding with
 * all three set or throws NullPointerException carrying the resource name of the first id not
 * found.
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

/** Binding class for {@link R.layout#header_periodical_recommend}. */
public final class HeaderPeriodicalRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvNoData;

  private HeaderPeriodicalRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLine, @NonNull TextView tvFind, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.tvFind = tvFind;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPeriodicalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPeriodicalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params without attaching. With attachToParent true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.header_periodical_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPeriodicalRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can name it. For example, if only
    // tv_no_data is missing, the first two lookups pass and the message names tv_no_data.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new HeaderPeriodicalRecommendBinding((ConstraintLayout) rootView, imgLine, tvFind,
          tvNoData);
    }
    // This is reached only by break, with id holding the missing view's id. getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
