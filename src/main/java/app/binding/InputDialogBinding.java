package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.widget.view.RegexEditText;

import java.util.Objects;

import net.garrovex.yjmeta.R;

public final class InputDialogBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final RegexEditText rootView;

   @NonNull
   public final RegexEditText inputText;

   private InputDialogBinding(@NonNull RegexEditText rootView, @NonNull RegexEditText inputText) {
      this.rootView = rootView;
      this.inputText = inputText;
   }

   @NonNull
   public static InputDialogBinding bind(@NonNull View view) {
      // Throws NullPointerException with the message "rootView" for a null view; the cast below
      // throws ClassCastException if the root is some other view type.
      Objects.requireNonNull(view, "rootView");
      // the root view is itself the edit text
      RegexEditText inputText = (RegexEditText)view;
      // Both root and inputText refer to the same object, so getRoot and inputText return the same
      // view.
      return new InputDialogBinding(inputText, inputText);
   }

   @NonNull
   public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return InputDialogBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.input_dialog, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }
      return InputDialogBinding.bind(view);
   }

   @NonNull
   @Override
   public RegexEditText getRoot() {
      return this.rootView;
   }
}
