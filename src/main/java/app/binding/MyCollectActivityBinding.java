/*
 * Binds the my_collect_activity layout: a LinearLayout root with two text views and a
 * NestedViewPager. inflate creates the views and passes them to bind. bind locates the three
 * children by ID in a fixed order, either producing a binding with every field filled or throwing,
 * naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.NestedViewPager;

import net.garrovex.yjmeta.R;

public final class MyCollectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMyCollectArticleTab;

  @NonNull
  public final AppCompatTextView tvMyCollectExhibitionTab;

  @NonNull
  public final NestedViewPager vpMyCollect;

  private MyCollectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMyCollectArticleTab,
      @NonNull AppCompatTextView tvMyCollectExhibitionTab, @NonNull NestedViewPager vpMyCollect) {
    this.rootView = rootView;
    this.tvMyCollectArticleTab = tvMyCollectArticleTab;
    this.tvMyCollectExhibitionTab = tvMyCollectExhibitionTab;
    this.vpMyCollect = vpMyCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only contributes layout params. The addView that
    // follows attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. Breaking out of this labeled block on a null result
    // therefore leaves the ID of the missing view available to the error path after it.
    missingId: {
      id = R.id.tv_my_collect_article_tab;
      AppCompatTextView tvMyCollectArticleTab = rootView.findViewById(id);
      if (tvMyCollectArticleTab == null) {
        break missingId;
      }

      id = R.id.tv_my_collect_exhibition_tab;
      AppCompatTextView tvMyCollectExhibitionTab = rootView.findViewById(id);
      if (tvMyCollectExhibitionTab == null) {
        break missingId;
      }

      id = R.id.vp_my_collect;
      NestedViewPager vpMyCollect = rootView.findViewById(id);
      if (vpMyCollect == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MyCollectActivityBinding((LinearLayout) rootView, tvMyCollectArticleTab,
          tvMyCollectExhibitionTab, vpMyCollect);
    }
    // Example: if both tab text views resolve but vp_my_collect does not, id holds
    // R.id.vp_my_collect. The message ends with a name of the form package:id/vp_my_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
