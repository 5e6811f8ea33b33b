package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.view.CountdownView;

import net.garrovex.yjmeta.R;

public final class SafeDialogBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CountdownView cvSafeCountdown;

   @NonNull
   public final AppCompatEditText etSafeCode;

   @NonNull
   public final AppCompatTextView tvSafePhone;

   private SafeDialogBinding(@NonNull LinearLayout rootView, @NonNull CountdownView cvSafeCountdown, @NonNull AppCompatEditText etSafeCode, @NonNull AppCompatTextView tvSafePhone) {
      this.rootView = rootView;
      this.cvSafeCountdown = cvSafeCountdown;
      this.etSafeCode = etSafeCode;
      this.tvSafePhone = tvSafePhone;
   }

   @NonNull
   public static SafeDialogBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.cv_safe_countdown;
      // Three nested checks. Example: if et_safe_code is missing, id equals R.id.et_safe_code when
      // the throw runs, and tv_safe_phone is never looked up.
      CountdownView cvSafeCountdown = (CountdownView)view.findViewById(R.id.cv_safe_countdown);
      if(cvSafeCountdown != null) {
         id = R.id.et_safe_code;
         AppCompatEditText etSafeCode = (AppCompatEditText)view.findViewById(R.id.et_safe_code);
         if(etSafeCode != null) {
            id = R.id.tv_safe_phone;
            AppCompatTextView tvSafePhone = (AppCompatTextView)view.findViewById(R.id.tv_safe_phone);
            if(tvSafePhone != null) {
               // The cast to LinearLayout throws ClassCastException if the root is another type.
               return new SafeDialogBinding(((LinearLayout)view), cvSafeCountdown, etSafeCode, tvSafePhone);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return SafeDialogBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching fits the layout params to parent yet returns
      // the root; a true attachToParent then needs a non-null parent.
      View view = inflater.inflate(R.layout.safe_dialog, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }
      return SafeDialogBinding.bind(view);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
