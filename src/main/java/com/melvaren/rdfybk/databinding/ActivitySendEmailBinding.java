/*
 * Gives typed access to the activity_send_email layout: a Button, three EditTexts and four
 * TextViews under a ConstraintLayout root. Callers inflate through either overload or pass an
 * already inflated root to bind; every path ends in bind. bind checks each id in turn and
 * constructs the binding only if all eight are found, so every public field is non-null for the
 * life of the instance.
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

public final class ActivitySendEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editCopyTo;

  @NonNull
  public final EditText editSendTo;

  @NonNull
  public final EditText editTopic;

  @NonNull
  public final TextView tvCopyTo;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTopic;

  private ActivitySendEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editCopyTo, @NonNull EditText editSendTo, @NonNull EditText editTopic,
      @NonNull TextView tvCopyTo, @NonNull TextView tvDel, @NonNull TextView tvSendTo,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editCopyTo = editCopyTo;
    this.editSendTo = editSendTo;
    this.editTopic = editTopic;
    this.tvCopyTo = tvCopyTo;
    this.tvDel = tvDel;
    this.tvSendTo = tvSendTo;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root; attaching, when asked,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send;
      // The assignment casts the generic result to Button. A view found under this id with an
      // unrelated class throws ClassCastException rather than reaching the missing-view error.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_copy_to;
      EditText editCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (editCopyTo == null) {
        break missingId;
      }

      id = R.id.edit_send_to;
      EditText editSendTo = ViewBindings.findChildViewById(rootView, id);
      if (editSendTo == null) {
        break missingId;
      }

      id = R.id.edit_topic;
      EditText editTopic = ViewBindings.findChildViewById(rootView, id);
      if (editTopic == null) {
        break missingId;
      }

      id = R.id.tv_copy_to;
      TextView tvCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTo == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Three EditTexts and four
      // TextViews share types, so swapping two of them still compiles but binds the wrong views to
      // the fields.
      return new ActivitySendEmailBinding((ConstraintLayout) rootView, btnSend, editCopyTo,
          editSendTo, editTopic, tvCopyTo, tvDel, tvSendTo, tvTopic);
    }
    // Only the first missing id is named. For example, if edit_topic and tv_send_to are both
    // absent, the break happens at edit_topic and tv_send_to is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
