/*
 * Gives typed access to the activity_update_pwd layout under a ConstraintLayout root: three Views
 * typed only as View, three EditTexts and a Button. Both inflate overloads end in bind, which
 * checks all seven ids in a fixed order and builds the binding only when every one is present.
 * Since the private constructor is reached only from there, every public field of an instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final EditText editNew1;

  @NonNull
  public final EditText editNew2;

  @NonNull
  public final EditText editOld;

  @NonNull
  public final Button loginBtn;

  private ActivityUpdatePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull View dividerView2, @NonNull View dividerView3,
      @NonNull EditText editNew1, @NonNull EditText editNew2, @NonNull EditText editOld,
      @NonNull Button loginBtn) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.editNew1 = editNew1;
    this.editNew2 = editNew2;
    this.editOld = editOld;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_view;
      // Typed as View, so whatever widget class the layout uses for divider_view passes the cast;
      // only its absence fails.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_view3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.edit_new1;
      EditText editNew1 = ViewBindings.findChildViewById(rootView, id);
      if (editNew1 == null) {
        break missingId;
      }

      id = R.id.edit_new2;
      EditText editNew2 = ViewBindings.findChildViewById(rootView, id);
      if (editNew2 == null) {
        break missingId;
      }

      id = R.id.edit_old;
      EditText editOld = ViewBindings.findChildViewById(rootView, id);
      if (editOld == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // editNew1, editNew2 and editOld are all EditTexts, so argument order alone decides which
      // field gets which view, and a swap would still compile.
      return new ActivityUpdatePwdBinding((ConstraintLayout) rootView, dividerView, dividerView2,
          dividerView3, editNew1, editNew2, editOld, loginBtn);
    }
    // Only the first absent id is reported. For example, if edit_new2 and login_btn are both
    // missing, the chain breaks at edit_new2 and login_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
