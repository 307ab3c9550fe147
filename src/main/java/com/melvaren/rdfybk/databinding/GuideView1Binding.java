/*
 * Wraps the guide_view1 layout so callers reach its views through fields instead of repeated
 * lookups. The inflate methods build the view tree and pass it to bind. bind looks up one image
 * view and two text views by id and stores them as public final fields next to the
 * ConstraintLayout root.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/** Binding class for {@link R.layout#guide_view1}. */
public final class GuideView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvProtocol;

  private GuideView1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvGo, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.img = img;
    this.tvGo = tvGo;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params resolve against it, while false keeps the
    // inflater from attaching. When attachToParent is true the root is added on the next line, so
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.guide_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves the
    // first missing id for the error below. For example, if tv_go and tv_protocol are both absent,
    // the message names tv_go, because img and tv_go are checked first.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GuideView1Binding((ConstraintLayout) rootView, img, tvGo, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
