/*
 * Provides typed references to the root and twelve required children of exchange_history_item,
 * among them an AppCompatButton and two views kept as plain View. Either inflate overload builds
 * the tree and ends in bind, and bind also works by itself on an existing tree. It resolves each
 * ID under rootView in alphabetical order of the names, stops at the first that is absent and
 * throws NullPointerException carrying that ID's resource name. The binding holds no state beyond
 * these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Views of exchange_history_item: one exchange with its status, prices and the receive button.
 */
public final class ExchangeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so bind needs a view of that class or a subclass under
   * btn_exchange_history_good_receive.
   */
  @NonNull
  public final AppCompatButton btnExchangeHistoryGoodReceive;

  /**
   * Typed as plain View, so any widget class under this ID satisfies bind; only a missing ID makes
   * it fail.
   */
  @NonNull
  public final View exchangeHistoryGoodStatusBg;

  /**
   * Also a plain View; callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View exchangeHistoryGoodStatusIcon;

  @NonNull
  public final AppCompatImageView ivExchangeHistoryGood;

  @NonNull
  public final AppCompatImageView ivExchangeHistoryGoodMedal;

  @NonNull
  public final AppCompatImageView ivExchangeHistoryGoodPoint;

  @NonNull
  public final AppCompatTextView tvExchangeHistoryGoodMedal;

  @NonNull
  public final AppCompatTextView tvExchangeHistoryGoodName;

  @NonNull
  public final AppCompatTextView tvExchangeHistoryGoodPoint;

  @NonNull
  public final AppCompatTextView tvExchangeHistoryGoodRemark;

  @NonNull
  public final AppCompatTextView tvExchangeHistoryGoodStatus;

  @NonNull
  public final AppCompatTextView tvExchangeHistoryGoodSubtitle;

  /**
   * Twelve view arguments plus the root, in the order bind finds them; all are non-null by the
   * time bind calls this.
   */
  private ExchangeHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnExchangeHistoryGoodReceive, @NonNull View exchangeHistoryGoodStatusBg, @NonNull View exchangeHistoryGoodStatusIcon, @NonNull AppCompatImageView ivExchangeHistoryGood, @NonNull AppCompatImageView ivExchangeHistoryGoodMedal, @NonNull AppCompatImageView ivExchangeHistoryGoodPoint, @NonNull AppCompatTextView tvExchangeHistoryGoodMedal, @NonNull AppCompatTextView tvExchangeHistoryGoodName, @NonNull AppCompatTextView tvExchangeHistoryGoodPoint, @NonNull AppCompatTextView tvExchangeHistoryGoodRemark, @NonNull AppCompatTextView tvExchangeHistoryGoodStatus, @NonNull AppCompatTextView tvExchangeHistoryGoodSubtitle) {
    this.rootView = rootView;
    this.btnExchangeHistoryGoodReceive = btnExchangeHistoryGoodReceive;
    this.exchangeHistoryGoodStatusBg = exchangeHistoryGoodStatusBg;
    this.exchangeHistoryGoodStatusIcon = exchangeHistoryGoodStatusIcon;
    this.ivExchangeHistoryGood = ivExchangeHistoryGood;
    this.ivExchangeHistoryGoodMedal = ivExchangeHistoryGoodMedal;
    this.ivExchangeHistoryGoodPoint = ivExchangeHistoryGoodPoint;
    this.tvExchangeHistoryGoodMedal = tvExchangeHistoryGoodMedal;
    this.tvExchangeHistoryGoodName = tvExchangeHistoryGoodName;
    this.tvExchangeHistoryGoodPoint = tvExchangeHistoryGoodPoint;
    this.tvExchangeHistoryGoodRemark = tvExchangeHistoryGoodRemark;
    this.tvExchangeHistoryGoodStatus = tvExchangeHistoryGoodStatus;
    this.tvExchangeHistoryGoodSubtitle = tvExchangeHistoryGoodSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ExchangeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind must receive to cast
    // it and search under it.
    View root = inflater.inflate(R.layout.exchange_history_item, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater; with attachToParent true, a null parent
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first because its name sorts first; example: in a tree missing both this button
      // and tv_exchange_history_good_name, only the button's ID appears in the error.
      id = R.id.btn_exchange_history_good_receive;
      AppCompatButton btnExchangeHistoryGoodReceive = rootView.findViewById(id);
      if (btnExchangeHistoryGoodReceive == null) {
        break missingId;
      }

      id = R.id.exchange_history_good_status_bg;
      // This assignment casts to nothing narrower than View, so the lookup can fail only by
      // returning null.
      View exchangeHistoryGoodStatusBg = rootView.findViewById(id);
      if (exchangeHistoryGoodStatusBg == null) {
        break missingId;
      }

      id = R.id.exchange_history_good_status_icon;
      View exchangeHistoryGoodStatusIcon = rootView.findViewById(id);
      if (exchangeHistoryGoodStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_exchange_history_good;
      AppCompatImageView ivExchangeHistoryGood = rootView.findViewById(id);
      if (ivExchangeHistoryGood == null) {
        break missingId;
      }

      id = R.id.iv_exchange_history_good_medal;
      AppCompatImageView ivExchangeHistoryGoodMedal = rootView.findViewById(id);
      if (ivExchangeHistoryGoodMedal == null) {
        break missingId;
      }

      id = R.id.iv_exchange_history_good_point;
      AppCompatImageView ivExchangeHistoryGoodPoint = rootView.findViewById(id);
      if (ivExchangeHistoryGoodPoint == null) {
        break missingId;
      }

      id = R.id.tv_exchange_history_good_medal;
      AppCompatTextView tvExchangeHistoryGoodMedal = rootView.findViewById(id);
      if (tvExchangeHistoryGoodMedal == null) {
        break missingId;
      }

      id = R.id.tv_exchange_history_good_name;
      AppCompatTextView tvExchangeHistoryGoodName = rootView.findViewById(id);
      if (tvExchangeHistoryGoodName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_history_good_point;
      AppCompatTextView tvExchangeHistoryGoodPoint = rootView.findViewById(id);
      if (tvExchangeHistoryGoodPoint == null) {
        break missingId;
      }

      id = R.id.tv_exchange_history_good_remark;
      AppCompatTextView tvExchangeHistoryGoodRemark = rootView.findViewById(id);
      if (tvExchangeHistoryGoodRemark == null) {
        break missingId;
      }

      id = R.id.tv_exchange_history_good_status;
      AppCompatTextView tvExchangeHistoryGoodStatus = rootView.findViewById(id);
      if (tvExchangeHistoryGoodStatus == null) {
        break missingId;
      }

      // Last of the twelve lookups; passing it means the tree has every required view.
      id = R.id.tv_exchange_history_good_subtitle;
      AppCompatTextView tvExchangeHistoryGoodSubtitle = rootView.findViewById(id);
      if (tvExchangeHistoryGoodSubtitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root is of
      // another class.
      return new ExchangeHistoryItemBinding((LinearLayout) rootView, btnExchangeHistoryGoodReceive, exchangeHistoryGoodStatusBg, exchangeHistoryGoodStatusIcon, ivExchangeHistoryGood, ivExchangeHistoryGoodMedal, ivExchangeHistoryGoodPoint, tvExchangeHistoryGoodMedal, tvExchangeHistoryGoodName, tvExchangeHistoryGoodPoint, tvExchangeHistoryGoodRemark, tvExchangeHistoryGoodStatus, tvExchangeHistoryGoodSubtitle);
    }
    // getResourceName expands the failing integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
