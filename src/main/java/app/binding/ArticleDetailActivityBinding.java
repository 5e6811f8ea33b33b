/*
 * Gives typed references to thirteen views of the article_detail_activity layout and to its
 * LinearLayoutCompat root. Callers either inflate the layout, which goes from inflate(inflater) to
 * inflate(inflater, parent, attach) to bind, or call bind on a view already inflated from it. bind
 * checks every required view before it calls the private constructor, so a returned binding never
 * holds a null field; otherwise it throws NullPointerException naming the missing id. All fields
 * are final and set once, so the binding holds no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.BrowserView;

public final class ArticleDetailActivityBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it is given to LinearLayoutCompat, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArticleDetailTopicThumb;

  @NonNull
  public final LinearLayoutCompat llArticleDetailFav;

  @NonNull
  public final LinearLayoutCompat llArticleDetailShare;

  @NonNull
  public final LinearLayoutCompat llArticleDetailZan;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TitleBar tbArticleDetailTitle;

  @NonNull
  public final AppCompatTextView tvArticleDetailCreateTime;

  @NonNull
  public final AppCompatTextView tvArticleDetailFav;

  @NonNull
  public final AppCompatTextView tvArticleDetailShare;

  @NonNull
  public final AppCompatTextView tvArticleDetailTitle;

  @NonNull
  public final AppCompatTextView tvArticleDetailTopicName;

  @NonNull
  public final AppCompatTextView tvArticleDetailZan;

  @NonNull
  public final BrowserView wvArticleDetail;

  /**
   * Only stores references; the checks happen in bind, the sole caller, which passes each view
   * after confirming it is non-null.
   */
  private ArticleDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArticleDetailTopicThumb,
      @NonNull LinearLayoutCompat llArticleDetailFav,
      @NonNull LinearLayoutCompat llArticleDetailShare,
      @NonNull LinearLayoutCompat llArticleDetailZan, @NonNull NestedScrollView svContent,
      @NonNull TitleBar tbArticleDetailTitle, @NonNull AppCompatTextView tvArticleDetailCreateTime,
      @NonNull AppCompatTextView tvArticleDetailFav, @NonNull AppCompatTextView tvArticleDetailShare,
      @NonNull AppCompatTextView tvArticleDetailTitle,
      @NonNull AppCompatTextView tvArticleDetailTopicName,
      @NonNull AppCompatTextView tvArticleDetailZan, @NonNull BrowserView wvArticleDetail) {
    this.rootView = rootView;
    this.ivArticleDetailTopicThumb = ivArticleDetailTopicThumb;
    this.llArticleDetailFav = llArticleDetailFav;
    this.llArticleDetailShare = llArticleDetailShare;
    this.llArticleDetailZan = llArticleDetailZan;
    this.svContent = svContent;
    this.tbArticleDetailTitle = tbArticleDetailTitle;
    this.tvArticleDetailCreateTime = tvArticleDetailCreateTime;
    this.tvArticleDetailFav = tvArticleDetailFav;
    this.tvArticleDetailShare = tvArticleDetailShare;
    this.tvArticleDetailTitle = tvArticleDetailTitle;
    this.tvArticleDetailTopicName = tvArticleDetailTopicName;
    this.tvArticleDetailZan = tvArticleDetailZan;
    this.wvArticleDetail = wvArticleDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root rather than parent, while
    // parent still supplies layout params; attaching separately below lets bind always receive the
    // inflated root.
    View root = inflater.inflate(R.layout.article_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate; findViewById searches
   * rootView and all its descendants.
   */
  @NonNull
  public static ArticleDetailActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A break skips the constructor and lands at the error path with id still set to the lookup
    // that failed; e.g. if tv_article_detail_fav is absent, the seven lookups before it succeed
    // and the message names that id, not any later one.
    missingId: {
      id = R.id.iv_article_detail_topic_thumb;
      // A view that exists with this id but has another type throws ClassCastException here
      // instead of the named error; only a null result breaks out.
      AppCompatImageView ivArticleDetailTopicThumb = (AppCompatImageView) rootView.findViewById(id);
      if (ivArticleDetailTopicThumb == null) {
        break missingId;
      }

      id = R.id.ll_article_detail_fav;
      LinearLayoutCompat llArticleDetailFav = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArticleDetailFav == null) {
        break missingId;
      }

      id = R.id.ll_article_detail_share;
      LinearLayoutCompat llArticleDetailShare = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArticleDetailShare == null) {
        break missingId;
      }

      id = R.id.ll_article_detail_zan;
      LinearLayoutCompat llArticleDetailZan = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArticleDetailZan == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = (NestedScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tb_article_detail_title;
      TitleBar tbArticleDetailTitle = (TitleBar) rootView.findViewById(id);
      if (tbArticleDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_create_time;
      AppCompatTextView tvArticleDetailCreateTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_fav;
      AppCompatTextView tvArticleDetailFav = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleDetailFav == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_share;
      AppCompatTextView tvArticleDetailShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_title;
      AppCompatTextView tvArticleDetailTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_topic_name;
      AppCompatTextView tvArticleDetailTopicName = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleDetailTopicName == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_zan;
      AppCompatTextView tvArticleDetailZan = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleDetailZan == null) {
        break missingId;
      }

      id = R.id.wv_article_detail;
      BrowserView wvArticleDetail = (BrowserView) rootView.findViewById(id);
      if (wvArticleDetail == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so every argument meets its
      // NonNull annotation.
      return new ArticleDetailActivityBinding((LinearLayoutCompat) rootView,
          ivArticleDetailTopicThumb, llArticleDetailFav, llArticleDetailShare, llArticleDetailZan,
          svContent, tbArticleDetailTitle, tvArticleDetailCreateTime, tvArticleDetailFav,
          tvArticleDetailShare, tvArticleDetailTitle, tvArticleDetailTopicName, tvArticleDetailZan,
          wvArticleDetail);
    }
    // getResourceName returns the full package:type/entry form of the id, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
