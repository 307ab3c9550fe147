/*
 * Wraps the root of the activity_wx_layout layout, a LoadingView, and looks up no child views by
 * id. inflate builds the tree, and bind only checks it for null and casts it.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.loading.LoadingView;

public final class ActivityWxLayoutBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private ActivityWxLayoutBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what rejects a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LoadingView.
    return new ActivityWxLayoutBinding((LoadingView) rootView);
  }
}
