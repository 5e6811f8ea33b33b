/*
 * Turns the layout exchange_good_detail_activity into an object with typed references to its root
 * and eleven required children: three image views and eight text views. The inflate overloads
 * create the tree and delegate to bind. bind looks up every ID under rootView in alphabetical
 * order of the names and throws NullPointerException naming the first that is absent. The private
 * constructor stores what bind found, so callers get a binding with all eleven views or none at
 * all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Views of exchange_good_detail_activity: the user's balances and the good with its prices, stock and note.
 */
public final class ExchangeGoodDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is an AppCompat widget, so each lookup in bind casts to that class; a view
   * of a different class under the same ID throws ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView ivExchangeGoodImg;

  @NonNull
  public final AppCompatImageView ivExchangeGoodMedal;

  @NonNull
  public final AppCompatImageView ivExchangeGoodPoint;

  @NonNull
  public final AppCompatTextView tvExchangeGoodCount;

  @NonNull
  public final AppCompatTextView tvExchangeGoodDesc;

  @NonNull
  public final AppCompatTextView tvExchangeGoodMedal;

  @NonNull
  public final AppCompatTextView tvExchangeGoodMyMedal;

  @NonNull
  public final AppCompatTextView tvExchangeGoodMyPoint;

  @NonNull
  public final AppCompatTextView tvExchangeGoodName;

  @NonNull
  public final AppCompatTextView tvExchangeGoodNote;

  @NonNull
  public final AppCompatTextView tvExchangeGoodPoint;

  /**
   * Private, with arguments in the same alphabetical order bind uses for its lookups.
   */
  private ExchangeGoodDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivExchangeGoodImg, @NonNull AppCompatImageView ivExchangeGoodMedal, @NonNull AppCompatImageView ivExchangeGoodPoint, @NonNull AppCompatTextView tvExchangeGoodCount, @NonNull AppCompatTextView tvExchangeGoodDesc, @NonNull AppCompatTextView tvExchangeGoodMedal, @NonNull AppCompatTextView tvExchangeGoodMyMedal, @NonNull AppCompatTextView tvExchangeGoodMyPoint, @NonNull AppCompatTextView tvExchangeGoodName, @NonNull AppCompatTextView tvExchangeGoodNote, @NonNull AppCompatTextView tvExchangeGoodPoint) {
    this.rootView = rootView;
    this.ivExchangeGoodImg = ivExchangeGoodImg;
    this.ivExchangeGoodMedal = ivExchangeGoodMedal;
    this.ivExchangeGoodPoint = ivExchangeGoodPoint;
    this.tvExchangeGoodCount = tvExchangeGoodCount;
    this.tvExchangeGoodDesc = tvExchangeGoodDesc;
    this.tvExchangeGoodMedal = tvExchangeGoodMedal;
    this.tvExchangeGoodMyMedal = tvExchangeGoodMyMedal;
    this.tvExchangeGoodMyPoint = tvExchangeGoodMyPoint;
    this.tvExchangeGoodName = tvExchangeGoodName;
    this.tvExchangeGoodNote = tvExchangeGoodNote;
    this.tvExchangeGoodPoint = tvExchangeGoodPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeGoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; adding the root to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeGoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; passing parent still
    // lets it build layout params that fit that parent.
    View root = inflater.inflate(R.layout.exchange_good_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeGoodDetailActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the labeled block can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_exchange_good_img;
      AppCompatImageView ivExchangeGoodImg = rootView.findViewById(id);
      if (ivExchangeGoodImg == null) {
        break missingId;
      }

      id = R.id.iv_exchange_good_medal;
      AppCompatImageView ivExchangeGoodMedal = rootView.findViewById(id);
      if (ivExchangeGoodMedal == null) {
        break missingId;
      }

      id = R.id.iv_exchange_good_point;
      AppCompatImageView ivExchangeGoodPoint = rootView.findViewById(id);
      if (ivExchangeGoodPoint == null) {
        break missingId;
      }

      // The first text view checked; reaching here means all three image views were found.
      id = R.id.tv_exchange_good_count;
      AppCompatTextView tvExchangeGoodCount = rootView.findViewById(id);
      if (tvExchangeGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_good_desc;
      AppCompatTextView tvExchangeGoodDesc = rootView.findViewById(id);
      if (tvExchangeGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_good_medal;
      AppCompatTextView tvExchangeGoodMedal = rootView.findViewById(id);
      if (tvExchangeGoodMedal == null) {
        break missingId;
      }

      id = R.id.tv_exchange_good_my_medal;
      AppCompatTextView tvExchangeGoodMyMedal = rootView.findViewById(id);
      if (tvExchangeGoodMyMedal == null) {
        break missingId;
      }

      id = R.id.tv_exchange_good_my_point;
      AppCompatTextView tvExchangeGoodMyPoint = rootView.findViewById(id);
      if (tvExchangeGoodMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_exchange_good_name;
      AppCompatTextView tvExchangeGoodName = rootView.findViewById(id);
      if (tvExchangeGoodName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_good_note;
      AppCompatTextView tvExchangeGoodNote = rootView.findViewById(id);
      if (tvExchangeGoodNote == null) {
        break missingId;
      }

      // Last lookup: if only tv_exchange_good_point is missing, ten views are found before bind
      // throws naming this ID.
      id = R.id.tv_exchange_good_point;
      AppCompatTextView tvExchangeGoodPoint = rootView.findViewById(id);
      if (tvExchangeGoodPoint == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ExchangeGoodDetailActivityBinding((LinearLayout) rootView, ivExchangeGoodImg, ivExchangeGoodMedal, ivExchangeGoodPoint, tvExchangeGoodCount, tvExchangeGoodDesc, tvExchangeGoodMedal, tvExchangeGoodMyMedal, tvExchangeGoodMyPoint, tvExchangeGoodName, tvExchangeGoodNote, tvExchangeGoodPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example ending in the
    // name of tv_exchange_good_note when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
