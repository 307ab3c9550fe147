/*
 * Holds typed references to fifteen required children of the layout_search_result_drop layout
 * under a ConstraintLayout root. Both inflate overloads create the tree and pass it to bind, which
 * can also wrap a view inflated elsewhere. bind looks up the children in a fixed order and throws
 * on the first absent one, so adding one missing view to the layout can expose the next missing
 * one on the following run. The constructor is private and every field is final, so callers reach
 * these views only through a binding that bind has fully checked.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class LayoutSearchResultDropBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edit;

  /**
   * selectLayout, selectLayoutL and selectLayoutR are separate lookups, so all three must exist
   * under the root; findViewById finds a view whatever its visibility.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final ConstraintLayout selectLayoutL;

  @NonNull
  public final ConstraintLayout selectLayoutR;

  @NonNull
  public final TextView textViewSelect;

  @NonNull
  public final TextView textViewSelectL;

  @NonNull
  public final TextView textViewSelectR;

  @NonNull
  public final TextView timeDiv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDatabase;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  /**
   * Many parameters share the TextView type, so swapping two arguments in the call from bind would
   * still compile but would store the wrong views in the fields.
   */
  private LayoutSearchResultDropBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull EditText edit, @NonNull ConstraintLayout selectLayout,
      @NonNull ConstraintLayout selectLayoutL, @NonNull ConstraintLayout selectLayoutR,
      @NonNull TextView textViewSelect, @NonNull TextView textViewSelectL,
      @NonNull TextView textViewSelectR, @NonNull TextView timeDiv, @NonNull TextView tvAll,
      @NonNull TextView tvDatabase, @NonNull TextView tvFull, @NonNull TextView tvIndex,
      @NonNull TextView tvSummary, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.edit = edit;
    this.selectLayout = selectLayout;
    this.selectLayoutL = selectLayoutL;
    this.selectLayoutR = selectLayoutR;
    this.textViewSelect = textViewSelect;
    this.textViewSelectL = textViewSelectL;
    this.textViewSelectR = textViewSelectR;
    this.timeDiv = timeDiv;
    this.tvAll = tvAll;
    this.tvDatabase = tvDatabase;
    this.tvFull = tvFull;
    this.tvIndex = tvIndex;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ConstraintLayout rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_search_result_drop, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultDropBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out of this block, leaving id on the failing resource. For
    // example, a missing tv_index skips every later lookup and the constructor, and its name ends
    // up in the exception.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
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

      id = R.id.text_view_select;
      TextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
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

      id = R.id.time_div;
      TextView timeDiv = ViewBindings.findChildViewById(rootView, id);
      if (timeDiv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_database;
      TextView tvDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvDatabase == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, the value left in id is no longer read.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException even though every child was found.
      return new LayoutSearchResultDropBinding((ConstraintLayout) rootView, btn, edit, selectLayout,
          selectLayoutL, selectLayoutR, textViewSelect, textViewSelectL, textViewSelectR, timeDiv,
          tvAll, tvDatabase, tvFull, tvIndex, tvSummary, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so a missing tv_time gives a
    // message ending in a package name followed by :id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
