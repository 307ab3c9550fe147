/*
 * Turns the header_special_detail layout into typed references. inflate builds the view tree from
 * that layout and hands its root to bind, which finds nine required children by id and stores
 * them, with the root, in final fields. bind stops at the first id it cannot find and throws, so a
 * binding it returns holds only non-null references, and they stay fixed for the binding's life.
 * Callers either inflate a fresh tree or bind one built elsewhere, then reach the widgets through
 * the public fields and the root through getRoot.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.TextImageView;

public final class HeaderSpecialDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout includeResultRoot;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final LinearLayout subjectContainer;

  @NonNull
  public final TextImageView tvDownload;

  @NonNull
  public final TextImageView tvExpandAll;

  @NonNull
  public final TextImageView tvRead;

  @NonNull
  public final TextImageView tvRelativity;

  @NonNull
  public final TextImageView tvSubject;

  @NonNull
  public final TextImageView tvTime;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private HeaderSpecialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout includeResultRoot, @NonNull RecyclerView recyclerViewSubject,
      @NonNull LinearLayout subjectContainer, @NonNull TextImageView tvDownload,
      @NonNull TextImageView tvExpandAll, @NonNull TextImageView tvRead,
      @NonNull TextImageView tvRelativity, @NonNull TextImageView tvSubject,
      @NonNull TextImageView tvTime) {
    this.rootView = rootView;
    this.includeResultRoot = includeResultRoot;
    this.recyclerViewSubject = recyclerViewSubject;
    this.subjectContainer = subjectContainer;
    this.tvDownload = tvDownload;
    this.tvExpandAll = tvExpandAll;
    this.tvRead = tvRead;
    this.tvRelativity = tvRelativity;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params.
    // Use the three-argument form when the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching, when asked for, happens
    // on the next line through addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpecialDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, straight to the
    // throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.include_result_root;
      ConstraintLayout includeResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeResultRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view_subject;
      RecyclerView recyclerViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.subject_container;
      LinearLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_expand_all;
      TextImageView tvExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAll == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextImageView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_relativity;
      TextImageView tvRelativity = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativity == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextImageView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextImageView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, in order from include_result_root to tv_time.
      return new HeaderSpecialDetailBinding((LinearLayout) rootView, includeResultRoot,
          recyclerViewSubject, subjectContainer, tvDownload, tvExpandAll, tvRead, tvRelativity,
          tvSubject, tvTime);
    }
    // Turns the numeric id into its resource name so the message says which view is absent. For
    // example, if only tv_read is missing, the message ends with the name for tv_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
