/*
 * Wraps the fragment_recharge_layout view tree so callers can reach its button, list and two text
 * views through typed fields instead of repeated lookups. Callers either call inflate, which
 * builds the tree and hands it to bind, or call bind on a tree they already hold. bind resolves
 * every child once and the private constructor stores them, so the fields stay fixed for the
 * binding's life. If a child is missing, bind throws rather than returning a partial binding.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;

public final class FragmentRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRechargeSize;

  @NonNull
  public final TextView tvTipsCall;

  private FragmentRechargeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRechargeSize,
      @NonNull TextView tvTipsCall) {
    this.rootView = rootView;
    this.btn = btn;
    this.recyclerView = recyclerView;
    this.tvRechargeSize = tvRechargeSize;
    this.tvTipsCall = tvTipsCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching happens only in the addView step below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found. If recycler_view and tv_tips_call are both absent, the error names recycler_view
    // because it is checked first.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_recharge_size;
      TextView tvRechargeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSize == null) {
        break missingId;
      }

      id = R.id.tv_tips_call;
      TextView tvTipsCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCall == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast means a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentRechargeLayoutBinding((ConstraintLayout) rootView, btn, recyclerView,
          tvRechargeSize, tvTipsCall);
    }
    // A missing btn gives "Missing required view with ID: com.melvaren.rdfybk:id/btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
