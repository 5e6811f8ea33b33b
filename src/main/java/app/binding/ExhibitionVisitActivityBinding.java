/*
 * Holds typed references to the visit screen: a background image, a name label, a description
 * label and a RecyclerView, under a ConstraintLayout root. Either inflate overload builds the tree
 * and passes it to bind. bind resolves the four children in order and either returns a full
 * instance or throws naming the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to exhibition_visit_activity: another user's exhibition.
 */
public final class ExhibitionVisitActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExhibitionVisitBg;

  @NonNull
  public final RecyclerView rvExhibitionVisitNft;

  @NonNull
  public final AppCompatTextView tvExhibitionVisitDesc;

  @NonNull
  public final AppCompatTextView tvExhibitionVisitName;

  /**
   * Private; bind is the only caller and supplies four non-null views.
   */
  private ExhibitionVisitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExhibitionVisitBg,
      @NonNull RecyclerView rvExhibitionVisitNft,
      @NonNull AppCompatTextView tvExhibitionVisitDesc,
      @NonNull AppCompatTextView tvExhibitionVisitName) {
    this.rootView = rootView;
    this.ivExhibitionVisitBg = ivExhibitionVisitBg;
    this.rvExhibitionVisitNft = rvExhibitionVisitNft;
    this.tvExhibitionVisitDesc = tvExhibitionVisitDesc;
    this.tvExhibitionVisitName = tvExhibitionVisitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionVisitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent; the caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionVisitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The root is added below only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exhibition_visit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionVisitActivityBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // The checks go background, list, description, name. With id set just before each lookup, a
    // missing list and missing name report the list.
    missingId: {
      id = R.id.iv_exhibition_visit_bg;
      AppCompatImageView ivExhibitionVisitBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivExhibitionVisitBg == null) {
        break missingId;
      }

      id = R.id.rv_exhibition_visit_nft;
      // A wrong view type under this id throws ClassCastException at the cast, not the
      // missing-view NullPointerException.
      RecyclerView rvExhibitionVisitNft = (RecyclerView) rootView.findViewById(id);
      if (rvExhibitionVisitNft == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_visit_desc;
      AppCompatTextView tvExhibitionVisitDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionVisitDesc == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_visit_name;
      AppCompatTextView tvExhibitionVisitName = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionVisitName == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout.
      return new ExhibitionVisitActivityBinding((ConstraintLayout) rootView, ivExhibitionVisitBg, rvExhibitionVisitNft, tvExhibitionVisitDesc, tvExhibitionVisitName);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
