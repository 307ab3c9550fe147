/*
 * Gives typed access to the views of the fragment_query_layout layout, whose root is a
 * CoordinatorLayout and not a ConstraintLayout. inflate creates the tree, and bind looks up seven
 * ids in a fixed order. If all are found, bind passes them to the private constructor; if one is
 * missing, it throws and names that id.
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

/**
 * FragmentQueryLayoutBinding.java：查询条件页面UI布局文件绑定类
 */
public final class FragmentQueryLayoutBinding implements ViewBinding {
  /**
   * Root of this layout is a CoordinatorLayout, and bind casts to that type, so a different root
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * editBottom and editTop are typed as the app's EditImageView; a view of another class under
   * edit_bottom or edit_top causes ClassCastException during bind.
   */
  @NonNull
  public final EditImageView editBottom;

  @NonNull
  public final EditImageView editTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleQuery;

  @NonNull
  public final Toolbar toolbar;

  private FragmentQueryLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EditImageView editBottom,
      @NonNull EditImageView editTop, @NonNull ImageView img,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleQuery, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.editBottom = editBottom;
    this.editTop = editTop;
    this.img = img;
    this.recyclerView = recyclerView;
    this.titleQuery = titleQuery;
    this.toolbar = toolbar;
  }

  /**
   * Returns CoordinatorLayout rather than View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params but keeps
    // it unattached, so the value handed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_query_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly;
    // attaching happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks to the throw with id still set to the missing view, so the
    // constructor is reached only with all seven views non-null.
    missingId: {
      // Checked in this order: if both app_bar and toolbar are missing, the exception names
      // app_bar, which comes first.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.edit_bottom;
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

      id = R.id.title_query;
      TextView titleQuery = ViewBindings.findChildViewById(rootView, id);
      if (titleQuery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens after every lookup has passed, so a non-CoordinatorLayout root fails
      // here with ClassCastException and not with the missing-view exception.
      return new FragmentQueryLayoutBinding((CoordinatorLayout) rootView, appBar, editBottom,
          editTop, img, recyclerView, titleQuery, toolbar);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
