/*
 * Binds activity_article_detail. inflate creates the tree, and bind looks up each required child
 * in a fixed order and wraps the included loading view in its own binding. It reuses the root
 * itself as the root field. Any missing id aborts with a NullPointerException naming that id, and
 * nothing is constructed.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.TextImageView;

/**
 * Binding for activity_article_detail. The root ConstraintLayout carries the id root, so the root
 * field and getRoot() return the same object; bottomLoading is a nested LoadingLayoutBinding.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Binding of the included loading_layout layout, not the included View itself.
   */
  @NonNull
  public final LoadingLayoutBinding bottomLoading;

  /**
   * Holds the same object as rootView, taken by casting rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAuthor;

  /**
   * The lookup's generic return is cast to TextImageView on assignment, so a view of another class
   * at this id throws ClassCastException.
   */
  @NonNull
  public final TextImageView tvCollect;

  @NonNull
  public final TextImageView tvSize;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in field order, every one already checked non-null by bind.
   */
  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull LoadingLayoutBinding bottomLoading,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAbstract, @NonNull TextView tvAuthor, @NonNull TextImageView tvCollect,
      @NonNull TextImageView tvSize, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomLoading = bottomLoading;
    this.root = root;
    this.scrollView = scrollView;
    this.tvAbstract = tvAbstract;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvSize = tvSize;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as the root field.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Also runs when attached, so a failed bind leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Eleven ids are looked up here. If tv_size is missing, the lookups through tv_collect
    // succeed, id is set to tv_size, and control breaks out to the error path.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_loading;
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the scroll view is looked up.
      LoadingLayoutBinding binding_bottomLoading = LoadingLayoutBinding.bind(bottomLoading);

      // root is the root itself, not a lookup by ID, so it can never be missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView has already been cast for root above, so a root that is not a ConstraintLayout
      // fails with ClassCastException here, before any of the later ids are checked.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextImageView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextImageView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, bottomContainer,
          binding_bottomLoading, root, scrollView, tvAbstract, tvAuthor, tvCollect, tvSize,
          tvSource, tvTime, tvTitle, webView);
    }
    // Reached only through a break, when id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
