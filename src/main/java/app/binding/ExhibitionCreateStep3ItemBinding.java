/*
 * Holds typed references to the exhibition_create_step3_item layout: two AppCompatImageViews, a
 * ShapeImageView and the enclosing ConstraintLayout. Inflation goes through bind, which checks the
 * three image children in a fixed order and throws on the first absent one. The container needs no
 * lookup because it is the root view itself. Once built, the holder's fields never change.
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

import com.hjq.shape.view.ShapeImageView;

import net.garrovex.yjmeta.R;

public final class ExhibitionCreateStep3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot always yield one instance
   * under two names.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivTmplsBg;

  @NonNull
  public final AppCompatImageView ivTmplsLock;

  @NonNull
  public final ShapeImageView ivTmplsShade;

  private ExhibitionCreateStep3ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTmplsBg, @NonNull AppCompatImageView ivTmplsLock,
      @NonNull ShapeImageView ivTmplsShade, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.ivTmplsBg = ivTmplsBg;
    this.ivTmplsLock = ivTmplsLock;
    this.ivTmplsShade = ivTmplsShade;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionCreateStep3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionCreateStep3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exhibition_create_step3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionCreateStep3ItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_tmpls_bg;
      AppCompatImageView ivTmplsBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivTmplsBg == null) {
        break missingId;
      }

      id = R.id.iv_tmpls_lock;
      AppCompatImageView ivTmplsLock = (AppCompatImageView) rootView.findViewById(id);
      if (ivTmplsLock == null) {
        break missingId;
      }

      id = R.id.iv_tmpls_shade;
      ShapeImageView ivTmplsShade = (ShapeImageView) rootView.findViewById(id);
      if (ivTmplsShade == null) {
        break missingId;
      }

      // No findViewById here: the root is the container, so this cannot be null, but the cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ExhibitionCreateStep3ItemBinding((ConstraintLayout) rootView, ivTmplsBg,
          ivTmplsLock, ivTmplsShade, containerLayout);
    }
    // If iv_tmpls_bg and iv_tmpls_lock are found but iv_tmpls_shade is not, id is
    // R.id.iv_tmpls_shade at the break, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
