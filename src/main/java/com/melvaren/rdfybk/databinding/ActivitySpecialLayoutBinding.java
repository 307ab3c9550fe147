/*
 * Gives typed access to the activity_special_layout layout under a ConstraintLayout root. Three
 * child views are held directly, and one child, bottom_loading, is wrapped in its own
 * LoadingLayoutBinding. bind looks up the four ids in order, builds the nested binding as soon as
 * bottom_loading is found, and constructs this binding only when every lookup succeeds, so no
 * field is null.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.DropDownLayout;
import com.melvaren.rdfybk.ui.view.TextImageView;

public final class ActivitySpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingLayoutBinding bottomLoading;

  @NonNull
  public final DropDownLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  @NonNull
  public final TextImageView tvNavigation;

  private ActivitySpecialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingLayoutBinding bottomLoading, @NonNull DropDownLayout drawerLayout,
      @NonNull RecyclerView recyclerViewSpecial, @NonNull TextImageView tvNavigation) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.drawerLayout = drawerLayout;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; the parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_special_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_loading;
      // Looked up as a plain View because it is handed to LoadingLayoutBinding.bind rather than
      // stored; the field holds that nested binding, not this view.
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // Runs before the other lookups and outside any null check, so an exception from this call
      // escapes directly rather than through missingId. If a later id is missing, the nested
      // binding built here is simply dropped.
      LoadingLayoutBinding binding_bottomLoading = LoadingLayoutBinding.bind(bottomLoading);

      id = R.id.drawer_layout;
      DropDownLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_special;
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextImageView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root class throws
      // ClassCastException after all lookups succeed.
      return new ActivitySpecialLayoutBinding((ConstraintLayout) rootView, binding_bottomLoading,
          drawerLayout, recyclerViewSpecial, tvNavigation);
    }
    // Names the first missing id in order. For example, with drawer_layout and tv_navigation both
    // absent, drawer_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
