/*
 * Gives typed access to the setting_activity layout's ShapeButton and ShapeLinearLayout under a
 * LinearLayout root. bind looks up the two children in order, throws on the first absent one, and
 * otherwise builds a holder whose fields never change; both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

import net.garrovex.yjmeta.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSettingExit;

  @NonNull
  public final ShapeLinearLayout llSettingDestroyAccount;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSettingExit, @NonNull ShapeLinearLayout llSettingDestroyAccount) {
    this.rootView = rootView;
    this.btnSettingExit = btnSettingExit;
    this.llSettingDestroyAccount = llSettingDestroyAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_setting_exit;
      ShapeButton btnSettingExit = (ShapeButton) rootView.findViewById(id);
      if (btnSettingExit == null) {
        break missingId;
      }

      id = R.id.ll_setting_destroy_account;
      // Cast to the shaped layout class, so a plain LinearLayout with this ID throws
      // ClassCastException instead of being reported missing.
      ShapeLinearLayout llSettingDestroyAccount = (ShapeLinearLayout) rootView.findViewById(id);
      if (llSettingDestroyAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingActivityBinding((LinearLayout) rootView, btnSettingExit,
          llSettingDestroyAccount);
    }
    // If btn_setting_exit is present and ll_setting_destroy_account is not, id holds the latter,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
