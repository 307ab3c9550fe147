package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for activity_advanced_search. layoutFirst is a nested ItemAdvancedFirstBinding for the
 * included header row, not a view.
 */
public final class ActivityAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included item_advanced_first layout, not the included View itself.
   */
  @NonNull
  public final ItemAdvancedFirstBinding layoutFirst;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAdvancedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAdvancedFirstBinding layoutFirst, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_first;
      View layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }
      ItemAdvancedFirstBinding binding_layoutFirst = ItemAdvancedFirstBinding.bind(layoutFirst);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAdvancedSearchBinding((LinearLayout) rootView, binding_layoutFirst,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
