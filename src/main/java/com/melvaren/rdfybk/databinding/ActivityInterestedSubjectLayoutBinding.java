/*
 * Turns the activity_interested_subject_layout XML into a typed holder of its four child views.
 * Either inflate overload inflates the layout and hands the root to bind, which looks up btn_ok,
 * edit_research, loading_view and recycler_view in that order and stops at the first one it cannot
 * find, throwing with that view's resource name. An instance can only be made through bind, so
 * every field of a returned binding is non-null and points into the same view tree.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;

/**
 * Binding for activity_interested_subject_layout: the subject grid, the research field, the
 * confirm button and a loading indicator.
 */
public final class ActivityInterestedSubjectLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editResearch;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityInterestedSubjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull EditText editResearch,
      @NonNull LoadingIndicatorView loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editResearch = editResearch;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestedSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestedSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_interested_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestedSubjectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The view's type comes from the declared variable; if the view with this id is some other
      // class, the assignment fails with a ClassCastException rather than yielding null.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_research;
      EditText editResearch = ViewBindings.findChildViewById(rootView, id);
      if (editResearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityInterestedSubjectLayoutBinding((ConstraintLayout) rootView, btnOk,
          editResearch, loadingView, recyclerView);
    }
    // id still holds the lookup that failed: if edit_research is absent, the break leaves id =
    // R.id.edit_research and the message names that entry in package:id/edit_research form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
