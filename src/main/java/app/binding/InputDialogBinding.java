package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.widget.view.RegexEditText;

import java.util.Objects;

import net.garrovex.yjmeta.R;

/**
 * Binding for input_dialog, whose only view is its root, a RegexEditText.
 */
public final class InputDialogBinding implements androidx.viewbinding.ViewBinding {

   @c.b.k0
   private final RegexEditText rootView;

   @c.b.k0
   public final RegexEditText inputText;

   private InputDialogBinding(@c.b.k0 RegexEditText rootView, @c.b.k0 RegexEditText inputText) {
      this.rootView = rootView;
      this.inputText = inputText;
   }

   @c.b.k0
   public static InputDialogBinding bind(@c.b.k0 View view) {
      // A null view fails here with a NullPointerException whose message is "rootView".
      Objects.requireNonNull(view, "rootView");
      // the root view is itself the edit text
      RegexEditText inputText = (RegexEditText)view;
      // Both fields hold one instance. There are no children, so there is no missing-view check. A
      // view of another type throws ClassCastException.
      return new InputDialogBinding(inputText, inputText);
   }

   @c.b.k0
   public static InputDialogBinding inflate(@c.b.k0 LayoutInflater inflater) {
      return InputDialogBinding.inflate(inflater, null, false);
   }

   @c.b.k0
   public static InputDialogBinding inflate(@c.b.k0 LayoutInflater inflater, @c.b.l0 ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.input_dialog, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }
      return InputDialogBinding.bind(view);
   }

   @c.b.k0
   @Override
   public RegexEditText getRoot() {
      return this.rootView;
   }
}
