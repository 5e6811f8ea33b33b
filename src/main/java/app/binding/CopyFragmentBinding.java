/*
 * Binds the copy_fragment layout and gives access only to its LinearLayout root. Both inflate
 * overloads end in bind, which throws on null and casts the view it receives.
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

public final class CopyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CopyFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params, because attachment is always
    // false at this call. Real attachment comes from addView, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.copy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CopyFragmentBinding((LinearLayout) rootView);
  }
}
