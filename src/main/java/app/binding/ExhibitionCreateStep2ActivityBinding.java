/*
 * Holds typed references to the views of the second exhibition-creation screen: a list, a count
 * label and a next button. inflate creates the tree from the layout and passes it to bind. bind
 * resolves the three children in a fixed order and builds the instance only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to exhibition_create_step2_activity: the user's NFTs by platform and the next button.
 */
public final class ExhibitionCreateStep2ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExhibitionCreateStep2Next;

  @NonNull
  public final RecyclerView rvExhibitionCreateStep2;

  @NonNull
  public final AppCompatTextView tvExhibitionCreateStep2Count;

  /**
   * Reached only from bind, once the button, list and label have each been found.
   */
  private ExhibitionCreateStep2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnExhibitionCreateStep2Next,
      @NonNull RecyclerView rvExhibitionCreateStep2,
      @NonNull AppCompatTextView tvExhibitionCreateStep2Count) {
    this.rootView = rootView;
    this.btnExhibitionCreateStep2Next = btnExhibitionCreateStep2Next;
    this.rvExhibitionCreateStep2 = rvExhibitionCreateStep2;
    this.tvExhibitionCreateStep2Count = tvExhibitionCreateStep2Count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionCreateStep2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A tree made this way has no parent, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionCreateStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is added by hand afterwards when asked.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.exhibition_create_step2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionCreateStep2ActivityBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // The lookups run in the order button, list, count label, and id is set before each one, so
    // only the first absent view is named. For example, a layout with no button and no list
    // reports the button id.
    missingId: {
      id = R.id.btn_exhibition_create_step2_next;
      AppCompatButton btnExhibitionCreateStep2Next = (AppCompatButton) rootView.findViewById(id);
      if (btnExhibitionCreateStep2Next == null) {
        break missingId;
      }

      id = R.id.rv_exhibition_create_step2;
      // If the view under this id is not a RecyclerView, the cast throws ClassCastException before
      // the null check runs.
      RecyclerView rvExhibitionCreateStep2 = (RecyclerView) rootView.findViewById(id);
      if (rvExhibitionCreateStep2 == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_create_step2_count;
      AppCompatTextView tvExhibitionCreateStep2Count = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionCreateStep2Count == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws.
      return new ExhibitionCreateStep2ActivityBinding((LinearLayout) rootView, btnExhibitionCreateStep2Next, rvExhibitionCreateStep2, tvExhibitionCreateStep2Count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
