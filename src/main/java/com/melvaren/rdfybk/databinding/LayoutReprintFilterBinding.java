/*
 * Binds the layout_reprint_filter layout, whose root is a NestedScrollView, to typed fields for
 * its buttons, text inputs, labels, arrow images, two lists and their containers. Each inflate
 * overload creates the view tree with the given LayoutInflater and passes it to bind. bind can
 * also wrap a view inflated elsewhere. It looks up the children in a fixed order and stops at the
 * first absent one, so the exception names only one id even when several are missing. All fields
 * are final and set once in the private constructor, so a binding reflects the view tree as it was
 * at bind time.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class LayoutReprintFilterBinding implements ViewBinding {
  /**
   * rootView and scrollView refer to the same NestedScrollView object, because bind takes
   * scrollView from the root itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout containerSubject;

  @NonNull
  public final ConstraintLayout containerTime;

  @NonNull
  public final EditText editAuthor;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imgArrowSubject;

  @NonNull
  public final ImageView imgArrowYear;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final RecyclerView recyclerViewTime;

  /**
   * This field is not looked up by id. It is the root view cast to NestedScrollView, so it can
   * never cause a missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked to be non-null.
   */
  private LayoutReprintFilterBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPositive,
      @NonNull Button btnReset, @NonNull ConstraintLayout containerSubject,
      @NonNull ConstraintLayout containerTime, @NonNull EditText editAuthor,
      @NonNull EditText editTitle, @NonNull ImageView imgArrowSubject,
      @NonNull ImageView imgArrowYear, @NonNull RecyclerView recyclerViewSubject,
      @NonNull RecyclerView recyclerViewTime, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAuthor, @NonNull TextView tvSubject, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.btnReset = btnReset;
    this.containerSubject = containerSubject;
    this.containerTime = containerTime;
    this.editAuthor = editAuthor;
    this.editTitle = editTitle;
    this.imgArrowSubject = imgArrowSubject;
    this.imgArrowYear = imgArrowYear;
    this.recyclerViewSubject = recyclerViewSubject;
    this.recyclerViewTime = recyclerViewTime;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReprintFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReprintFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated NestedScrollView instead of parent;
    // parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_reprint_filter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReprintFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. For
    // example, a missing edit_title leaves id equal to R.id.edit_title when the message is built.
    missingId: {
      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.container_subject;
      ConstraintLayout containerSubject = ViewBindings.findChildViewById(rootView, id);
      if (containerSubject == null) {
        break missingId;
      }

      id = R.id.container_time;
      ConstraintLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.edit_author;
      EditText editAuthor = ViewBindings.findChildViewById(rootView, id);
      if (editAuthor == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow_subject;
      ImageView imgArrowSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSubject == null) {
        break missingId;
      }

      id = R.id.img_arrow_year;
      ImageView imgArrowYear = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowYear == null) {
        break missingId;
      }

      id = R.id.recycler_view_subject;
      RecyclerView recyclerViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.recycler_view_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the recycler_view_time value until the next
      // assignment. That value is never read, because nothing between this line and the next
      // assignment can break. If the root is not a NestedScrollView, this cast throws
      // ClassCastException before any later lookup runs.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again for rootView, so
      // rootView and scrollView are the same object.
      return new LayoutReprintFilterBinding((NestedScrollView) rootView, btnPositive, btnReset,
          containerSubject, containerTime, editAuthor, editTitle, imgArrowSubject, imgArrowYear,
          recyclerViewSubject, recyclerViewTime, scrollView, tvAuthor, tvSubject, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
