/*
 * Binds R.layout.menu_subject_layout, whose ConstraintLayout root holds two RecyclerViews, a
 * Guideline, a button and two text views. inflate builds the tree and delegates to bind. bind
 * finds all six children by id in alphabetical order of their names and constructs the binding
 * only if every one exists. A missing child ends in a NullPointerException that names its
 * resource.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class MenuSubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  /**
   * The view at R.id.guideline must be a ConstraintLayout Guideline, or bind fails with
   * ClassCastException; it is required like every other child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each RecyclerView field is found under its own id; neither one is the root.
   */
  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSelectAll;

  private MenuSubjectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPositive,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerViewChild,
      @NonNull RecyclerView recyclerViewSubject, @NonNull TextView tvDel,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.guideline = guideline;
    this.recyclerViewChild = recyclerViewChild;
    this.recyclerViewSubject = recyclerViewSubject;
    this.tvDel = tvDel;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters to the root even though inflation never attaches.
    // Attaching happens only in the branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.menu_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSubjectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if recycler_view_child is absent, btn_positive and guideline are found first. The
    // break then skips the remaining three lookups, and the message names recycler_view_child.
    missingId: {
      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_view_child;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.recycler_view_subject;
      RecyclerView recyclerViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six children were found.
      return new MenuSubjectLayoutBinding((ConstraintLayout) rootView, btnPositive, guideline,
          recyclerViewChild, recyclerViewSubject, tvDel, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
