/*
 * Binds a layout whose root is a MySmartRefreshLayout with one RecyclerView found by id
 * rv_exchange_mall. The root is exposed both through getRoot and as srlExchangeMall, which hold
 * the same object.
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

public final class ExchangeMallFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvExchangeMall;

  /**
   * Same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final MySmartRefreshLayout srlExchangeMall;

  private ExchangeMallFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull RecyclerView rvExchangeMall, @NonNull MySmartRefreshLayout srlExchangeMall) {
    this.rootView = rootView;
    this.rvExchangeMall = rvExchangeMall;
    this.srlExchangeMall = srlExchangeMall;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, reaches bind; attaching, when asked, is
    // done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.exchange_mall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMallFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // rv_exchange_mall is the only lookup, so it is the only id the error message can name.
    missingId: {
      id = R.id.rv_exchange_mall;
      RecyclerView rvExchangeMall = (RecyclerView) rootView.findViewById(id);
      if (rvExchangeMall == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      MySmartRefreshLayout srlExchangeMall = (MySmartRefreshLayout) rootView;

      return new ExchangeMallFragmentBinding((MySmartRefreshLayout) rootView, rvExchangeMall,
          srlExchangeMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
