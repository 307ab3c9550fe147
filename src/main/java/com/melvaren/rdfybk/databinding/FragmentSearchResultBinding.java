/*
 * Binds the fragment_search_result layout: a ConstraintLayout root with a result list, a
 * DropDownLayout and five TextImageViews. inflate builds the tree and passes it to bind. bind
 * takes includeResultRoot from the root, then looks up seven children in order and throws on the
 * first one absent; otherwise the private constructor stores everything. includeResultRoot and
 * getRoot refer to the same object.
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

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout includeResultRoot;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final DropDownLayout resultDrawerLayout;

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

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeResultRoot, @NonNull RecyclerView recyclerViewResult,
      @NonNull DropDownLayout resultDrawerLayout, @NonNull TextImageView tvDownload,
      @NonNull TextImageView tvRead, @NonNull TextImageView tvRelativity,
      @NonNull TextImageView tvSelect, @NonNull TextImageView tvTime) {
    this.rootView = rootView;
    this.includeResultRoot = includeResultRoot;
    this.recyclerViewResult = recyclerViewResult;
    this.resultDrawerLayout = resultDrawerLayout;
    this.tvDownload = tvDownload;
    this.tvRead = tvRead;
    this.tvRelativity = tvRelativity;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The root is cast first, before any lookup. A root of the wrong type therefore fails with
    // ClassCastException even when every child is present, and no missing-view message is built.
    ConstraintLayout includeResultRoot = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup so it still names the missing view after the break. With
    // tv_read and tv_select both absent, tv_read is reported because it is checked earlier.
    missingId: {
      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.result_drawer_layout;
      DropDownLayout resultDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultDrawerLayout == null) {
        break missingId;
      }

      id = R.id.tv_download;
      // The variable's type drives the cast inside findChildViewById. A view under tv_download
      // that is not a TextImageView throws ClassCastException here, and the other TextImageView
      // lookups behave the same way.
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

      // Reached only when all seven lookups found their views.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, includeResultRoot,
          recyclerViewResult, resultDrawerLayout, tvDownload, tvRead, tvRelativity, tvSelect,
          tvTime);
    }
    // A missing tv_time gives "Missing required view with ID: com.melvaren.rdfybk:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from returning null despite its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
