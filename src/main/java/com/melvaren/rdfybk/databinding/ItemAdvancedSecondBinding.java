/*
 * Maps the item_advanced_second layout onto twelve typed children of a ConstraintLayout root.
 * inflate builds the tree from that layout and passes its root to bind. bind fetches each child by
 * id, leaves after the first miss to throw a NullPointerException that names it, and otherwise
 * hands all the views to the private constructor. Every field is final, so a binding always refers
 * to the one tree it was built from.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class ItemAdvancedSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind supplies it through a cast, so the layout root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final EditText edit;

  /**
   * firstView, secondView and thirdView, like the two divider views, are typed as plain View, so
   * they offer only View methods without a cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * imgArrow is an ImageView like img1 and img2; all three must be present for bind to succeed.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewPre;

  @NonNull
  public final View thirdView;

  private ItemAdvancedSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull View dividerView2, @NonNull EditText edit,
      @NonNull View firstView, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgArrow, @NonNull View secondView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textViewPre, @NonNull View thirdView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.edit = edit;
    this.firstView = firstView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgArrow = imgArrow;
    this.secondView = secondView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewPre = textViewPre;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving placement in a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return the parent rather than the new root, and bind must search from the new root.
    View root = inflater.inflate(R.layout.item_advanced_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // text_view_pre is checked after text_view2, so if both are absent the message names
      // text_view2.
      id = R.id.text_view_pre;
      TextView textViewPre = ViewBindings.findChildViewById(rootView, id);
      if (textViewPre == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so no constructor argument is null.
      return new ItemAdvancedSecondBinding((ConstraintLayout) rootView, dividerView,
          dividerView2, edit, firstView, img1, img2, imgArrow, secondView, textView1, textView2,
          textViewPre, thirdView);
    }
    // Resolves the failing id to its resource name, so the exception says which view is missing
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
