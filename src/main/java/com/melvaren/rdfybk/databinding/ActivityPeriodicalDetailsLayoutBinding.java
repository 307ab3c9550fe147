/*
 * Binds activity_periodical_details_layout by finding eighteen required child views by id and
 * keeping them, with the CoordinatorLayout root, in fields set once by the private constructor.
 * inflate builds the tree from the layout and always ends in bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks the ids in a fixed order and gives up at the first one missing,
 * reporting it by resource name. So a returned binding has every field non-null and typed as
 * declared.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.DropDownLayout;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;

/**
 * Binding for activity_periodical_details_layout: the periodical's cover, facts, intro and focus
 * button in an AppBarLayout, the issue selector, the article list and the DropDownLayout that
 * holds the year and issue picker.
 */
public final class ActivityPeriodicalDetailsLayoutBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that getRoot hands back; every other field is a view found under it, not
   * the root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final DropDownLayout dropDownLayout;

  @NonNull
  public final ImageView img;

  /**
   * Typed LoadingIndicatorView, whereas the login binding maps the same loading_view id to
   * LoadingView, so each binding holds whatever class its own layout puts there.
   */
  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * Looked up as a child here, unlike the list-only bindings, whose RecyclerView is the root
   * itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView textViewSelectR;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvExpandAll;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvPublishing;

  @NonNull
  public final TextView tvSupervisor;

  /**
   * The nineteen parameters map to fields by position. Eleven share the type TextView, so swapping
   * two of them in bind would still compile and put the wrong view in a field.
   */
  private ActivityPeriodicalDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout contentText,
      @NonNull DropDownLayout dropDownLayout, @NonNull ImageView img,
      @NonNull LoadingIndicatorView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout selectLayout, @NonNull TextView textViewSelectR,
      @NonNull TextView title, @NonNull TextView tvAbout, @NonNull TextView tvCycle,
      @NonNull TextView tvEditor, @NonNull TextView tvExpandAll, @NonNull TextView tvFocus,
      @NonNull TextView tvOrganizer, @NonNull TextView tvPager, @NonNull TextView tvPublishing,
      @NonNull TextView tvSupervisor) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentText = contentText;
    this.dropDownLayout = dropDownLayout;
    this.img = img;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.textViewSelectR = textViewSelectR;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvCycle = tvCycle;
    this.tvEditor = tvEditor;
    this.tvExpandAll = tvExpandAll;
    this.tvFocus = tvFocus;
    this.tvOrganizer = tvOrganizer;
    this.tvPager = tvPager;
    this.tvPublishing = tvPublishing;
    this.tvSupervisor = tvSupervisor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, typed as CoordinatorLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below only when asked, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_periodical_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an attached root stays in the parent even if a missing view
    // makes bind throw.
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicalDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out here with id holding the id that was not found. Since the block
    // ends in a return, the throw below is reached only through a break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_text;
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.drop_down_layout;
      DropDownLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The view found here is cast to LoadingIndicatorView on assignment, so a view of another
      // type under loading_view throws ClassCastException here, not the missing-view exception.
      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Found like any other child by its id, with no special case for being the list; a null here
      // ends the search before select_layout is checked.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.text_view_select_r;
      TextView textViewSelectR = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectR == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_expand_all;
      TextView tvExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAll == null) {
        break missingId;
      }

      // Every check so far has passed once this one runs. If tv_focus and tv_pager are both
      // absent, id stops at R.id.tv_focus and tv_pager is never searched for.
      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_organizer;
      TextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_pager;
      TextView tvPager = ViewBindings.findChildViewById(rootView, id);
      if (tvPager == null) {
        break missingId;
      }

      id = R.id.tv_publishing;
      TextView tvPublishing = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishing == null) {
        break missingId;
      }

      // This is the last of the eighteen checks, so passing it means every field for the
      // constructor has been found.
      id = R.id.tv_supervisor;
      TextView tvSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisor == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityPeriodicalDetailsLayoutBinding((CoordinatorLayout) rootView, appBar,
          contentText, dropDownLayout, img, loadingView, recyclerView, selectLayout,
          textViewSelectR, title, tvAbout, tvCycle, tvEditor, tvExpandAll, tvFocus, tvOrganizer,
          tvPager, tvPublishing, tvSupervisor);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/tv_focus". It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
