/*
 * Wraps the inflated activity_article_other_detail tree in final, typed references to its list,
 * its bottom container and its two actions. inflate builds the tree from the layout and passes the
 * root to bind. bind looks up each required child by id in a fixed order and throws on the first
 * one absent, so a binding never exists with a missing view. Callers keep the binding and read its
 * fields instead of repeating id lookups.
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
import com.melvaren.rdfybk.ui.view.TextImageView;

/**
 * Binding for activity_article_other_detail: the paragraph list above a bottom bar of two
 * TextImageView actions.
 */
public final class ActivityArticleOtherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextImageView tvCollect;

  @NonNull
  public final TextImageView tvSize;

  /**
   * Private, so every instance comes through bind, which has already checked each reference
   * against null.
   */
  private ActivityArticleOtherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextImageView tvCollect, @NonNull TextImageView tvSize) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.recyclerView = recyclerView;
    this.tvCollect = tvCollect;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_article_other_detail, parent, false);
    // With attachToParent true the root is added as the parent's last child; with false the caller
    // must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleOtherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A miss breaks out of this block with id still holding the failed lookup's id, skipping the
    // return and reaching the throw below.
    missingId: {
      id = R.id.bottom_container;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails here with ClassCastException rather than returning null.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all four lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new ActivityArticleOtherDetailBinding((ConstraintLayout) rootView, bottomContainer,
          recyclerView, tvCollect, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
