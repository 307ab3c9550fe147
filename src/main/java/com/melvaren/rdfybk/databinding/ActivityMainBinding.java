/*
 * Binds activity_main by finding nine required views by id and storing them, with the LinearLayout
 * root, in final fields set only by the private constructor. inflate builds the view tree from the
 * layout and always ends in bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks the ids in a fixed order and stops at the first one that is absent. So a returned binding
 * never holds a null view, and a failed bind returns no binding at all.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

/**
 * Binding for activity_main: the three tab buttons with their icons and labels. The fragment
 * tags fm_home, fm_query and fm_mine get no fields; they are found through the FragmentManager.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only from a lookup that succeeded in bind, and never reassigned, so a re-inflated
   * layout needs a new binding.
   */
  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final ImageView imageQuery;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvReprintQuery;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageMine, @NonNull ImageView imageQuery, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvReprintQuery) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageMine = imageMine;
    this.imageQuery = imageQuery;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvReprintQuery = tvReprintQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as LinearLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root produce no LayoutParams, so whoever
    // adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still holding the id that was not found.
    // That skips the return, so the throw below is reached only by a break.
    missingId: {
      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_mine;
      ImageView imageMine = ViewBindings.findChildViewById(rootView, id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.image_query;
      ImageView imageQuery = ViewBindings.findChildViewById(rootView, id);
      if (imageQuery == null) {
        break missingId;
      }

      // The checks run in this order, so only the first missing view is named. With tab2 and
      // tv_mine both absent, id stops at R.id.tab2 and tv_mine is never searched for.
      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_reprint_query;
      TextView tvReprintQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvReprintQuery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, imageHome, imageMine, imageQuery,
          tab1, tab2, tab3, tvHome, tvMine, tvReprintQuery);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/tab2". It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
