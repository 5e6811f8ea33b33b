/*
 * Holds typed references to one happen entry: a time-group label, a title, a subtitle, a content
 * label, a detail image and a plain View used as a line. inflate builds the row from its layout
 * and bind finds all six children, throwing on the first one absent. The references are set once
 * and the class keeps nothing else.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Views of happen_item: one happen entry under its time-group header.
 */
public final class HappenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivHappenItemSeeDetail;

  /**
   * Typed as a plain View, so any view class under this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View ivHappenItemTeamLine;

  @NonNull
  public final TextView tvHappenItemContent;

  @NonNull
  public final TextView tvHappenItemSubtitle;

  @NonNull
  public final TextView tvHappenItemTimeGroup;

  @NonNull
  public final TextView tvHappenItemTitle;

  /**
   * Only bind calls this, after all six children have been found.
   */
  private HappenItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivHappenItemSeeDetail,
      @NonNull View ivHappenItemTeamLine,
      @NonNull TextView tvHappenItemContent,
      @NonNull TextView tvHappenItemSubtitle,
      @NonNull TextView tvHappenItemTimeGroup,
      @NonNull TextView tvHappenItemTitle) {
    this.rootView = rootView;
    this.ivHappenItemSeeDetail = ivHappenItemSeeDetail;
    this.ivHappenItemTeamLine = ivHappenItemTeamLine;
    this.tvHappenItemContent = tvHappenItemContent;
    this.tvHappenItemSubtitle = tvHappenItemSubtitle;
    this.tvHappenItemTimeGroup = tvHappenItemTimeGroup;
    this.tvHappenItemTitle = tvHappenItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HappenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView runs afterwards when attaching is asked for,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.happen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappenItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so when the labeled block is left by break it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv_happen_item_see_detail;
      // No explicit cast: the generic findViewById infers the target type from the variable, and a
      // view of the wrong class still throws ClassCastException at this assignment.
      AppCompatImageView ivHappenItemSeeDetail = rootView.findViewById(id);
      if (ivHappenItemSeeDetail == null) {
        break missingId;
      }

      id = R.id.iv_happen_item_team_line;
      View ivHappenItemTeamLine = rootView.findViewById(id);
      if (ivHappenItemTeamLine == null) {
        break missingId;
      }

      id = R.id.tv_happen_item_content;
      TextView tvHappenItemContent = rootView.findViewById(id);
      if (tvHappenItemContent == null) {
        break missingId;
      }

      id = R.id.tv_happen_item_subtitle;
      TextView tvHappenItemSubtitle = rootView.findViewById(id);
      if (tvHappenItemSubtitle == null) {
        break missingId;
      }

      // The time-group label comes fifth in the check order, so it is reported only when the four
      // views before it were all found.
      id = R.id.tv_happen_item_time_group;
      TextView tvHappenItemTimeGroup = rootView.findViewById(id);
      if (tvHappenItemTimeGroup == null) {
        break missingId;
      }

      id = R.id.tv_happen_item_title;
      TextView tvHappenItemTitle = rootView.findViewById(id);
      if (tvHappenItemTitle == null) {
        break missingId;
      }

      // The row layout's root must be a LinearLayoutCompat, or this cast throws.
      return new HappenItemBinding((LinearLayoutCompat) rootView, ivHappenItemSeeDetail, ivHappenItemTeamLine, tvHappenItemContent, tvHappenItemSubtitle, tvHappenItemTimeGroup, tvHappenItemTitle);
    }
    // The numeric id is turned into its package:type/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
