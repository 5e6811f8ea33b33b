/*
 * Holds typed references to one exhibition item: a background image, a logo image, a name label
 * and a description label, under a ConstraintLayout root. inflate creates the view from the layout
 * and bind resolves the four children, throwing on the first absent one. The fields are fixed once
 * set and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to exhibition_fragment_item: one NFT of the exhibition grid over the template background.
 */
public final class ExhibitionFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExhibitionBg;

  @NonNull
  public final AppCompatImageView ivExhibitionLogo;

  @NonNull
  public final AppCompatTextView tvExhibitionDesc;

  @NonNull
  public final AppCompatTextView tvExhibitionName;

  /**
   * Reached only from bind after all four children are confirmed non-null.
   */
  private ExhibitionFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExhibitionBg,
      @NonNull AppCompatImageView ivExhibitionLogo,
      @NonNull AppCompatTextView tvExhibitionDesc,
      @NonNull AppCompatTextView tvExhibitionName) {
    this.rootView = rootView;
    this.ivExhibitionBg = ivExhibitionBg;
    this.ivExhibitionLogo = ivExhibitionLogo;
    this.tvExhibitionDesc = tvExhibitionDesc;
    this.tvExhibitionName = tvExhibitionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent is used for layout params only. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exhibition_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionFragmentItemBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // Lookups run background, logo, description, name. id is updated before each findViewById, so
    // the first null lookup is the one named in the exception.
    missingId: {
      id = R.id.iv_exhibition_bg;
      AppCompatImageView ivExhibitionBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivExhibitionBg == null) {
        break missingId;
      }

      id = R.id.iv_exhibition_logo;
      AppCompatImageView ivExhibitionLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivExhibitionLogo == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_desc;
      AppCompatTextView tvExhibitionDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionDesc == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_name;
      AppCompatTextView tvExhibitionName = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionName == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one needs a ConstraintLayout at the top; a
      // different root type throws ClassCastException.
      return new ExhibitionFragmentItemBinding((ConstraintLayout) rootView, ivExhibitionBg, ivExhibitionLogo, tvExhibitionDesc, tvExhibitionName);
    }
    // Only reached by a break, so id here is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
