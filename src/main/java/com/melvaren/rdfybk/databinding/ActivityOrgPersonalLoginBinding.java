/*
 * Inflates activity_org_personal_login and holds its account field, password field and login
 * button. bind looks up edit_account, edit_pwd and login_btn in that order beneath the root and,
 * at the first id with no view, throws a NullPointerException carrying that id's resource name;
 * otherwise it wraps the root, cast to LinearLayout, with the three views.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for activity_org_personal_login: account and password fields and the login button.
 */
public final class ActivityOrgPersonalLoginBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its LinearLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final Button loginBtn;

  private ActivityOrgPersonalLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccount, @NonNull EditText editPwd, @NonNull Button loginBtn) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.editPwd = editPwd;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgPersonalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgPersonalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_org_personal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgPersonalLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      // Each field is found by its own id, not by position, so reordering the two EditText views
      // in the layout does not swap editAccount and editPwd.
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      return new ActivityOrgPersonalLoginBinding((LinearLayout) rootView, editAccount, editPwd,
          loginBtn);
    }
    // Reached only through a break; id is the last one tried, for example login_btn when both
    // fields were found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
