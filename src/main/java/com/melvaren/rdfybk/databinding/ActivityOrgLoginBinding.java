/*
 * Binds activity_org_login by finding seven required child views by id and keeping them, with the
 * LinearLayout root, in a binding whose fields never change. inflate builds the tree from the
 * layout and hands it to bind, and bind also accepts a tree inflated elsewhere. The first id that
 * is absent ends the search and is reported by resource name, so no partly filled binding is ever
 * returned.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for activity_org_login: the institution switch and its two recognition results, the
 * personal login and quit buttons and the apply link.
 */
public final class ActivityOrgLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnQuit;

  /**
   * Typed as the platform android.widget.Switch, so the view under btn_switch must be that class
   * or a subclass.
   */
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  private ActivityOrgLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnQuit, @NonNull Switch btnSwitch, @NonNull LinearLayout container,
      @NonNull TextView tvApply, @NonNull TextView tvIp, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnQuit = btnQuit;
    this.btnSwitch = btnSwitch;
    this.container = container;
    this.tvApply = tvApply;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_org_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the root whether or not it was attached, so an attached root stays in the parent
    // even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityOrgLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check leaves through this one label, carrying the failed id in id. The block
    // ends in a return, so control reaches the throw below only by a break.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      // A view of another type under btn_switch throws ClassCastException at this assignment, not
      // the missing-view exception.
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all seven were found. With tv_apply
      // and tv_location both absent, only tv_apply is named, because it is checked first.
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrgLoginBinding((LinearLayout) rootView, btnLogin, btnQuit, btnSwitch,
          container, tvApply, tvIp, tvLocation);
    }
    // The resource name reads package:type/entry, so the message ends in something like
    // ":id/tv_ip". An id unknown to these resources throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
