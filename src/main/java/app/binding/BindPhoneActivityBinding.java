/*
 * Wraps the bind_phone_activity layout so callers reach its send-code button, phone input and body
 * container through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child once, fails at the first absent ID, and builds a holder whose fields
 * never change; getRoot then returns the top LinearLayout for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ClearEditText;

import net.garrovex.yjmeta.R;

public final class BindPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final LinearLayout llLoginBody;

  private BindPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull ClearEditText etLoginPhone,
      @NonNull LinearLayout llLoginBody) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etLoginPhone = etLoginPhone;
    this.llLoginBody = llLoginBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params that suit it; attaching is left to
    // the addView below so it happens once. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bind_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = (AppCompatButton) rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = (ClearEditText) rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = (LinearLayout) rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BindPhoneActivityBinding((LinearLayout) rootView, btnSendCode, etLoginPhone,
          llLoginBody);
    }
    // id still holds the last ID tried, so if btn_send_code is found but et_login_phone is not,
    // the message names et_login_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
