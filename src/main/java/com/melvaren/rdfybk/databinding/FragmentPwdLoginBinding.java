/*
 * Gives typed access to the views of the fragment_pwd_login layout. The inflate overloads create
 * the view tree and hand it to bind. bind looks up nine ids in a fixed order and builds an
 * immutable binding through the private constructor. If any id is not found it throws instead,
 * naming the first one it missed.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * FragmentPwdLoginBinding.java：账号密码登录页面布局文件绑定类
 */
public final class FragmentPwdLoginBinding implements ViewBinding {
  /**
   * Root view, kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPwd;

  /**
   * Declared as ImageView, so the view under img_wx must be an ImageView or one of its subclasses,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each field
   * below is non-null for the object's life.
   */
  private FragmentPwdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull View dividerView2, @NonNull EditText editAccount, @NonNull EditText editPwd,
      @NonNull ImageView imgWx, @NonNull Button loginBtn, @NonNull TextView tips,
      @NonNull TextView tv, @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.editAccount = editAccount;
    this.editPwd = editPwd;
    this.imgWx = imgWx;
    this.loginBtn = loginBtn;
    this.tips = tips;
    this.tv = tv;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is requested, so the value returned is
    // the inflated layout itself and not parent.
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    // Attaching happens manually; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The block is left early on the first null lookup, with id holding that view's id; the
    // exception after the block relies on this.
    missingId: {
      // Lookups follow a fixed order, so when several views are missing the error names only the
      // earliest one: for example, edit_account is reported before edit_pwd.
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

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // with ClassCastException after all nine lookups succeed.
      return new FragmentPwdLoginBinding((ConstraintLayout) rootView, dividerView, dividerView2,
          editAccount, editPwd, imgWx, loginBtn, tips, tv, tvForgetPwd);
    }
    // The numeric id is mapped to its resource name so the message identifies which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
