/*
 * Binds the loading_layout layout, whose FrameLayout root also serves as the shimmer container, to
 * fields for a ShimmerFrameLayout and a TextView. Each inflate overload passes the inflated tree
 * to bind. bind finds the two children by id, takes the container from the root itself, and builds
 * the binding only if both children exist.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvaren.rdfybk.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final FrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView;

  private LoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull FrameLayout shimmerViewContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException before the text_view
      // lookup. id still holds the shimmer id here, but it is reassigned before it can be read
      // again.
      FrameLayout shimmerViewContainer = (FrameLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView and shimmerViewContainer are passed the
      // same object.
      return new LoadingLayoutBinding((FrameLayout) rootView, shimmer, shimmerViewContainer,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
