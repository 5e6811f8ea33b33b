/*
 * Holds typed references to the views of the first exhibition-creation screen: a name field, a
 * description field, a description counter and a next button. Either inflate method builds the
 * view tree from the layout and hands it to bind, which looks up the four children by id and
 * throws if any is absent. Each reference is set once in the private constructor, and getRoot
 * returns the top LinearLayout of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Typed handles to exhibition_create_step1_activity: the exhibition name, its description and the n/200 counter.
 */
public final class ExhibitionCreateStep1ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExhibitionCreateStep1Next;

  @NonNull
  public final AppCompatEditText etExhibitionCreateStep1Desc;

  @NonNull
  public final AppCompatEditText etExhibitionCreateStep1Name;

  @NonNull
  public final AppCompatTextView tvExhibitionCreateStep1DescCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ExhibitionCreateStep1ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnExhibitionCreateStep1Next,
      @NonNull AppCompatEditText etExhibitionCreateStep1Desc,
      @NonNull AppCompatEditText etExhibitionCreateStep1Name,
      @NonNull AppCompatTextView tvExhibitionCreateStep1DescCount) {
    this.rootView = rootView;
    this.btnExhibitionCreateStep1Next = btnExhibitionCreateStep1Next;
    this.etExhibitionCreateStep1Desc = etExhibitionCreateStep1Desc;
    this.etExhibitionCreateStep1Name = etExhibitionCreateStep1Name;
    this.tvExhibitionCreateStep1DescCount = tvExhibitionCreateStep1DescCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionCreateStep1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionCreateStep1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only supplies layout params here; the
    // root is added to the parent by hand below. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exhibition_create_step1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionCreateStep1ActivityBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its resource name.
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the first lookup that
    // came back null. Reaching the return means all four were found. The checks run button,
    // description, name, counter: if both the name and the counter are absent, the name id is the
    // one reported.
    missingId: {
      id = R.id.btn_exhibition_create_step1_next;
      // The cast is separate from the null check: a view that has this id but another type throws
      // ClassCastException here instead of reaching the missing-view message.
      AppCompatButton btnExhibitionCreateStep1Next = (AppCompatButton) rootView.findViewById(id);
      if (btnExhibitionCreateStep1Next == null) {
        break missingId;
      }

      id = R.id.et_exhibition_create_step1_desc;
      AppCompatEditText etExhibitionCreateStep1Desc = (AppCompatEditText) rootView.findViewById(id);
      if (etExhibitionCreateStep1Desc == null) {
        break missingId;
      }

      id = R.id.et_exhibition_create_step1_name;
      AppCompatEditText etExhibitionCreateStep1Name = (AppCompatEditText) rootView.findViewById(id);
      if (etExhibitionCreateStep1Name == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_create_step1_desc_count;
      AppCompatTextView tvExhibitionCreateStep1DescCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvExhibitionCreateStep1DescCount == null) {
        break missingId;
      }

      // Requires the top element of the layout to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ExhibitionCreateStep1ActivityBinding((LinearLayout) rootView, btnExhibitionCreateStep1Next, etExhibitionCreateStep1Desc, etExhibitionCreateStep1Name, tvExhibitionCreateStep1DescCount);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view as it
    // is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
