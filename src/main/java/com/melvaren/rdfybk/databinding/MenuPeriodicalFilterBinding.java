/*
 * Binds R.layout.menu_periodical_filter. inflate builds the tree, and bind finds the button, edit
 * field and selection text view by id and stores them with the ConstraintLayout root. Inflating
 * with attachToParent true needs a non-null parent, since the root is added with addView.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class MenuPeriodicalFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView textViewSelect;

  private MenuPeriodicalFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull EditText edit, @NonNull TextView textViewSelect) {
    this.rootView = rootView;
    this.btn = btn;
    this.edit = edit;
    this.textViewSelect = textViewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPeriodicalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPeriodicalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_periodical_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPeriodicalFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go btn, edit, then text_view_select. The first one not found ends the search and is
    // the only id named in the exception.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text_view_select;
      TextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown here, after all three children were found.
      return new MenuPeriodicalFilterBinding((ConstraintLayout) rootView, btn, edit,
          textViewSelect);
    }
    // The message carries the resource name of the missing id rather than its numeric value, so it
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
