/*
 * Gives typed access to eight children of the activity_search layout under a ConstraintLayout
 * root: an EditText, two ImageViews, two ShapeConstraintLayouts, a DropDownLayout, a TextView and
 * a FrameLayout. Both inflate overloads funnel into bind, which resolves each id in a fixed order
 * and throws on the first one that is absent. Only a complete set reaches the private constructor,
 * so no field of an instance is null. The fields are the views held in the inflated tree itself,
 * so changes made through them show in that layout.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.DropDownLayout;
import com.melvaren.rdfybk.ui.view.ShapeConstraintLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownLayout dropDownLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final ShapeConstraintLayout selectLayout;

  @NonNull
  public final TextView textViewSelect;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownLayout dropDownLayout, @NonNull EditText editSearch,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imageClear,
      @NonNull ImageView imgSearch, @NonNull ShapeConstraintLayout searchLayout,
      @NonNull ShapeConstraintLayout selectLayout, @NonNull TextView textViewSelect) {
    this.rootView = rootView;
    this.dropDownLayout = dropDownLayout;
    this.editSearch = editSearch;
    this.fragmentContainer = fragmentContainer;
    this.imageClear = imageClear;
    this.imgSearch = imgSearch;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.textViewSelect = textViewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned binding's root is free-standing until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drop_down_layout;
      // findChildViewById is generic, so the declared type is enforced by a cast on assignment. A
      // view with this id but a class other than DropDownLayout throws ClassCastException instead
      // of taking the missing-view path.
      DropDownLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ShapeConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.text_view_select;
      TextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root class fails with
      // ClassCastException even though every child was found.
      return new ActivitySearchBinding((ConstraintLayout) rootView, dropDownLayout, editSearch,
          fragmentContainer, imageClear, imgSearch, searchLayout, selectLayout, textViewSelect);
    }
    // id holds the first missing view in lookup order. For example, with both edit_search and
    // image_clear absent, the chain breaks at edit_search, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
