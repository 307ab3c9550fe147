/*
 * Wraps the guide_view2 layout, which exposes no child views. The inflate methods inflate it, and
 * bind only casts the root to LinearLayout and keeps it for getRoot.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvaren.rdfybk.R;

/** Binding class for {@link R.layout#guide_view2}. */
public final class GuideView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideView2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true needs a non-null parent, or addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.guide_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this check fails at once with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new GuideView2Binding((LinearLayout) rootView);
  }
}
