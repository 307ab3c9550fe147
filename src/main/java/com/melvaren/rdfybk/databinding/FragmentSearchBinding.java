/*
 * Binds the fragment_search layout: a ConstraintLayout root with a history block, two dividers, a
 * delete icon, two recycler views and four text views. inflate builds the tree and hands it to
 * bind. bind resolves ten children in a fixed order and throws on the first one missing; otherwise
 * the private constructor stores them. includeSearchRoot is not looked up but is the root itself,
 * so it and getRoot return the same object.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Both dividers are held as plain View, so any view class placed under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerViewD;

  @NonNull
  public final View dividerViewU;

  @NonNull
  public final ImageView imgDel;

  /**
   * Same object as rootView; bind takes it from the root instead of searching the children.
   */
  @NonNull
  public final ConstraintLayout includeSearchRoot;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final TextView textAdvanced;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHotSearch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull View dividerViewD, @NonNull View dividerViewU,
      @NonNull ImageView imgDel, @NonNull ConstraintLayout includeSearchRoot,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewHot,
      @NonNull TextView textAdvanced, @NonNull TextView textView, @NonNull TextView tvHistory,
      @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.dividerViewD = dividerViewD;
    this.dividerViewU = dividerViewU;
    this.imgDel = imgDel;
    this.includeSearchRoot = includeSearchRoot;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewHot = recyclerViewHot;
    this.textAdvanced = textAdvanced;
    this.textView = textView;
    this.tvHistory = tvHistory;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, the code below can turn it into the
    // missing view's name. Earlier lookups win: if img_del and text_view are both absent, the
    // message names img_del.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.divider_view_d;
      View dividerViewD = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewD == null) {
        break missingId;
      }

      id = R.id.divider_view_u;
      View dividerViewU = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewU == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never cause the missing-view error. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the first four
      // lookups and before the remaining six run.
      ConstraintLayout includeSearchRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.text_advanced;
      TextView textAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanced == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; includeSearchRoot and the first argument are
      // the same view.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clHistory, dividerViewD,
          dividerViewU, imgDel, includeSearchRoot, recyclerViewHistory, recyclerViewHot,
          textAdvanced, textView, tvHistory, tvHotSearch);
    }
    // A missing tv_hot_search gives "Missing required view with ID:
    // com.melvaren.rdfybk:id/tv_hot_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
