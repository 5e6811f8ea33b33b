/*
 * Gives typed references to fourteen views of the article_fragment layout and to its
 * CoordinatorLayout root. inflate(inflater) delegates to inflate(inflater, parent, attach), which
 * inflates the layout and passes the new root to bind; bind can also be called directly on a view
 * already inflated from it. bind finds each required view by id. It returns a binding only when
 * all are present and otherwise throws NullPointerException with the missing id's name. The fields
 * are final and public, set once by the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.widget.layout.NestedViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.XCollapsingToolbarLayout;

public final class ArticleFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast of the given view to CoordinatorLayout is the only check on
   * the root's type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout ctlArticleBar;

  @NonNull
  public final LinearLayoutCompat llArticleChannelAll;

  @NonNull
  public final MagicIndicator miArticleChannel;

  @NonNull
  public final NestedViewPager vpArticlePager;

  @NonNull
  public final BGABanner vArticleBanner;

  @NonNull
  public final AppCompatImageView ivArticleBg;

  @NonNull
  public final AppCompatImageView ivArticleChannel;

  @NonNull
  public final AppCompatImageView ivArticleMessage;

  @NonNull
  public final AppCompatImageView ivArticleSearch;

  @NonNull
  public final RecyclerView rvArticleChannelAll;

  @NonNull
  public final Toolbar tbArticleTitle;

  @NonNull
  public final AppCompatImageView tempArticleWrtLine;

  @NonNull
  public final AppCompatTextView tvArticleSearch;

  @NonNull
  public final AppCompatTextView tvArticleWrt;

  /**
   * Parameter order is not the order bind looks views up in, so arguments must be matched by name
   * when a view is added or removed; the constructor stores each reference without checking it.
   */
  private ArticleFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout ctlArticleBar,
      @NonNull LinearLayoutCompat llArticleChannelAll, @NonNull MagicIndicator miArticleChannel,
      @NonNull NestedViewPager vpArticlePager, @NonNull BGABanner vArticleBanner,
      @NonNull AppCompatImageView ivArticleBg, @NonNull AppCompatImageView ivArticleChannel,
      @NonNull AppCompatImageView ivArticleMessage, @NonNull AppCompatImageView ivArticleSearch,
      @NonNull RecyclerView rvArticleChannelAll, @NonNull Toolbar tbArticleTitle,
      @NonNull AppCompatImageView tempArticleWrtLine, @NonNull AppCompatTextView tvArticleSearch,
      @NonNull AppCompatTextView tvArticleWrt) {
    this.rootView = rootView;
    this.ctlArticleBar = ctlArticleBar;
    this.llArticleChannelAll = llArticleChannelAll;
    this.miArticleChannel = miArticleChannel;
    this.vpArticlePager = vpArticlePager;
    this.vArticleBanner = vArticleBanner;
    this.ivArticleBg = ivArticleBg;
    this.ivArticleChannel = ivArticleChannel;
    this.ivArticleMessage = ivArticleMessage;
    this.ivArticleSearch = ivArticleSearch;
    this.rvArticleChannelAll = rvArticleChannelAll;
    this.tbArticleTitle = tbArticleTitle;
    this.tempArticleWrtLine = tempArticleWrtLine;
    this.tvArticleSearch = tvArticleSearch;
    this.tvArticleWrt = tvArticleWrt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at attach false so inflate returns the inflated root rather than parent; parent only
    // supplies layout params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id not found ends the lookups, and views after it are never searched.
   */
  @NonNull
  public static ArticleFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in id-name order, from ctl_article_bar to vp_article_pager, not in constructor
    // order, so with several views missing the one reported is the earliest here: if both
    // iv_article_bg and vp_article_pager are absent, the message names iv_article_bg.
    missingId: {
      id = R.id.ctl_article_bar;
      // A view with this id but of another type throws ClassCastException from the cast, before
      // the null check can route it to the named error.
      XCollapsingToolbarLayout ctlArticleBar = (XCollapsingToolbarLayout) rootView.findViewById(id);
      if (ctlArticleBar == null) {
        break missingId;
      }

      id = R.id.iv_article_bg;
      AppCompatImageView ivArticleBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivArticleBg == null) {
        break missingId;
      }

      id = R.id.iv_article_channel;
      AppCompatImageView ivArticleChannel = (AppCompatImageView) rootView.findViewById(id);
      if (ivArticleChannel == null) {
        break missingId;
      }

      id = R.id.iv_article_message;
      AppCompatImageView ivArticleMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivArticleMessage == null) {
        break missingId;
      }

      id = R.id.iv_article_search;
      AppCompatImageView ivArticleSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivArticleSearch == null) {
        break missingId;
      }

      id = R.id.ll_article_channel_all;
      LinearLayoutCompat llArticleChannelAll = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArticleChannelAll == null) {
        break missingId;
      }

      id = R.id.mi_article_channel;
      MagicIndicator miArticleChannel = (MagicIndicator) rootView.findViewById(id);
      if (miArticleChannel == null) {
        break missingId;
      }

      id = R.id.rv_article_channel_all;
      RecyclerView rvArticleChannelAll = (RecyclerView) rootView.findViewById(id);
      if (rvArticleChannelAll == null) {
        break missingId;
      }

      id = R.id.tb_article_title;
      Toolbar tbArticleTitle = (Toolbar) rootView.findViewById(id);
      if (tbArticleTitle == null) {
        break missingId;
      }

      id = R.id.temp_article_wrt_line;
      AppCompatImageView tempArticleWrtLine = (AppCompatImageView) rootView.findViewById(id);
      if (tempArticleWrtLine == null) {
        break missingId;
      }

      id = R.id.tv_article_search;
      AppCompatTextView tvArticleSearch = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleSearch == null) {
        break missingId;
      }

      id = R.id.tv_article_wrt;
      AppCompatTextView tvArticleWrt = (AppCompatTextView) rootView.findViewById(id);
      if (tvArticleWrt == null) {
        break missingId;
      }

      // BGABanner, like the other library types, is matched only by id and cast; bind does not
      // configure it.
      id = R.id.v_article_banner;
      BGABanner vArticleBanner = (BGABanner) rootView.findViewById(id);
      if (vArticleBanner == null) {
        break missingId;
      }

      id = R.id.vp_article_pager;
      NestedViewPager vpArticlePager = (NestedViewPager) rootView.findViewById(id);
      if (vpArticlePager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the arguments are reordered into the
      // constructor's parameter order.
      return new ArticleFragmentBinding((CoordinatorLayout) rootView, ctlArticleBar,
          llArticleChannelAll, miArticleChannel, vpArticlePager, vArticleBanner, ivArticleBg,
          ivArticleChannel, ivArticleMessage, ivArticleSearch, rvArticleChannelAll, tbArticleTitle,
          tempArticleWrtLine, tvArticleSearch, tvArticleWrt);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
