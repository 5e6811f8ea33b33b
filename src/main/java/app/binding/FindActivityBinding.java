/*
 * Binds the find_activity layout: a ConstraintLayout root with a title container, a title bar, two
 * image views and a BrowserView. inflate builds the tree and hands it to bind. bind looks up each
 * child by ID in a fixed order, then either returns a binding whose public fields all hold
 * non-null views or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.BrowserView;

public final class FindActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFindTitle;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final TitleBar tbFindTitle;

  @NonNull
  public final BrowserView wvFind;

  private FindActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFindTitle, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivRefresh, @NonNull TitleBar tbFindTitle,
      @NonNull BrowserView wvFind) {
    this.rootView = rootView;
    this.clFindTitle = clFindTitle;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.tbFindTitle = tbFindTitle;
    this.wvFind = wvFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only provides layout params. addView
    // attaches afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break out of this labeled block therefore
    // leaves id holding the missing view's ID, which the code after the block turns into a name.
    missingId: {
      id = R.id.cl_find_title;
      ConstraintLayout clFindTitle = rootView.findViewById(id);
      if (clFindTitle == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tb_find_title;
      TitleBar tbFindTitle = rootView.findViewById(id);
      if (tbFindTitle == null) {
        break missingId;
      }

      id = R.id.wv_find;
      BrowserView wvFind = rootView.findViewById(id);
      if (wvFind == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FindActivityBinding((ConstraintLayout) rootView, clFindTitle, ivHome, ivRefresh,
          tbFindTitle, wvFind);
    }
    // Example: if cl_find_title and iv_home are found but iv_refresh is not, id still holds
    // R.id.iv_refresh. The message then ends with a name of the form package:id/iv_refresh, and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
