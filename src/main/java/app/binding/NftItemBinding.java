/*
 * Holds typed references to one NFT cell: an image, a selection mark image and a name label.
 * inflate builds the cell from exhibition_create_step2_nft_item and bind checks all three children
 * before returning an instance.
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
 * Typed handles to exhibition_create_step2_nft_item: one NFT cell with its select mark.
 */
public final class NftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNftUrl;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvNftName;

  /**
   * Private; every instance comes from bind with three non-null children.
   */
  private NftItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNftUrl,
      @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvNftName) {
    this.rootView = rootView;
    this.ivNftUrl = ivNftUrl;
    this.ivSelect = ivSelect;
    this.tvNftName = tvNftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the cell gets the parent's layout params;
    // a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exhibition_create_step2_nft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftItemBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // Checks run image, select mark, name. id is set before each one, so a cell missing both the
    // mark and the name reports the mark.
    missingId: {
      id = R.id.iv_nft_url;
      AppCompatImageView ivNftUrl = (AppCompatImageView) rootView.findViewById(id);
      if (ivNftUrl == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_nft_name;
      AppCompatTextView tvNftName = (AppCompatTextView) rootView.findViewById(id);
      if (tvNftName == null) {
        break missingId;
      }

      // The cell layout must have a LinearLayout at its top, or the cast throws
      // ClassCastException.
      return new NftItemBinding((LinearLayout) rootView, ivNftUrl, ivSelect, tvNftName);
    }
    // Looks up the package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
