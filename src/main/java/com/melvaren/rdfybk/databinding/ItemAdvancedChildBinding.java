/*
 * Wraps the item_advanced_child layout, whose root is itself a CommonShapeButton. bind checks and
 * casts that root and exposes it twice, as getRoot and as the textView field. inflate creates the
 * tree from the layout and passes the root to bind.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.CommonShapeButton;

public final class ItemAdvancedChildBinding implements ViewBinding {
  @NonNull
  private final CommonShapeButton rootView;

  /**
   * Refers to the same object as the root, not to a child view.
   */
  @NonNull
  public final CommonShapeButton textView;

  private ItemAdvancedChildBinding(@NonNull CommonShapeButton rootView,
      @NonNull CommonShapeButton textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CommonShapeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advanced_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedChildBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null argument is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root view serves as textView, so a root of any other type fails
    // here with ClassCastException.
    CommonShapeButton textView = (CommonShapeButton) rootView;

    return new ItemAdvancedChildBinding((CommonShapeButton) rootView, textView);
  }
}
