/*
 * Gives typed access to the views of the fragment_phone_login layout. inflate builds the view
 * tree, and bind checks eight ids in a fixed order. It returns a binding only when all eight are
 * found; otherwise it throws and names the first id that is missing.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * FragmentPhoneLoginBinding.java：手机号登录页面布局文件绑定类
 */
public final class FragmentPhoneLoginBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and holds a view that bind has already checked for null, so users
   * of the binding need no null checks.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSinged;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSinged;

  /**
   * Private, so the only way to get an instance is through bind with all nine references non-null.
   */
  private FragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View dividerView, @NonNull View dividerView2, @NonNull EditText editPhone,
      @NonNull EditText editSinged, @NonNull Button loginBtn, @NonNull TextView tv,
      @NonNull TextView tvSinged) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.editPhone = editPhone;
    this.editSinged = editSinged;
    this.loginBtn = loginBtn;
    this.tv = tv;
    this.tvSinged = tvSinged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching while still passing parent, so layout params can come from parent
    // and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return inside is reached
    // only when all eight views were found.
    missingId: {
      // Order matters for the error: if both edit_phone and login_btn are missing, only edit_phone
      // is reported, since it is checked first.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_singed;
      TextView tvSinged = ViewBindings.findChildViewById(rootView, id);
      if (tvSinged == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a wrong root type shows up as
      // ClassCastException only after every id lookup has passed.
      return new FragmentPhoneLoginBinding((ConstraintLayout) rootView, checkbox, dividerView,
          dividerView2, editPhone, editSinged, loginBtn, tv, tvSinged);
    }
    // Converts the id that failed into its resource name, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
