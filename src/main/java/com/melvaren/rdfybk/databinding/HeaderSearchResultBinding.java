/*
 * Binds header_search_result: a LoadingIndicatorView and two TextViews found by id beneath a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and hands it to bind.
 * bind looks up loading_view, tv_focus and tv_number in that order. It returns a binding with all
 * three set, or throws NullPointerException carrying the resource name of the first id that was
 * missing.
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
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;

/** Binding class for {@link R.layout#header_search_result}. */
public final class HeaderSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNumber;

  private HeaderSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicatorView loadingView, @NonNull TextView tvFocus,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvFocus = tvFocus;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params while false defers attaching. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.header_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report it. For example, if
    // loading_view is present but tv_focus and tv_number are not, the message names tv_focus.
    missingId: {
      id = R.id.loading_view;
      // The view with id loading_view must be a LoadingIndicatorView, or the assignment throws
      // ClassCastException.
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new HeaderSearchResultBinding((ConstraintLayout) rootView, loadingView, tvFocus,
          tvNumber);
    }
    // This is reached only by break. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
