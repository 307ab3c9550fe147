/*
 * Binds the views of the fragment_focus_scholar layout, whose root is a SwipeRefreshLayout, into
 * one object of final fields so callers reach each child without their own lookups. Both inflate
 * overloads inflate that layout unattached and hand the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only if every lookup succeeds. A missing
 * child aborts the whole bind with a NullPointerException naming the absent id, so callers never
 * receive a partly filled binding.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melvaren.rdfybk.ui.view.DropDownLayout;
import com.melvaren.rdfybk.ui.view.TextImageView;

public final class FragmentFocusScholarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout includeResultRoot;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DropDownLayout resultDrawerLayout;

  @NonNull
  public final TextView tipsToFocus;

  @NonNull
  public final TextImageView tvDownload;

  @NonNull
  public final TextImageView tvRead;

  @NonNull
  public final TextImageView tvRelativity;

  @NonNull
  public final TextImageView tvSelect;

  @NonNull
  public final TextImageView tvTime;

  private FragmentFocusScholarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout includeResultRoot,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewTop,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull DropDownLayout resultDrawerLayout,
      @NonNull TextView tipsToFocus, @NonNull TextImageView tvDownload,
      @NonNull TextImageView tvRead, @NonNull TextImageView tvRelativity,
      @NonNull TextImageView tvSelect, @NonNull TextImageView tvTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeResultRoot = includeResultRoot;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
    this.resultDrawerLayout = resultDrawerLayout;
    this.tipsToFocus = tipsToFocus;
    this.tvDownload = tvDownload;
    this.tvRead = tvRead;
    this.tvRelativity = tvRelativity;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusScholarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done by hand below so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_focus_scholar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusScholarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping later lookups and the constructor;
    // lookups run in this order, so if both tv_read and tv_time are missing, only tv_read is
    // reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.include_result_root;
      ConstraintLayout includeResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeResultRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by cast rather than looked up and
      // needs no null check; a root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.result_drawer_layout;
      DropDownLayout resultDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultDrawerLayout == null) {
        break missingId;
      }

      id = R.id.tips_to_focus;
      TextView tipsToFocus = ViewBindings.findChildViewById(rootView, id);
      if (tipsToFocus == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextImageView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_relativity;
      TextImageView tvRelativity = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativity == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextImageView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every @NonNull field is really
      // set.
      return new FragmentFocusScholarBinding((SwipeRefreshLayout) rootView, appBar,
          includeResultRoot, recyclerViewBottom, recyclerViewTop, refreshLayout, resultDrawerLayout,
          tipsToFocus, tvDownload, tvRead, tvRelativity, tvSelect, tvTime);
    }
    // Turns the numeric id into its resource name, e.g. "com.melvaren.rdfybk:id/tv_time", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
