/*
 * Binds the my_collect_article_fragment layout, whose root is a MySmartRefreshLayout containing a
 * RecyclerView. bind looks up only the RecyclerView by ID, since the refresh layout field is the
 * root view itself. As a result, rootView and srlMyCollectArticle always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

public final class MyCollectArticleFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMyCollectArticle;

  @NonNull
  public final MySmartRefreshLayout srlMyCollectArticle;

  private MyCollectArticleFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull RecyclerView rvMyCollectArticle, @NonNull MySmartRefreshLayout srlMyCollectArticle) {
    this.rootView = rootView;
    this.rvMyCollectArticle = rvMyCollectArticle;
    this.srlMyCollectArticle = srlMyCollectArticle;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; addView does it afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_collect_article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectArticleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only the RecyclerView lookup can break out of this block, so the error path after it can
    // report no ID but R.id.rv_my_collect_article.
    missingId: {
      id = R.id.rv_my_collect_article;
      RecyclerView rvMyCollectArticle = rootView.findViewById(id);
      if (rvMyCollectArticle == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused as the refresh layout field. A root
      // that is not a MySmartRefreshLayout throws ClassCastException at this cast rather than the
      // missing-view error.
      MySmartRefreshLayout srlMyCollectArticle = (MySmartRefreshLayout) rootView;

      return new MyCollectArticleFragmentBinding((MySmartRefreshLayout) rootView, rvMyCollectArticle, srlMyCollectArticle);
    }
    // Example: if the RecyclerView is absent, the message is "Missing required view with ID: "
    // followed by a name of the form package:id/rv_my_collect_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
