/*
 * Inflates layout_toolbar and holds its back icon, right-hand image, right-hand text and title
 * text. bind finds icon_back, img_right, tv_right and tv_title_root in that order under a
 * ConstraintLayout root; the first absent id ends the chain and is reported by resource name in a
 * NullPointerException. Because the constructor is private and is called only once all four are
 * found, no field of a binding is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for layout_toolbar, the title bar that activity_base_layout includes as toolbar.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleRoot;

  /**
   * Takes views that bind has already resolved and does no checks of its own, which is why it
   * stays private.
   */
  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView imgRight, @NonNull TextView tvRight, @NonNull TextView tvTitleRoot) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.imgRight = imgRight;
    this.tvRight = tvRight;
    this.tvTitleRoot = tvTitleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, keeping the layout
      // params made from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_back;
      // A view of the wrong class under icon_back fails here with a ClassCastException, not
      // through the missing-view path below.
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_root;
      TextView tvTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoot == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((ConstraintLayout) rootView, iconBack, imgRight, tvRight,
          tvTitleRoot);
    }
    // If img_right is absent, for example, id still equals R.id.img_right and the message ends
    // with its package:id/img_right name; tv_right and tv_title_root are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
