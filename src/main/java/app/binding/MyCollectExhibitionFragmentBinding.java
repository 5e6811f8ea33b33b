/*
 * Binds the my_collect_exhibition_fragment layout: a MySmartRefreshLayout root containing a
 * RecyclerView. inflate builds the tree and passes it to bind. bind resolves only the RecyclerView
 * by ID and reuses the root as the refresh layout field, so the private root and
 * srlMyCollectExhibition are one object.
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

public final class MyCollectExhibitionFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMyCollectExhibition;

  @NonNull
  public final MySmartRefreshLayout srlMyCollectExhibition;

  private MyCollectExhibitionFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull RecyclerView rvMyCollectExhibition,
      @NonNull MySmartRefreshLayout srlMyCollectExhibition) {
    this.rootView = rootView;
    this.rvMyCollectExhibition = rvMyCollectExhibition;
    this.srlMyCollectExhibition = srlMyCollectExhibition;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectExhibitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectExhibitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so a null parent combined with
    // attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.my_collect_exhibition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectExhibitionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is the only view looked up, so a break here always leaves id equal to
    // R.id.rv_my_collect_exhibition.
    missingId: {
      id = R.id.rv_my_collect_exhibition;
      RecyclerView rvMyCollectExhibition = rootView.findViewById(id);
      if (rvMyCollectExhibition == null) {
        break missingId;
      }

      // The root doubles as the refresh layout field, with no ID lookup. If the root is not a
      // MySmartRefreshLayout, this cast throws ClassCastException instead of producing the
      // missing-view message.
      MySmartRefreshLayout srlMyCollectExhibition = (MySmartRefreshLayout) rootView;

      return new MyCollectExhibitionFragmentBinding((MySmartRefreshLayout) rootView,
          rvMyCollectExhibition, srlMyCollectExhibition);
    }
    // Example: if the layout lacks rv_my_collect_exhibition, the thrown message ends with a name
    // of the form package:id/rv_my_collect_exhibition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
