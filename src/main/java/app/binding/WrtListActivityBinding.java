/*
 * Binds the wrt_list_activity layout: a LinearLayoutCompat root with two RecyclerViews and a
 * MySmartRefreshLayout. inflate creates the views and passes them to bind. bind resolves all three
 * by ID in a fixed order. Unlike the collect fragments, the refresh layout here is a looked-up
 * child, not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

public final class WrtListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvWrtArticle;

  @NonNull
  public final RecyclerView rvWrtList;

  @NonNull
  public final MySmartRefreshLayout srlWrtList;

  private WrtListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvWrtArticle, @NonNull RecyclerView rvWrtList,
      @NonNull MySmartRefreshLayout srlWrtList) {
    this.rootView = rootView;
    this.rvWrtArticle = rvWrtArticle;
    this.rvWrtList = rvWrtList;
    this.srlWrtList = srlWrtList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WrtListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrtListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, with parent used only for layout params. addView
    // attaches afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wrt_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrtListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves the missing view's ID for the
    // error path after the block.
    missingId: {
      id = R.id.rv_wrt_article;
      RecyclerView rvWrtArticle = rootView.findViewById(id);
      if (rvWrtArticle == null) {
        break missingId;
      }

      id = R.id.rv_wrt_list;
      RecyclerView rvWrtList = rootView.findViewById(id);
      if (rvWrtList == null) {
        break missingId;
      }

      id = R.id.srl_wrt_list;
      // The refresh layout is found by its own ID, srl_wrt_list, so its absence produces the
      // missing-view error rather than a cast failure.
      MySmartRefreshLayout srlWrtList = rootView.findViewById(id);
      if (srlWrtList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new WrtListActivityBinding((LinearLayoutCompat) rootView, rvWrtArticle, rvWrtList,
          srlWrtList);
    }
    // Example: if both RecyclerViews are found but srl_wrt_list is not, id holds
    // R.id.srl_wrt_list. The message ends with a name of the form package:id/srl_wrt_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
