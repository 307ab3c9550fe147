/*
 * Binds the header_special_layout tree to typed fields. inflate creates the tree and passes its
 * root to bind, which requires a RoundImageView at img_special_header and a TextView at text_view.
 * If either lookup fails, bind throws instead of returning a partly filled binding, so both public
 * fields are never null.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.RoundImageView;

public final class HeaderSpecialLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgSpecialHeader;

  @NonNull
  public final TextView textView;

  private HeaderSpecialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgSpecialHeader, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgSpecialHeader = imgSpecialHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached here, so bind always receives the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.header_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpecialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run image first, then text, so if both are absent the error names
    // img_special_header.
    missingId: {
      id = R.id.img_special_header;
      RoundImageView imgSpecialHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialHeader == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HeaderSpecialLayoutBinding((ConstraintLayout) rootView, imgSpecialHeader,
          textView);
    }
    // Both failures end here; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
