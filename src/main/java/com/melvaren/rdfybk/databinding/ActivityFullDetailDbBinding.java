/*
 * Binds the activity_full_detail_db layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds every required child by ID, wraps the included bottom_loading layout in its own binding,
 * and hands everything to the private constructor. If any child is absent, bind stops there and
 * throws rather than returning a partly filled object, so every public field of a returned
 * instance is non-null. getRoot returns the outer CoordinatorLayout, which is the view a caller
 * shows or adds to a parent.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.TextImageView;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;

public final class ActivityFullDetailDbBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. It is not the public root field,
   * which is a ConstraintLayout found inside it by R.id.root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Holds the binding built for the included layout under R.id.bottom_loading, not the raw view,
   * so that layout's own views are reached through it.
   */
  @NonNull
  public final LoadingLayoutBinding bottomLoading;

  /**
   * 文章内容布局容器
   */
  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final TextView customLogin;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 文章参考文献RecyclerView
   */
  @NonNull
  public final RecyclerView recyclerViewReferences;

  /**
   * 根视图内容布局容器
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvApplyBuy;

  @NonNull
  public final TextView tvAuthor;

  /**
   * 收藏文章按钮
   */
  @NonNull
  public final TextImageView tvCollect;

  /**
   * 下载按钮
   */
  @NonNull
  public final TextImageView tvDownload;

  /**
   * 下载PDF文件按钮
   */
  @NonNull
  public final TextImageView tvDownloadPdf;

  @NonNull
  public final TextImageView tvExpandAll;

  /**
   * View关注按钮
   */
  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvOriginalSource;

  @NonNull
  public final TextView tvPeriodical;

  /**
   * 阅读按钮
   */
  @NonNull
  public final TextImageView tvRead;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextImageView tvRecommend;

  @NonNull
  public final TextImageView tvReferences;

  @NonNull
  public final TextImageView tvSend;

  @NonNull
  public final TextImageView tvSize;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTipsBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userBuy;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, and only after each lookup has succeeded, so it just stores
   * the references it is given.
   */
  private ActivityFullDetailDbBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull LoadingLayoutBinding bottomLoading,
      @NonNull LinearLayout contentText, @NonNull TextView customLogin, @NonNull View dividerView,
      @NonNull LoadingIndicatorView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewReferences, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAbout, @NonNull TextView tvAbstract,
      @NonNull TextView tvApplyBuy, @NonNull TextView tvAuthor, @NonNull TextImageView tvCollect,
      @NonNull TextImageView tvDownload, @NonNull TextImageView tvDownloadPdf,
      @NonNull TextImageView tvExpandAll, @NonNull TextView tvFocus, @NonNull TextView tvKeyWord,
      @NonNull TextView tvOriginalSource, @NonNull TextView tvPeriodical,
      @NonNull TextImageView tvRead, @NonNull TextView tvReadTime,
      @NonNull TextImageView tvRecommend, @NonNull TextImageView tvReferences,
      @NonNull TextImageView tvSend, @NonNull TextImageView tvSize, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTipsBuy, @NonNull TextView tvTitle, @NonNull TextView userBuy,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomLoading = bottomLoading;
    this.contentText = contentText;
    this.customLogin = customLogin;
    this.dividerView = dividerView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.recyclerViewReferences = recyclerViewReferences;
    this.root = root;
    this.scrollView = scrollView;
    this.tvAbout = tvAbout;
    this.tvAbstract = tvAbstract;
    this.tvApplyBuy = tvApplyBuy;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvDownloadPdf = tvDownloadPdf;
    this.tvExpandAll = tvExpandAll;
    this.tvFocus = tvFocus;
    this.tvKeyWord = tvKeyWord;
    this.tvOriginalSource = tvOriginalSource;
    this.tvPeriodical = tvPeriodical;
    this.tvRead = tvRead;
    this.tvReadTime = tvReadTime;
    this.tvRecommend = tvRecommend;
    this.tvReferences = tvReferences;
    this.tvSend = tvSend;
    this.tvSize = tvSize;
    this.tvSubTitle = tvSubTitle;
    this.tvTipsBuy = tvTipsBuy;
    this.tvTitle = tvTitle;
    this.userBuy = userBuy;
    this.webView = webView;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, typed more narrowly than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is created detached and gets no layout parameters from a
   * parent; the caller places getRoot where it is needed.
   */
  @NonNull
  public static ActivityFullDetailDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityFullDetailDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching is
    // left to the check below, so the inflater returns the layout root, not the parent, and bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_full_detail_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_full_detail_db. rootView must be a
   * CoordinatorLayout because it is cast to one once all lookups succeed, and a missing child ends
   * in a NullPointerException naming that child's ID.
   */
  @NonNull
  public static ActivityFullDetailDbBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that was
    // not found; the lines after the block turn it into the error message. For example, if every
    // view up to tv_about exists but tv_about does not, id equals R.id.tv_about at the break, and
    // the message ends with that resource's full name.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_loading;
      // Found as a plain View because it is the root of an included layout. It is then handed to
      // LoadingLayoutBinding.bind, and the field stores the binding that call returns.
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      LoadingLayoutBinding bottomLoadingBinding = LoadingLayoutBinding.bind(bottomLoading);

      id = R.id.content_text;
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.custom_login;
      TextView customLogin = ViewBindings.findChildViewById(rootView, id);
      if (customLogin == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_references;
      RecyclerView recyclerViewReferences = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferences == null) {
        break missingId;
      }

      // Looks up a child whose ID is root; this is a different view from rootView, which getRoot
      // returns.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_apply_buy;
      TextView tvApplyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBuy == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      id = R.id.tv_download_pdf;
      TextImageView tvDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPdf == null) {
        break missingId;
      }

      id = R.id.tv_expand_all;
      TextImageView tvExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAll == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_key_word;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tv_original_source;
      TextView tvOriginalSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSource == null) {
        break missingId;
      }

      id = R.id.tv_periodical;
      TextView tvPeriodical = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodical == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextImageView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextImageView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_references;
      TextImageView tvReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvReferences == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextImageView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextImageView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_buy;
      TextView tvTipsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_buy;
      TextView userBuy = ViewBindings.findChildViewById(rootView, id);
      if (userBuy == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a CoordinatorLayout; any other root
      // type throws ClassCastException here even when all children were found.
      return new ActivityFullDetailDbBinding((CoordinatorLayout) rootView, bottomContainer,
          bottomLoadingBinding, contentText, customLogin, dividerView, loadingView, recyclerView,
          recyclerViewReferences, root, scrollView, tvAbout, tvAbstract, tvApplyBuy, tvAuthor,
          tvCollect, tvDownload, tvDownloadPdf, tvExpandAll, tvFocus, tvKeyWord, tvOriginalSource,
          tvPeriodical, tvRead, tvReadTime, tvRecommend, tvReferences, tvSend, tvSize, tvSubTitle,
          tvTipsBuy, tvTitle, userBuy, webView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name, so
    // the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
