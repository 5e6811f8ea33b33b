/*
 * Binds edit_data_activity, whose root is a plain LinearLayout, to typed references for its two
 * required children, an AppCompatEditText and an AppCompatImageView. inflate creates the tree and
 * calls bind, which checks et_nickname before iv_edit_data_avatar and throws on the first absent
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Views of edit_data_activity: the avatar and the nickname input.
 */
public final class EditDataActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatImageView ivEditDataAvatar;

  private EditDataActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etNickname, @NonNull AppCompatImageView ivEditDataAvatar) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivEditDataAvatar = ivEditDataAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build layout params, since attaching is
    // left to the next lines.
    View root = inflater.inflate(R.layout.edit_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDataActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only two lookups, a missing et_nickname is reported even if iv_edit_data_avatar is
      // missing as well.
      id = R.id.et_nickname;
      AppCompatEditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_edit_data_avatar;
      AppCompatImageView ivEditDataAvatar = rootView.findViewById(id);
      if (ivEditDataAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not a LinearLayoutCompat as in the article rows, or
      // the cast throws ClassCastException.
      return new EditDataActivityBinding((LinearLayout) rootView, etNickname, ivEditDataAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
