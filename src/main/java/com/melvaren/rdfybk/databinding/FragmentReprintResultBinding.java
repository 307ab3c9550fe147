/*
 * Binds the fragment_reprint_result layout to typed fields: a DropDownLayout, two image views, a
 * recycler view, four plain text views and two TextImageViews, all under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind finds each of the ten children in a fixed
 * order and throws on the first one that is absent; otherwise it stores them through the private
 * constructor. Every field is final, so a binding keeps pointing at the tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.DropDownLayout;
import com.melvaren.rdfybk.ui.view.TextImageView;

public final class FragmentReprintResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownLayout dropDownLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextImageView tvOrder;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextImageView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private FragmentReprintResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownLayout dropDownLayout, @NonNull ImageView iconBack, @NonNull ImageView img,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvNumber,
      @NonNull TextImageView tvOrder, @NonNull TextView tvRight, @NonNull TextImageView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dropDownLayout = dropDownLayout;
    this.iconBack = iconBack;
    this.img = img;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvRight = tvRight;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReprintResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReprintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root. Attaching happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reprint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReprintResultBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failing id available after the break. Lookups run
    // top to bottom, so with icon_back and tv_title both absent the error names icon_back.
    missingId: {
      id = R.id.drop_down_layout;
      DropDownLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order;
      // findChildViewById returns whatever type the receiving variable asks for. A tv_order view
      // that is not a TextImageView therefore fails with ClassCastException here, not with the
      // missing-view error; tv_select below behaves the same way.
      TextImageView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast requires a ConstraintLayout root.
      return new FragmentReprintResultBinding((ConstraintLayout) rootView, dropDownLayout, iconBack,
          img, recyclerView, tvLeft, tvNumber, tvOrder, tvRight, tvSelect, tvTitle);
    }
    // A missing tv_number gives "Missing required view with ID: com.melvaren.rdfybk:id/tv_number".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, in line with its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
