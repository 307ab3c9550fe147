/*
 * Binds the fragment_reprint_layout layout, a FrameLayout root holding one FrameLayout child, into
 * typed fields. inflate creates the tree and passes it to bind, which resolves the single child
 * and stores it together with the root.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class FragmentReprintLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout reprintFragmentContainer;

  private FragmentReprintLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reprintFragmentContainer) {
    this.rootView = rootView;
    this.reprintFragmentContainer = reprintFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReprintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReprintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reprint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReprintLayoutBinding bind(@NonNull View rootView) {
    // With only one child to find there is no labeled block. A missing reprint_fragment_container
    // throws at once, and the message ends in that view's resource name.
    int id = R.id.reprint_fragment_container;
    FrameLayout reprintFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (reprintFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentReprintLayoutBinding((FrameLayout) rootView, reprintFragmentContainer);
  }
}
