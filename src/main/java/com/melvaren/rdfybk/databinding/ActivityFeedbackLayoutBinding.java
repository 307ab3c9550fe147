/*
 * Wraps the inflated activity_feedback_layout tree, whose root is a NestedScrollView, in a typed
 * holder. inflate inflates the layout and passes the root to bind. bind looks up the six child
 * views in declaration order and calls the private constructor only when all are present. The
 * first missing view ends binding with a NullPointerException carrying its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for activity_feedback_layout: type list, text, counter, photo grid, phone and submit
 * button inside a NestedScrollView root.
 */
public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPhone;

  /**
   * Two RecyclerView fields are told apart only by their ids, recycler_view_type and rlv_upload.
   * Swapping those ids in the layout would swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView rlvUpload;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind, so no field of a built instance is null.
   */
  private ActivityFeedbackLayoutBinding(@NonNull NestedScrollView rootView, @NonNull Button btn,
      @NonNull EditText editContent, @NonNull EditText editPhone,
      @NonNull RecyclerView recyclerViewType, @NonNull RecyclerView rlvUpload,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btn = btn;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.recyclerViewType = recyclerViewType;
    this.rlvUpload = rlvUpload;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes only after the
    // root has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run in the order btn, edit_content, edit_phone, recycler_view_type, rlv_upload,
    // tv_number. The first null breaks out with id left at that view's id.
    missingId: {
      // R.id.btn is one app-wide constant, shared with other layouts that use the same id name.
      // Here it resolves to the Button under this root.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.rlv_upload;
      RecyclerView rlvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlvUpload == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityFeedbackLayoutBinding((NestedScrollView) rootView, btn, editContent,
          editPhone, recyclerViewType, rlvUpload, tvNumber);
    }
    // This is reached only through a break. The int id is turned into readable package:type/entry
    // text, so a layout lacking tv_number yields a message ending in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
