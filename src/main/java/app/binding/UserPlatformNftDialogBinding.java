/*
 * Binds three views of the user_platform_nft_dialog layout, a close icon, a RecyclerView and a
 * title text, under a ConstraintLayout root. inflate hands the inflated root to bind, which looks
 * up each id in turn. It builds the binding only when all three are present and otherwise throws
 * NullPointerException with the missing id's name.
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

public final class UserPlatformNftDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the given view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserPlatformNftDialogClose;

  @NonNull
  public final RecyclerView rvUserPlatformNftDialog;

  @NonNull
  public final AppCompatTextView tvUserPlatformNftDialogTitle;

  /**
   * Stores the references; bind, its only caller, has checked each for null.
   */
  private UserPlatformNftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserPlatformNftDialogClose,
      @NonNull RecyclerView rvUserPlatformNftDialog,
      @NonNull AppCompatTextView tvUserPlatformNftDialogTitle) {
    this.rootView = rootView;
    this.ivUserPlatformNftDialogClose = ivUserPlatformNftDialogClose;
    this.rvUserPlatformNftDialog = rvUserPlatformNftDialog;
    this.tvUserPlatformNftDialogTitle = tvUserPlatformNftDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPlatformNftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; false leaves
   * attaching to the caller.
   */
  @NonNull
  public static UserPlatformNftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root that bind expects, not parent.
    View root = inflater.inflate(R.layout.user_platform_nft_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPlatformNftDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order is close icon, list, title; if the close icon is missing, the later two are
    // never searched and the message names iv_user_platform_nft_dialog_close.
    missingId: {
      id = R.id.iv_user_platform_nft_dialog_close;
      AppCompatImageView ivUserPlatformNftDialogClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivUserPlatformNftDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_user_platform_nft_dialog;
      RecyclerView rvUserPlatformNftDialog = (RecyclerView) rootView.findViewById(id);
      if (rvUserPlatformNftDialog == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_nft_dialog_title;
      AppCompatTextView tvUserPlatformNftDialogTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserPlatformNftDialogTitle == null) {
        break missingId;
      }

      return new UserPlatformNftDialogBinding((ConstraintLayout) rootView,
          ivUserPlatformNftDialogClose, rvUserPlatformNftDialog, tvUserPlatformNftDialogTitle);
    }
    // id holds the failed lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
