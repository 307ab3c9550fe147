/*
 * Wraps the inflated activity_edit_info tree in a typed holder. Callers go through inflate, which
 * inflates the layout and hands the root to bind. bind finds the seven child views by id, in
 * declaration order, and calls the private constructor only after all are found, so a returned
 * object has every field set. A missing view stops binding with a NullPointerException that names
 * the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;

/**
 * Binding for activity_edit_info. It holds both the text-field form and the subject picker; the
 * activity shows one of them.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Set once from the root passed to bind. Every bound field below is a descendant of it, because
   * the lookups search only its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has found.
   */
  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button btnOk, @NonNull EditText edit, @NonNull LoadingIndicatorView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnOk = btnOk;
    this.edit = edit;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and false keeps the
    // addView in the other overload from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that failed. Reaching the return
    // means all seven lookups succeeded.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // R.id values are app-wide, so this same constant names the list in other layouts too. The
      // lookup stays within this root's children.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEditInfoBinding((ConstraintLayout) rootView, btn, btnOk, edit, loadingView,
          recyclerView, tips, tvTips);
    }
    // This is reached only through a break. getResourceName turns the int into its
    // package:type/entry name for the message. If btn_ok and tips were both absent, the checks
    // stop at btn_ok and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
