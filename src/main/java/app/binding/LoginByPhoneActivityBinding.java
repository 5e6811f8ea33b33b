/*
 * Binds three views of the login_by_phone_activity layout, a button, a ClearEditText and a
 * LinearLayout, under a LinearLayoutCompat root. inflate passes the inflated root to bind, which
 * returns a binding only when all three ids are found and otherwise throws NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ClearEditText;

import net.garrovex.yjmeta.R;

public final class LoginByPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  /**
   * Typed as LinearLayout, not LinearLayoutCompat like the root, so the view with id ll_login_body
   * must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llLoginBody;

  /**
   * Found under id et_login_phone, so the field name and the layout id differ.
   */
  @NonNull
  public final ClearEditText phoneEdit;

  private LoginByPhoneActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull LinearLayout llLoginBody,
      @NonNull ClearEditText phoneEdit) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.llLoginBody = llLoginBody;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the new root so bind gets it; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_by_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByPhoneActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Order is btn_send_code, et_login_phone, ll_login_body; if the button and the body are both
    // absent, only btn_send_code is reported.
    missingId: {
      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = (AppCompatButton) rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText phoneEdit = (ClearEditText) rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = (LinearLayout) rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      return new LoginByPhoneActivityBinding((LinearLayoutCompat) rootView, btnSendCode, llLoginBody,
          phoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
