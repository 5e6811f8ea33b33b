/*
 * Holds typed references to one platform row of the second creation step: a platform-name label
 * above a nested RecyclerView. inflate builds the row from its layout and bind checks both
 * children before returning. The instance keeps only these fixed view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to exhibition_create_step2_platform_item: one platform with its NFT grid.
 */
public final class ExhibitionCreateStep2PlatformItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExhibitionCreateStep2Platform;

  @NonNull
  public final AppCompatTextView tvExhibitionCreateStep2PlatformName;

  /**
   * Only bind calls this, so both child references are non-null here.
   */
  private ExhibitionCreateStep2PlatformItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExhibitionCreateStep2Platform,
      @NonNull AppCompatTextView tvExhibitionCreateStep2PlatformName) {
    this.rootView = rootView;
    this.rvExhibitionCreateStep2Platform = rvExhibitionCreateStep2Platform;
    this.tvExhibitionCreateStep2PlatformName = tvExhibitionCreateStep2PlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionCreateStep2PlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionCreateStep2PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows are usually inflated with their list as parent and attachToParent false, which keeps
    // the parent's layout params without adding the row. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.exhibition_create_step2_platform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionCreateStep2PlatformItemBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // The list is looked up first and then the label; id holds the lookup that failed when the
    // block is left by break.
    missingId: {
      id = R.id.rv_exhibition_create_step2_platform;
      RecyclerView rvExhibitionCreateStep2Platform = (RecyclerView) rootView.findViewById(id);
      if (rvExhibitionCreateStep2Platform == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_create_step2_platform_name;
      AppCompatTextView tvExhibitionCreateStep2PlatformName = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionCreateStep2PlatformName == null) {
        break missingId;
      }

      // Needs a LinearLayout at the root of the row layout; any other type throws
      // ClassCastException.
      return new ExhibitionCreateStep2PlatformItemBinding((LinearLayout) rootView, rvExhibitionCreateStep2Platform, tvExhibitionCreateStep2PlatformName);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // the Resources lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
