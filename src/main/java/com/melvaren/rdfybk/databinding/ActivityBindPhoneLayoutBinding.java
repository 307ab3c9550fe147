/*
 * Holds final, typed references to the views of activity_bind_phone_layout: the two EditText
 * fields, the button and the label. inflate produces the tree and hands its root to bind. bind
 * resolves the four children by id in the order edit_phone, edit_singed, login_btn, tv_singed and
 * stops at the first one missing.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for activity_bind_phone_layout: phone and code fields, the send-code label and the
 * bind button.
 */
public final class ActivityBindPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSinged;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tvSinged;

  private ActivityBindPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhone, @NonNull EditText editSinged, @NonNull Button loginBtn,
      @NonNull TextView tvSinged) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editSinged = editSinged;
    this.loginBtn = loginBtn;
    this.tvSinged = tvSinged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so layout attributes
    // declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If edit_phone is missing, id is left at R.id.edit_phone, the break skips every later lookup,
    // and the exception names that entry.
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_singed;
      EditText editSinged = ViewBindings.findChildViewById(rootView, id);
      if (editSinged == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tv_singed;
      TextView tvSinged = ViewBindings.findChildViewById(rootView, id);
      if (tvSinged == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a layout whose root is another class throws
      // ClassCastException here.
      return new ActivityBindPhoneLayoutBinding((LinearLayout) rootView, editPhone, editSinged,
          loginBtn, tvSinged);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a raw number; it throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
