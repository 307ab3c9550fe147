/*
 * Binds the content_search_layout layout, a ConstraintLayout root with two TextView children.
 * inflate builds the tree and passes its root to bind. bind finds text_advanced and then text_view
 * by id and returns a binding only if both exist; otherwise it throws, naming the missing id.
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

import com.melvaren.rdfybk.R;

public final class ContentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAdvanced;

  @NonNull
  public final TextView textView;

  private ContentSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAdvanced, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textAdvanced = textAdvanced;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is done by the branch below, and
    // asking to attach with a null parent fails there.
    View root = inflater.inflate(R.layout.content_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.text_advanced;
      TextView textAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanced == null) {
        break missingId;
      }

      // Reached only once text_advanced was found, so a report naming text_view means just that
      // child is missing.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ContentSearchLayoutBinding((ConstraintLayout) rootView, textAdvanced, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
