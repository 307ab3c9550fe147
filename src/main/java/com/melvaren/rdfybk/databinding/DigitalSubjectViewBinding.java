/*
 * Binds the digital_subject_view layout: a ConstraintLayout root holding btnPositive, a
 * RecyclerView and the text views tvDel and tvSelectAll. Both inflate overloads funnel into bind.
 * bind resolves the four children by id in field order and either returns a fully populated
 * binding or throws. Holders of the object can therefore use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class DigitalSubjectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  /**
   * Only the RecyclerView instance is bound. Its adapter and layout manager are not set here and
   * must be supplied by the caller before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSelectAll;

  private DigitalSubjectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull RecyclerView recyclerViewSubject,
      @NonNull TextView tvDel, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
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
  public static DigitalSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_subject_view, parent, false);
    // When attachToParent is true, the root is added with addView, keeping the layout params
    // created during inflation against parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSubjectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check: a missing btn_positive throws before any later view is looked up.
      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      // Reached only after all four lookups succeeded. The root cast requires a ConstraintLayout
      // at the top of the layout.
      return new DigitalSubjectViewBinding((ConstraintLayout) rootView, btnPositive,
          recyclerViewSubject, tvDel, tvSelectAll);
    }
    // Example: if recycler_view_subject is missing, id is R.id.recycler_view_subject and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
