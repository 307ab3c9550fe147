/*
 * Binds the fragment_recommend layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * app bar, floating button, banner and five recycler views. inflate builds the tree and passes it
 * to bind. bind looks up each child in a fixed order and stops at the first one it cannot find,
 * reporting it by resource name; otherwise it hands every view to the private constructor. The
 * fields never change after construction, and refreshLayout holds the same object that getRoot
 * returns.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvaren.rdfybk.R;
import com.youth.banner.Banner;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton bottomFloatBtn;

  @NonNull
  public final RecyclerView customRecyclerView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final RecyclerView pushArticleRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Points to the same object as rootView, because bind takes it from the root instead of
   * searching the children for it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final Banner viewPage;

  private FragmentRecommendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton bottomFloatBtn,
      @NonNull RecyclerView customRecyclerView, @NonNull RecyclerView newsRecyclerView,
      @NonNull RecyclerView pushArticleRecycleView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView subjectRecyclerView,
      @NonNull Banner viewPage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomFloatBtn = bottomFloatBtn;
    this.customRecyclerView = customRecyclerView;
    this.newsRecyclerView = newsRecyclerView;
    this.pushArticleRecycleView = pushArticleRecycleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subjectRecyclerView = subjectRecyclerView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after the block can name whichever view was
    // missing. Order decides what is reported: if app_bar and view_page are both absent, only
    // app_bar appears in the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_float_btn;
      FloatingActionButton bottomFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloatBtn == null) {
        break missingId;
      }

      id = R.id.custom_recycler_view;
      RecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.news_recycler_view;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.push_article_recycle_view;
      RecyclerView pushArticleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pushArticleRecycleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout, with no lookup, so this step can never raise the
      // missing-view error. A root of any other type throws ClassCastException here instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_page;
      Banner viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all eight looked-up children were found.
      return new FragmentRecommendBinding((SwipeRefreshLayout) rootView, appBar, bottomFloatBtn,
          customRecyclerView, newsRecyclerView, pushArticleRecycleView, recyclerView, refreshLayout,
          subjectRecyclerView, viewPage);
    }
    // If bottom_float_btn is absent, the message ends "com.melvaren.rdfybk:id/bottom_float_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
