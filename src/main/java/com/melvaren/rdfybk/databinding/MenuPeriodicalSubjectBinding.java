/*
 * Binds a layout whose only element is a RecyclerView. inflate loads
 * R.layout.menu_periodical_subject, and bind uses that root both for getRoot() and for the
 * recyclerView field, so the two return the same object.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvaren.rdfybk.R;

public final class MenuPeriodicalSubjectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MenuPeriodicalSubjectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPeriodicalSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPeriodicalSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_periodical_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPeriodicalSubjectBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail here, so this explicit null test and the cast below
    // are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; no child is searched
    // for.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MenuPeriodicalSubjectBinding((RecyclerView) rootView, recyclerView);
  }
}
