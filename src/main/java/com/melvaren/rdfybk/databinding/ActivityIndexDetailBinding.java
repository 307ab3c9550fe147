/*
 * Wraps the inflated activity_index_detail tree, rooted at a CoordinatorLayout, in a typed holder
 * for its app bar, list and ten text views. inflate builds the tree and passes its root to bind.
 * bind looks up each of the twelve views in declaration order and builds the instance through the
 * private constructor only after every lookup succeeds. The first absent view stops binding with a
 * NullPointerException that names its resource.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;

/**
 * Binding for activity_index_detail: the record's fields in an AppBarLayout above the
 * recommendation list, under a CoordinatorLayout root.
 */
public final class ActivityIndexDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The twelve public fields all sit below it in the
   * tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound by id like the rest. Each lookup searches every descendant of the root's children, so
   * views placed inside appBar are still found directly by their own ids.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvOrgNo;

  @NonNull
  public final TextView tvOrgPage;

  @NonNull
  public final TextView tvOrgPdc;

  @NonNull
  public final TextView tvPdcCode;

  @NonNull
  public final TextView tvPdcName;

  @NonNull
  public final TextView tvSortCode;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvSortYear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen parameters in a fixed order, which bind passes by position. All ten TextViews share
   * one type, so reordering them here without changing that call would silently swap labels.
   */
  private ActivityIndexDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvAuthor,
      @NonNull TextView tvOrgNo, @NonNull TextView tvOrgPage, @NonNull TextView tvOrgPdc,
      @NonNull TextView tvPdcCode, @NonNull TextView tvPdcName, @NonNull TextView tvSortCode,
      @NonNull TextView tvSortName, @NonNull TextView tvSortYear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.tvAuthor = tvAuthor;
    this.tvOrgNo = tvOrgNo;
    this.tvOrgPage = tvOrgPage;
    this.tvOrgPdc = tvOrgPdc;
    this.tvPdcCode = tvPdcCode;
    this.tvPdcName = tvPdcName;
    this.tvSortCode = tvSortCode;
    this.tvSortName = tvSortName;
    this.tvSortYear = tvSortYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root keeps no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_index_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a view is missing, the root stays attached to
    // parent even though an exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityIndexDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id holding the id that failed. Falling through to the
    // return means all twelve lookups succeeded.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // recycler_view is an app-wide id constant also used by other layouts. Only this root's
      // children are searched, so the match is this layout's list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_org_no;
      TextView tvOrgNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgNo == null) {
        break missingId;
      }

      id = R.id.tv_org_page;
      TextView tvOrgPage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPage == null) {
        break missingId;
      }

      id = R.id.tv_org_pdc;
      TextView tvOrgPdc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPdc == null) {
        break missingId;
      }

      id = R.id.tv_pdc_code;
      TextView tvPdcCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPdcCode == null) {
        break missingId;
      }

      id = R.id.tv_pdc_name;
      TextView tvPdcName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdcName == null) {
        break missingId;
      }

      id = R.id.tv_sort_code;
      TextView tvSortCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCode == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_sort_year;
      TextView tvSortYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSortYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityIndexDetailBinding((CoordinatorLayout) rootView, appBar, recyclerView,
          tvAuthor, tvOrgNo, tvOrgPage, tvOrgPdc, tvPdcCode, tvPdcName, tvSortCode, tvSortName,
          tvSortYear, tvTitle);
    }
    // getResourceName renders the int as package:type/entry text. If tv_author and tv_title were
    // both absent, tv_author is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
