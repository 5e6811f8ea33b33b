/*
 * Holds typed references to the SMS code screen: a CodeInputView and the LinearLayout that holds
 * the content. inflate builds the tree and bind resolves both children, throwing a
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.CodeInputView;

/**
 * View holder for the sms_code_activity layout: the content block and the code entry inside it.
 */
public final class SmsCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only bind calls this, after both views are found.
   */
  private SmsCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CodeInputView codeInputView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, code input first and content layout second, so a break leaves
    // it on the first view that came back null.
    missingId: {
      id = R.id.code_input_view;
      // A view with this id that is not a CodeInputView throws ClassCastException here.
      CodeInputView codeInputView = (CodeInputView) rootView.findViewById(id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new SmsCodeActivityBinding((LinearLayout) rootView, codeInputView, contentLayout);
    }
    // The resource name of the failing id goes into the message so it reads as the id written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
