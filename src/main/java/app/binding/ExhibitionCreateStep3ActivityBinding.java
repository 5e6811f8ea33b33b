/*
 * Holds typed references to the third creation screen: a preview image, a template name label, a
 * template list and a save button. The inflate overloads build the tree from the layout and pass
 * it to bind. bind finds the four children in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to exhibition_create_step3_activity: the template preview, the template list and the save button.
 */
public final class ExhibitionCreateStep3ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExhibitionCreateStep3Save;

  @NonNull
  public final AppCompatImageView ivExhibitionCreateStep3Preview;

  @NonNull
  public final RecyclerView rvExhibitionCreateStep3;

  @NonNull
  public final AppCompatTextView tvExhibitionCreateStep3Name;

  /**
   * Private so that every instance comes from bind with all four views resolved.
   */
  private ExhibitionCreateStep3ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnExhibitionCreateStep3Save,
      @NonNull AppCompatImageView ivExhibitionCreateStep3Preview,
      @NonNull RecyclerView rvExhibitionCreateStep3,
      @NonNull AppCompatTextView tvExhibitionCreateStep3Name) {
    this.rootView = rootView;
    this.btnExhibitionCreateStep3Save = btnExhibitionCreateStep3Save;
    this.ivExhibitionCreateStep3Preview = ivExhibitionCreateStep3Preview;
    this.rvExhibitionCreateStep3 = rvExhibitionCreateStep3;
    this.tvExhibitionCreateStep3Name = tvExhibitionCreateStep3Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionCreateStep3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionCreateStep3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only affects the root's layout params, because the inflater is told not to
    // attach. The manual addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.exhibition_create_step3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionCreateStep3ActivityBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // The order is save button, preview image, list, name label. Because id is overwritten just
    // before each lookup, a missing preview with a missing label still reports the preview.
    missingId: {
      id = R.id.btn_exhibition_create_step3_save;
      AppCompatButton btnExhibitionCreateStep3Save = (AppCompatButton) rootView.findViewById(id);
      if (btnExhibitionCreateStep3Save == null) {
        break missingId;
      }

      id = R.id.iv_exhibition_create_step3_preview;
      // A view with this id but another class fails the cast with ClassCastException instead of
      // being treated as missing.
      AppCompatImageView ivExhibitionCreateStep3Preview = (AppCompatImageView) rootView.findViewById(id);
      if (ivExhibitionCreateStep3Preview == null) {
        break missingId;
      }

      id = R.id.rv_exhibition_create_step3;
      RecyclerView rvExhibitionCreateStep3 = (RecyclerView) rootView.findViewById(id);
      if (rvExhibitionCreateStep3 == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_create_step3_name;
      AppCompatTextView tvExhibitionCreateStep3Name = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionCreateStep3Name == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ExhibitionCreateStep3ActivityBinding((LinearLayout) rootView, btnExhibitionCreateStep3Save, ivExhibitionCreateStep3Preview, rvExhibitionCreateStep3, tvExhibitionCreateStep3Name);
    }
    // Converts the numeric id saved before the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
