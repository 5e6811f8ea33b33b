/*
 * Wraps an inflated user_platform_bind_activity layout as a ViewBinding that holds typed handles
 * to its bind button, address field and platform radio group. The inflate methods always inflate
 * without attaching, add the root to the parent themselves when asked, and then hand the root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to user_platform_bind_activity: the platform choice, the account address and the bind button.
 */
public final class UserPlatformBindActivityBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a root of any other view type fails with a
   * ClassCastException before the binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUserPlatformBind;

  @NonNull
  public final AppCompatEditText etUserPlatformBindAddress;

  @NonNull
  public final RadioGroup rgUserPlatformBind;

  private UserPlatformBindActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUserPlatformBind,
      @NonNull AppCompatEditText etUserPlatformBindAddress,
      @NonNull RadioGroup rgUserPlatformBind) {
    this.rootView = rootView;
    this.btnUserPlatformBind = btnUserPlatformBind;
    this.etUserPlatformBindAddress = etUserPlatformBindAddress;
    this.rgUserPlatformBind = rgUserPlatformBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPlatformBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and its layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPlatformBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_platform_bind_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPlatformBindActivityBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id holding the
    // missing child's id. For example, if the button is found but the address field is not, id is
    // R.id.et_user_platform_bind_address, and the message carries that field's full resource name.
    missingId: {
      id = R.id.btn_user_platform_bind;
      AppCompatButton btnUserPlatformBind = (AppCompatButton) rootView.findViewById(id);
      if (btnUserPlatformBind == null) {
        break missingId;
      }

      id = R.id.et_user_platform_bind_address;
      AppCompatEditText etUserPlatformBindAddress = (AppCompatEditText) rootView.findViewById(id);
      if (etUserPlatformBindAddress == null) {
        break missingId;
      }

      id = R.id.rg_user_platform_bind;
      RadioGroup rgUserPlatformBind = (RadioGroup) rootView.findViewById(id);
      if (rgUserPlatformBind == null) {
        break missingId;
      }

      // This is reached only when all three children were found.
      return new UserPlatformBindActivityBinding((LinearLayout) rootView, btnUserPlatformBind, etUserPlatformBindAddress, rgUserPlatformBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
