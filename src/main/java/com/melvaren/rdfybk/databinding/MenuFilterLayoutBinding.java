/*
 * Wraps an inflated menu filter view tree and holds direct references to its ConstraintLayout root
 * and ten required child views, so callers read fields instead of searching by id. Both inflate
 * overloads build the tree from R.layout.menu_filter_layout and pass it to bind. bind can also be
 * called on its own for a tree inflated elsewhere. It resolves every child by id in a fixed order
 * before the private constructor stores them, and all fields are final and set only there.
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

public final class MenuFilterLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final ConstraintLayout selectLayoutL;

  @NonNull
  public final ConstraintLayout selectLayoutR;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSelect;

  @NonNull
  public final TextView textViewSelectL;

  @NonNull
  public final TextView textViewSelectR;

  @NonNull
  public final TextView timeDiv;

  private MenuFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull EditText edit, @NonNull ConstraintLayout selectLayout,
      @NonNull ConstraintLayout selectLayoutL, @NonNull ConstraintLayout selectLayoutR,
      @NonNull TextView textView, @NonNull TextView textViewSelect,
      @NonNull TextView textViewSelectL, @NonNull TextView textViewSelectR,
      @NonNull TextView timeDiv) {
    this.rootView = rootView;
    this.btn = btn;
    this.edit = edit;
    this.selectLayout = selectLayout;
    this.selectLayoutL = selectLayoutL;
    this.selectLayoutR = selectLayoutR;
    this.textView = textView;
    this.textViewSelect = textViewSelect;
    this.textViewSelectL = textViewSelectL;
    this.textViewSelectR = textViewSelectR;
    this.timeDiv = timeDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied and the root is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MenuFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_filter_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in alphabetical order of id names, which decides which id gets reported. If
    // both edit and time_div are absent, the message names edit, and time_div is never searched
    // for.
    missingId: {
      id = R.id.btn;
      // findChildViewById is generic, so assigning to a typed local casts the result. A view found
      // under this id that is not a Button throws ClassCastException instead of taking the
      // missing-view path.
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

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Reached only when all ten lookups returned non-null, so every argument meets the @NonNull
      // fields.
      return new MenuFilterLayoutBinding((ConstraintLayout) rootView, btn, edit, selectLayout,
          selectLayoutL, selectLayoutR, textView, textViewSelect, textViewSelectL, textViewSelectR,
          timeDiv);
    }
    // Only reached through a break, so id still holds the first missing view's id, which
    // getResourceName turns into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
