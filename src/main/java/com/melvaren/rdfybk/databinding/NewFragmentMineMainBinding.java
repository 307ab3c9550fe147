/*
 * Binds R.layout.new_fragment_mine_main, exposing its ConstraintLayout root and 28 required
 * descendants as final public fields. Both inflate overloads share one path: inflate without
 * attaching, optionally add to the parent, then bind. bind looks up each child by id and reaches
 * the private constructor only when every lookup succeeds. Two of the app's own view classes,
 * CircleImageView and TextImageView, are among the required types, so the layout must declare
 * exactly those classes at those ids.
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

public final class NewFragmentMineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAccount;

  @NonNull
  public final ConstraintLayout containerNews;

  @NonNull
  public final ConstraintLayout containerSetting;

  /**
   * The three divider fields are declared as plain View, so any view class is accepted at their
   * ids and only absence can make their lookups fail.
   */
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
   * imgHeader is the only CircleImageView; the view at R.id.img_header must be of that class.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgSetting;

  /**
   * layoutJigou and layoutTopMine are ConstraintLayouts, like the three container fields. Changing
   * any of these in the layout to another ViewGroup breaks the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutJigou;

  @NonNull
  public final ConstraintLayout layoutTopMine;

  @NonNull
  public final TextView tipsAccount;

  @NonNull
  public final TextView tipsNews;

  @NonNull
  public final TextView tvAccount;

  /**
   * tvBuy, tvCollect, tvDownload and tvHistory are typed TextImageView, not TextView, so bind
   * requires that class at these four ids.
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

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. The constructor performs
   * no checks and relies on bind to pass only non-null views.
   */
  private NewFragmentMineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAccount, @NonNull ConstraintLayout containerNews,
      @NonNull ConstraintLayout containerSetting, @NonNull View dividerViewFourth,
      @NonNull View dividerViewSecond, @NonNull View dividerViewThree,
      @NonNull ImageView imgAccount, @NonNull ImageView imgArrowAccount,
      @NonNull ImageView imgArrowNews, @NonNull ImageView imgEdit,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgNews,
      @NonNull ImageView imgSetting, @NonNull ConstraintLayout layoutJigou,
      @NonNull ConstraintLayout layoutTopMine, @NonNull TextView tipsAccount,
      @NonNull TextView tipsNews, @NonNull TextView tvAccount, @NonNull TextImageView tvBuy,
      @NonNull TextImageView tvCollect, @NonNull TextImageView tvDownload, @NonNull TextView tvEdit,
      @NonNull TextImageView tvHistory, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull TextView tvOrg, @NonNull TextView tvSetting, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerAccount = containerAccount;
    this.containerNews = containerNews;
    this.containerSetting = containerSetting;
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
    this.layoutJigou = layoutJigou;
    this.layoutTopMine = layoutTopMine;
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
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tree with no parent, so the root's XML layout parameters are not applied until a
   * caller adds it to a container.
   */
  @NonNull
  public static NewFragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_mine_main, parent, false);
    // With attachToParent true, a null parent raises NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentMineMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The 28 lookups run in alphabetical order of id names, and the break leaves id at the failing
    // one. For example, a layout lacking both img_edit and tv_time reports only img_edit.
    missingId: {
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
      // Assigning to a CircleImageView local casts the found view, so a view of another class at
      // img_header throws ClassCastException rather than being reported as missing.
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

      id = R.id.layout_jigou;
      ConstraintLayout layoutJigou = ViewBindings.findChildViewById(rootView, id);
      if (layoutJigou == null) {
        break missingId;
      }

      id = R.id.layout_top_mine;
      ConstraintLayout layoutTopMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMine == null) {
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
      // The same holds for the four TextImageView lookups: a plain TextView at tv_buy would fail
      // the cast instead of taking the missing-view path.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null. The root cast to ConstraintLayout is
      // the last check and throws ClassCastException for a root of another class.
      return new NewFragmentMineMainBinding((ConstraintLayout) rootView, containerAccount,
          containerNews, containerSetting, dividerViewFourth, dividerViewSecond, dividerViewThree,
          imgAccount, imgArrowAccount, imgArrowNews, imgEdit, imgHeader, imgNews, imgSetting,
          layoutJigou, layoutTopMine, tipsAccount, tipsNews, tvAccount, tvBuy, tvCollect,
          tvDownload, tvEdit, tvHistory, tvName, tvNews, tvOrg, tvSetting, tvTime);
    }
    // getResourceName converts the numeric id into its resource name for the message. The
    // exception type is NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
