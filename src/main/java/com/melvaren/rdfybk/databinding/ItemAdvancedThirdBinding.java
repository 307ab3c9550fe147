/*
 * Wraps an inflated item_advanced_third view tree in typed fields. inflate creates the tree from
 * the layout. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. The constructor only stores what bind found. Every field is final and set once,
 * so a binding keeps pointing at the views it was built from even if the tree is later replaced.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for item_advanced_third, the advanced search footer: database choices, subject and
 * year selectors and the search button.
 */
public final class ItemAdvancedThirdBinding implements ViewBinding {
  /**
   * Root of the layout: getRoot returns it, and bind casts the given view to this type before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, it is never null, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ConstraintLayout selectLayoutL;

  @NonNull
  public final ConstraintLayout selectLayoutR;

  @NonNull
  public final ConstraintLayout selectLayoutSubject;

  @NonNull
  public final TextView textViewSelectL;

  @NonNull
  public final TextView textViewSelectR;

  @NonNull
  public final TextView textViewSelectSubject;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes in.
   */
  private ItemAdvancedThirdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button searchBtn,
      @NonNull ConstraintLayout selectLayoutL, @NonNull ConstraintLayout selectLayoutR,
      @NonNull ConstraintLayout selectLayoutSubject, @NonNull TextView textViewSelectL,
      @NonNull TextView textViewSelectR, @NonNull TextView textViewSelectSubject) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.selectLayoutL = selectLayoutL;
    this.selectLayoutR = selectLayoutR;
    this.selectLayoutSubject = selectLayoutSubject;
    this.textViewSelectL = textViewSelectL;
    this.textViewSelectR = textViewSelectR;
    this.textViewSelectSubject = textViewSelectSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static ItemAdvancedThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_advanced_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedThirdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the error path below with id still holding
    // the failing id; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.select_layout_l;
      ConstraintLayout selectLayoutL = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutL == null) {
        break missingId;
      }

      id = R.id.select_layout_r;
      ConstraintLayout selectLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutR == null) {
        break missingId;
      }

      id = R.id.select_layout_subject;
      ConstraintLayout selectLayoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutSubject == null) {
        break missingId;
      }

      id = R.id.text_view_select_l;
      TextView textViewSelectL = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectL == null) {
        break missingId;
      }

      id = R.id.text_view_select_r;
      TextView textViewSelectR = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectR == null) {
        break missingId;
      }

      id = R.id.text_view_select_subject;
      TextView textViewSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectSubject == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAdvancedThirdBinding((LinearLayout) rootView, recyclerView, searchBtn,
          selectLayoutL, selectLayoutR, selectLayoutSubject, textViewSelectL, textViewSelectR,
          textViewSelectSubject);
    }
    // For example, if select_layout_r is absent, the first three lookups succeed and id holds
    // R.id.select_layout_r. getResourceName then gives the package:id/select_layout_r form, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
