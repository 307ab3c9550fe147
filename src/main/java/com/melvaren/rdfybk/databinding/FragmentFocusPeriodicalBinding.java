/*
 * Binds fragment_focus_periodical, whose root is a SwipeRefreshLayout that also appears as
 * refreshLayout. Under it sit an AppBarLayout, an ImageView, a ConstraintLayout, two RecyclerViews
 * and two TextViews. Both inflate overloads end in bind, which resolves the children one by one
 * and stores the root in refreshLayout between two lookups. bind throws on the first missing id,
 * so a returned binding has all eight public fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;

public final class FragmentFocusPeriodicalBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same SwipeRefreshLayout instance
   * as refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list alongside recyclerView, found by its own id recycler_view_focus.
   */
  @NonNull
  public final RecyclerView recyclerViewFocus;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvNoData;

  private FragmentFocusPeriodicalBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgLine,
      @NonNull ConstraintLayout layoutMore, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFocus, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvFind, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgLine = imgLine;
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
    this.recyclerViewFocus = recyclerViewFocus;
    this.refreshLayout = refreshLayout;
    this.tvFind = tvFind;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusPeriodicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusPeriodicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the result is the SwipeRefreshLayout root. If
    // attaching is requested, it is done with addView below.
    View root = inflater.inflate(R.layout.fragment_focus_periodical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusPeriodicalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order: app_bar, img_line, layout_more, recycler_view,
      // recycler_view_focus, then tv_find and tv_no_data.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.layout_more;
      // Typed lookup: a view with id layout_more that is not a ConstraintLayout fails the cast
      // here instead of returning null.
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_focus;
      RecyclerView recyclerViewFocus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFocus == null) {
        break missingId;
      }

      // No lookup for refreshLayout; the root is reused. id still holds R.id.recycler_view_focus,
      // which does no harm because this step cannot break out.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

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

      // rootView and refreshLayout are given the same instance, so getRoot() and refreshLayout
      // stay identical.
      return new FragmentFocusPeriodicalBinding((SwipeRefreshLayout) rootView, appBar, imgLine,
          layoutMore, recyclerView, recyclerViewFocus, refreshLayout, tvFind, tvNoData);
    }
    // Example: a layout without tv_no_data passes the first six lookups and breaks with id equal
    // to R.id.tv_no_data, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
