/*
 * Binds the header_db_detail layout, holding seventeen public view fields over a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind resolves sixteen ids in a fixed order
 * and takes the remaining field, root, straight from the root view. It either returns a binding
 * with every field set or throws NullPointerException naming the first id it could not find. The
 * public root field and the private rootView end up as the same object.
 */
package com.melvaren.rdfybk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.view.TextImageView;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;

/** Binding class for {@link R.layout#header_db_detail}. */
public final class HeaderDbDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * Set from the same reference as rootView in bind, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorR;

  /**
   * Like tvRead and tvRecommend, this is a TextImageView. The view with that id in the layout must
   * be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextImageView tvDownload;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvOriginalSource;

  @NonNull
  public final TextView tvPeriodical;

  @NonNull
  public final TextImageView tvRead;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextImageView tvRecommend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private HeaderDbDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull LoadingIndicatorView loadingView, @NonNull ConstraintLayout root,
      @NonNull TextView tvAbout, @NonNull TextView tvAbstract, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthorR, @NonNull TextImageView tvDownload, @NonNull TextView tvFocus,
      @NonNull TextView tvKeyWord, @NonNull TextView tvOriginalSource,
      @NonNull TextView tvPeriodical, @NonNull TextImageView tvRead, @NonNull TextView tvReadTime,
      @NonNull TextImageView tvRecommend, @NonNull TextView tvSubTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.loadingView = loadingView;
    this.root = root;
    this.tvAbout = tvAbout;
    this.tvAbstract = tvAbstract;
    this.tvAuthor = tvAuthor;
    this.tvAuthorR = tvAuthorR;
    this.tvDownload = tvDownload;
    this.tvFocus = tvFocus;
    this.tvKeyWord = tvKeyWord;
    this.tvOriginalSource = tvOriginalSource;
    this.tvPeriodical = tvPeriodical;
    this.tvRead = tvRead;
    this.tvReadTime = tvReadTime;
    this.tvRecommend = tvRecommend;
    this.tvSubTitle = tvSubTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params resolve against parent without attaching. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_db_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDbDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are missing. For example, if both
    // loading_view and web_view are absent, the message names loading_view, because its lookup
    // comes first and the break skips the rest.
    missingId: {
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

      // The layout's root view is itself the "root" view
      ConstraintLayout root = (ConstraintLayout) rootView;

      // By this point the root has already been cast. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException after the first two lookups succeed, not with the
      // missing-id message.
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

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_r;
      TextView tvAuthorR = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorR == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      // tv_read, tv_download and tv_recommend are all TextImageView lookups. Each needs the
      // matching view type in the layout, as well as its id.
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and root are the same reference, passed twice to fill both the private and the
      // public field.
      return new HeaderDbDetailBinding((ConstraintLayout) rootView, dividerView, loadingView,
          root, tvAbout, tvAbstract, tvAuthor, tvAuthorR, tvDownload, tvFocus, tvKeyWord,
          tvOriginalSource, tvPeriodical, tvRead, tvReadTime, tvRecommend, tvSubTitle, webView);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
