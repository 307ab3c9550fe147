/*
 * Binds footer_scholar_layout, a LinearLayout root with a single TextImageView, tvExpandAll.
 * Inflating goes through bind, which checks for that one child and throws if it is absent.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.TextImageView;

public final class FooterScholarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. bind fails unless the layout holds a view of this type with id
   * tv_expand_all.
   */
  @NonNull
  public final TextImageView tvExpandAll;

  private FooterScholarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView tvExpandAll) {
    this.rootView = rootView;
    this.tvExpandAll = tvExpandAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterScholarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterScholarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_scholar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, because the inflate call above never attaches.
    return bind(root);
  }

  @NonNull
  public static FooterScholarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, any failure names tv_expand_all.
      id = R.id.tv_expand_all;
      TextImageView tvExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new FooterScholarLayoutBinding((LinearLayout) rootView, tvExpandAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
