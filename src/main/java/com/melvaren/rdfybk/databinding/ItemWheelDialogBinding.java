/*
 * Wraps the item_wheel_dialog layout, a ConstraintLayout holding a WheelView, two TextViews and a
 * divider View, in an object with one typed field per child. Each inflate overload builds the view
 * tree and hands it to bind. bind checks the children in a fixed order and only then calls the
 * private constructor, so a constructed binding never holds a null field. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.melvaren.rdfybk.R;

public final class ItemWheelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final WheelView wheelView;

  private ItemWheelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView textCancel, @NonNull TextView textSure, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.textCancel = textCancel;
    this.textSure = textSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root instead of parent; attaching,
    // when requested, happens on the next lines, and bind still gets the root.
    View root = inflater.inflate(R.layout.item_wheel_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id still holds the
    // id that failed, and the code after the block turns it into a name.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemWheelDialogBinding((ConstraintLayout) rootView, dividerView, textCancel,
          textSure, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
