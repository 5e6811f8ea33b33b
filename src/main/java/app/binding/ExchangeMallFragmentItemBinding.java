/*
 * Maps the layout exchange_mall_fragment_item to an object holding its root and seven required
 * children: three AppCompatImageView and four AppCompatTextView references. The inflate overloads
 * build the tree and pass the root to bind, which looks each ID up under rootView and throws
 * NullPointerException naming the first one it cannot find. The lookups run in alphabetical order
 * of the ID names, so desc_text is checked first and name_text falls between the image views and
 * the remaining text views.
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
 * Views of exchange_mall_fragment_item: one good of the mall list with its point and medal prices.
 */
public final class ExchangeMallFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the ID desc_text, the first ID bind checks.
   */
  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatImageView ivExchangeMallFragmentGood;

  @NonNull
  public final AppCompatImageView ivExchangeMallFragmentGoodMedal;

  @NonNull
  public final AppCompatImageView ivExchangeMallFragmentGoodPoint;

  /**
   * Looked up under name_text, fifth in bind's order, after the three image views.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView tvExchangeMallFragmentGoodMedal;

  @NonNull
  public final AppCompatTextView tvExchangeMallFragmentGoodPoint;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private ExchangeMallFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView descText, @NonNull AppCompatImageView ivExchangeMallFragmentGood, @NonNull AppCompatImageView ivExchangeMallFragmentGoodMedal, @NonNull AppCompatImageView ivExchangeMallFragmentGoodPoint, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView tvExchangeMallFragmentGoodMedal, @NonNull AppCompatTextView tvExchangeMallFragmentGoodPoint) {
    this.rootView = rootView;
    this.descText = descText;
    this.ivExchangeMallFragmentGood = ivExchangeMallFragmentGood;
    this.ivExchangeMallFragmentGoodMedal = ivExchangeMallFragmentGoodMedal;
    this.ivExchangeMallFragmentGoodPoint = ivExchangeMallFragmentGoodPoint;
    this.nameText = nameText;
    this.tvExchangeMallFragmentGoodMedal = tvExchangeMallFragmentGoodMedal;
    this.tvExchangeMallFragmentGoodPoint = tvExchangeMallFragmentGoodPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMallFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMallFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own root; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.exchange_mall_fragment_item, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMallFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor call and
    // leaving id at the failed ID.
    missingId: {
      id = R.id.desc_text;
      AppCompatTextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.iv_exchange_mall_fragment_good;
      AppCompatImageView ivExchangeMallFragmentGood = rootView.findViewById(id);
      if (ivExchangeMallFragmentGood == null) {
        break missingId;
      }

      id = R.id.iv_exchange_mall_fragment_good_medal;
      AppCompatImageView ivExchangeMallFragmentGoodMedal = rootView.findViewById(id);
      if (ivExchangeMallFragmentGoodMedal == null) {
        break missingId;
      }

      id = R.id.iv_exchange_mall_fragment_good_point;
      AppCompatImageView ivExchangeMallFragmentGoodPoint = rootView.findViewById(id);
      if (ivExchangeMallFragmentGoodPoint == null) {
        break missingId;
      }

      // Example: a tree with the three image views but no name_text breaks here after five
      // lookups, and the last two text views are never searched for.
      id = R.id.name_text;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_exchange_mall_fragment_good_medal;
      AppCompatTextView tvExchangeMallFragmentGoodMedal = rootView.findViewById(id);
      if (tvExchangeMallFragmentGoodMedal == null) {
        break missingId;
      }

      id = R.id.tv_exchange_mall_fragment_good_point;
      AppCompatTextView tvExchangeMallFragmentGoodPoint = rootView.findViewById(id);
      if (tvExchangeMallFragmentGoodPoint == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ExchangeMallFragmentItemBinding((LinearLayout) rootView, descText, ivExchangeMallFragmentGood, ivExchangeMallFragmentGoodMedal, ivExchangeMallFragmentGoodPoint, nameText, tvExchangeMallFragmentGoodMedal, tvExchangeMallFragmentGoodPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the constant prefix followed by the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
