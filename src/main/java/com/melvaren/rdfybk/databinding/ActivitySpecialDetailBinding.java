/*
 * Gives typed access to the activity_special_detail layout under a CoordinatorLayout root: an
 * AppBarLayout, a Toolbar, two EditImageViews, two ImageViews, a RecyclerView and a TextView. Both
 * inflate overloads call bind. bind resolves the eight ids in a fixed order and builds the binding
 * only when all are found. Because the constructor is private and reached only after those checks,
 * no field is ever null.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.EditImageView;

public final class ActivitySpecialDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditImageView editBottom;

  @NonNull
  public final EditImageView editTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleSpecial;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySpecialDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull EditImageView editBottom,
      @NonNull EditImageView editTop, @NonNull ImageView img, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleSpecial, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.editBottom = editBottom;
    this.editTop = editTop;
    this.img = img;
    this.recyclerView = recyclerView;
    this.titleSpecial = titleSpecial;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // app_bar is checked first, so its absence is reported even if other views are also missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_bottom;
      // EditImageView is an app class; the generic lookup casts to it on assignment, so an id
      // bound to another widget class throws ClassCastException rather than the missing-view
      // exception.
      EditImageView editBottom = ViewBindings.findChildViewById(rootView, id);
      if (editBottom == null) {
        break missingId;
      }

      id = R.id.edit_top;
      EditImageView editTop = ViewBindings.findChildViewById(rootView, id);
      if (editTop == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_special;
      TextView titleSpecial = ViewBindings.findChildViewById(rootView, id);
      if (titleSpecial == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last in the chain: if only toolbar is missing, all seven earlier lookups still run before
      // the failure.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The two EditImageViews and two ImageViews share
      // types, so their argument order decides which field gets which view, and a swap would still
      // compile.
      return new ActivitySpecialDetailBinding((CoordinatorLayout) rootView, appBar, back, editBottom,
          editTop, img, recyclerView, titleSpecial, toolbar);
    }
    // Reports only the first absent id. For example, with img and title_special both missing, the
    // message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
