/*
 * Gives typed references to eleven views of the search_activity layout and its ConstraintLayout
 * root: an edit field, three RecyclerViews, a MySmartRefreshLayout, two nested ConstraintLayouts,
 * a TitleBar, text views and a delete icon. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks each required id in turn and builds the binding only when none is
 * missing, otherwise throwing NullPointerException naming the first absent id. Every field is
 * final and set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchKey;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearchHistoryDelete;

  @NonNull
  public final RecyclerView rvSearchArticle;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  /**
   * Unlike in the exchange-mall binding, the refresh layout here is a child found by id, not the
   * root, so its absence is reported like any other view.
   */
  @NonNull
  public final MySmartRefreshLayout srlSearchArticle;

  @NonNull
  public final AppCompatTextView tempSearchHotHint;

  @NonNull
  public final AppCompatTextView tvSearchHistoryHint;

  @NonNull
  public final TitleBar vSearchTitle;

  /**
   * Stores references only; bind is the sole caller and has already checked every argument for
   * null.
   */
  private SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchKey,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivSearchHistoryDelete,
      @NonNull RecyclerView rvSearchArticle, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchHot, @NonNull MySmartRefreshLayout srlSearchArticle,
      @NonNull AppCompatTextView tempSearchHotHint,
      @NonNull AppCompatTextView tvSearchHistoryHint, @NonNull TitleBar vSearchTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSearchKey = clSearchKey;
    this.etSearch = etSearch;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.rvSearchArticle = rvSearchArticle;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.srlSearchArticle = srlSearchArticle;
    this.tempSearchHotHint = tempSearchHotHint;
    this.tvSearchHistoryHint = tvSearchHistoryHint;
    this.vSearchTitle = vSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the inflated root, not parent, for bind; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup: e.g.
    // if rv_search_hot is absent, the six lookups before it succeed and the message names
    // rv_search_hot.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_key;
      ConstraintLayout clSearchKey = (ConstraintLayout) rootView.findViewById(id);
      if (clSearchKey == null) {
        break missingId;
      }

      id = R.id.et_search;
      // A view with this id but of another type throws ClassCastException from the cast rather
      // than reaching the null check.
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      AppCompatImageView ivSearchHistoryDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.rv_search_article;
      RecyclerView rvSearchArticle = (RecyclerView) rootView.findViewById(id);
      if (rvSearchArticle == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_hot;
      RecyclerView rvSearchHot = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.srl_search_article;
      MySmartRefreshLayout srlSearchArticle = (MySmartRefreshLayout) rootView.findViewById(id);
      if (srlSearchArticle == null) {
        break missingId;
      }

      id = R.id.temp_search_hot_hint;
      AppCompatTextView tempSearchHotHint = (AppCompatTextView) rootView.findViewById(id);
      if (tempSearchHotHint == null) {
        break missingId;
      }

      id = R.id.tv_search_history_hint;
      AppCompatTextView tvSearchHistoryHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvSearchHistoryHint == null) {
        break missingId;
      }

      // Last lookup, so the message names v_search_title only when all ten views before it were
      // found.
      id = R.id.v_search_title;
      TitleBar vSearchTitle = (TitleBar) rootView.findViewById(id);
      if (vSearchTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new SearchActivityBinding((ConstraintLayout) rootView, clSearch, clSearchKey, etSearch,
          ivSearchHistoryDelete, rvSearchArticle, rvSearchHistory, rvSearchHot, srlSearchArticle,
          tempSearchHotHint, tvSearchHistoryHint, vSearchTitle);
    }
    // getResourceName turns the held id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
