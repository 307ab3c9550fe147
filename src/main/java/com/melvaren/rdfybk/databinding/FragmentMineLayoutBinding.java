/*
 * Binds the fragment_mine_layout layout, a FrameLayout root with one required FrameLayout child
 * exposed as mineFragmentContainer.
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

public final class FragmentMineLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mineFragmentContainer;

  private FragmentMineLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mineFragmentContainer) {
    this.rootView = rootView;
    this.mineFragmentContainer = mineFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets the layout root; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the lookup result is checked directly and, if
    // absent, its id is turned into a resource name for the exception message.
    int id = R.id.mine_fragment_container;
    FrameLayout mineFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (mineFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentMineLayoutBinding((FrameLayout) rootView, mineFragmentContainer);
  }
}
