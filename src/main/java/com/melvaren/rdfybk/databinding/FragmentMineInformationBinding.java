/*
 * Binds the fragment_mine_information layout, a ConstraintLayout root whose children include a
 * header container, a circular header image, a back icon, a RecyclerView, two TextViews, a divider
 * and a Guideline. inflate creates the layout without attaching it and passes the root to bind.
 * bind looks the eight children up by id in a fixed order and builds the binding only when all are
 * found. The first absent id ends the lookups and is reported by name in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.CircleImageView;

public final class FragmentMineInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHeader;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View dividerViewThree;

  /**
   * The Guideline is looked up and required like the visible views, so a layout without guideline2
   * also fails to bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private FragmentMineInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHeader, @NonNull View dividerViewThree,
      @NonNull Guideline guideline2, @NonNull ImageView iconBack,
      @NonNull CircleImageView imgHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.dividerViewThree = dividerViewThree;
    this.guideline2 = guideline2;
    this.iconBack = iconBack;
    this.imgHeader = imgHeader;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, not the parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id left at the failing lookup; for example, if icon_back
    // is missing, container_header, divider_view_three and guideline2 were already found,
    // img_header onward are never searched, and the message names icon_back.
    missingId: {
      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.divider_view_three;
      View dividerViewThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewThree == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMineInformationBinding((ConstraintLayout) rootView, containerHeader,
          dividerViewThree, guideline2, iconBack, imgHeader, recyclerView, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
