/*
 * Gives typed, direct access to the views of the fragment_mine_main layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree from the
 * layout and pass it to bind. bind looks up 27 ids in a fixed order. If all are found it builds
 * the object through the private constructor; otherwise it throws at the first id it cannot find.
 * After construction the object does not change: each field is final and set once, and getRoot
 * returns the same layout that bind received.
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
import com.melvaren.rdfybk.ui.view.CircleImageView;
import com.melvaren.rdfybk.ui.view.TextImageView;

/**
 * FragmentMineMainBinding.java：我的个人信息页面UI布局文件绑定类
 */
public final class FragmentMineMainBinding implements ViewBinding {
  /**
   * Top view of the layout, which bind casts to ConstraintLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and is filled only from a lookup that bind has already
   * checked for null, so code holding a binding can read the fields without null checks.
   */
  @NonNull
  public final ConstraintLayout containerAccount;

  @NonNull
  public final ConstraintLayout containerNews;

  @NonNull
  public final ConstraintLayout containerSetting;

  @NonNull
  public final View dividerViewFirst;

  @NonNull
  public final View dividerViewFourth;

  @NonNull
  public final View dividerViewSecond;

  @NonNull
  public final View dividerViewThree;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgArrowAccount;

  @NonNull
  public final ImageView imgArrowNews;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as the app's CircleImageView; if the view under img_header is some other class, the
   * typed assignment in bind throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView tipsAccount;

  @NonNull
  public final TextView tipsNews;

  @NonNull
  public final TextView tvAccount;

  /**
   * tvBuy, tvCollect, tvDownload and tvHistory are TextImageView while the other tv-prefixed
   * fields are plain TextView, so the prefix does not tell which API a field offers.
   */
  @NonNull
  public final TextImageView tvBuy;

  @NonNull
  public final TextImageView tvCollect;

  @NonNull
  public final TextImageView tvDownload;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextImageView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvSetting;

  /**
   * Holds the view with id R.id.view typed only as View, so anything beyond the base View API
   * needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * only stores references and performs no lookups of its own.
   */
  private FragmentMineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAccount, @NonNull ConstraintLayout containerNews,
      @NonNull ConstraintLayout containerSetting, @NonNull View dividerViewFirst,
      @NonNull View dividerViewFourth, @NonNull View dividerViewSecond,
      @NonNull View dividerViewThree, @NonNull ImageView imgAccount,
      @NonNull ImageView imgArrowAccount, @NonNull ImageView imgArrowNews,
      @NonNull ImageView imgEdit, @NonNull CircleImageView imgHeader, @NonNull ImageView imgNews,
      @NonNull ImageView imgSetting, @NonNull TextView tipsAccount, @NonNull TextView tipsNews,
      @NonNull TextView tvAccount, @NonNull TextImageView tvBuy, @NonNull TextImageView tvCollect,
      @NonNull TextImageView tvDownload, @NonNull TextView tvEdit,
      @NonNull TextImageView tvHistory, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull TextView tvOrg, @NonNull TextView tvSetting, @NonNull View view) {
    this.rootView = rootView;
    this.containerAccount = containerAccount;
    this.containerNews = containerNews;
    this.containerSetting = containerSetting;
    this.dividerViewFirst = dividerViewFirst;
    this.dividerViewFourth = dividerViewFourth;
    this.dividerViewSecond = dividerViewSecond;
    this.dividerViewThree = dividerViewThree;
    this.imgAccount = imgAccount;
    this.imgArrowAccount = imgArrowAccount;
    this.imgArrowNews = imgArrowNews;
    this.imgEdit = imgEdit;
    this.imgHeader = imgHeader;
    this.imgNews = imgNews;
    this.imgSetting = imgSetting;
    this.tipsAccount = tipsAccount;
    this.tipsNews = tipsNews;
    this.tvAccount = tvAccount;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvOrg = tvOrg;
    this.tvSetting = tvSetting;
    this.view = view;
  }

  /**
   * Narrows the return type to ConstraintLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached; the
   * caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view. It also keeps the returned value as the layout's own top view
    // rather than parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_mine_main, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one from inflate, provided the root
   * is a ConstraintLayout with all 27 ids; each id is searched among rootView's children through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentMineMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw, with id still holding the
    // failing id. The end of the block is reached only when every lookup succeeded, so the
    // constructor never receives null.
    missingId: {
      // Lookups stop at the first miss, so one call reports only one missing id. For example, if
      // tv_name and tv_org are both absent, the message names tv_name because it is checked first.
      id = R.id.container_account;
      ConstraintLayout containerAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAccount == null) {
        break missingId;
      }

      id = R.id.container_news;
      ConstraintLayout containerNews = ViewBindings.findChildViewById(rootView, id);
      if (containerNews == null) {
        break missingId;
      }

      id = R.id.container_setting;
      ConstraintLayout containerSetting = ViewBindings.findChildViewById(rootView, id);
      if (containerSetting == null) {
        break missingId;
      }

      id = R.id.divider_view_first;
      View dividerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewFirst == null) {
        break missingId;
      }

      id = R.id.divider_view_fourth;
      View dividerViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewFourth == null) {
        break missingId;
      }

      id = R.id.divider_view_second;
      View dividerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewSecond == null) {
        break missingId;
      }

      id = R.id.divider_view_three;
      View dividerViewThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewThree == null) {
        break missingId;
      }

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.img_arrow_account;
      ImageView imgArrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccount == null) {
        break missingId;
      }

      id = R.id.img_arrow_news;
      ImageView imgArrowNews = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowNews == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.tips_account;
      TextView tipsAccount = ViewBindings.findChildViewById(rootView, id);
      if (tipsAccount == null) {
        break missingId;
      }

      id = R.id.tips_news;
      TextView tipsNews = ViewBindings.findChildViewById(rootView, id);
      if (tipsNews == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextImageView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextImageView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextImageView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the NullPointerException below.
      return new FragmentMineMainBinding((ConstraintLayout) rootView, containerAccount,
          containerNews, containerSetting, dividerViewFirst, dividerViewFourth, dividerViewSecond,
          dividerViewThree, imgAccount, imgArrowAccount, imgArrowNews, imgEdit, imgHeader, imgNews,
          imgSetting, tipsAccount, tipsNews, tvAccount, tvBuy, tvCollect, tvDownload, tvEdit,
          tvHistory, tvName, tvNews, tvOrg, tvSetting, view);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message ends
    // with, for example, id/tv_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never a partially built
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
