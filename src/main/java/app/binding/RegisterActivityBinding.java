package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;

import net.garrovex.yjmeta.R;

public final class RegisterActivityBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final SubmitButton btnRegisterCommit;

   @NonNull
   public final CountdownView cvRegisterCountdown;

   @NonNull
   public final RegexEditText etRegisterCode;

   /**
    * The two password inputs have distinct ids and are bound separately; bind looks up password1
    * before password2.
    */
   @NonNull
   public final PasswordEditText etRegisterPassword1;

   @NonNull
   public final PasswordEditText etRegisterPassword2;

   @NonNull
   public final RegexEditText etRegisterPhone;

   @NonNull
   public final AppCompatTextView tvRegisterTitle;

   private RegisterActivityBinding(@NonNull NestedScrollView rootView, @NonNull SubmitButton btnRegisterCommit, @NonNull CountdownView cvRegisterCountdown, @NonNull RegexEditText etRegisterCode, @NonNull PasswordEditText etRegisterPassword1, @NonNull PasswordEditText etRegisterPassword2, @NonNull RegexEditText etRegisterPhone, @NonNull AppCompatTextView tvRegisterTitle) {
      this.rootView = rootView;
      this.btnRegisterCommit = btnRegisterCommit;
      this.cvRegisterCountdown = cvRegisterCountdown;
      this.etRegisterCode = etRegisterCode;
      this.etRegisterPassword1 = etRegisterPassword1;
      this.etRegisterPassword2 = etRegisterPassword2;
      this.etRegisterPhone = etRegisterPhone;
      this.tvRegisterTitle = tvRegisterTitle;
   }

   @NonNull
   public static RegisterActivityBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.btn_register_commit;
      // Example: with every child present except et_register_password2, control passes the first
      // four checks, sets id to R.id.et_register_password2, gets null and falls through to the
      // throw without looking up the phone input or title.
      SubmitButton btnRegisterCommit = (SubmitButton)view.findViewById(R.id.btn_register_commit);
      if(btnRegisterCommit != null) {
         id = R.id.cv_register_countdown;
         CountdownView cvRegisterCountdown = (CountdownView)view.findViewById(R.id.cv_register_countdown);
         if(cvRegisterCountdown != null) {
            id = R.id.et_register_code;
            RegexEditText etRegisterCode = (RegexEditText)view.findViewById(R.id.et_register_code);
            if(etRegisterCode != null) {
               id = R.id.et_register_password1;
               PasswordEditText etRegisterPassword1 = (PasswordEditText)view.findViewById(R.id.et_register_password1);
               if(etRegisterPassword1 != null) {
                  id = R.id.et_register_password2;
                  PasswordEditText etRegisterPassword2 = (PasswordEditText)view.findViewById(R.id.et_register_password2);
                  if(etRegisterPassword2 != null) {
                     id = R.id.et_register_phone;
                     RegexEditText etRegisterPhone = (RegexEditText)view.findViewById(R.id.et_register_phone);
                     if(etRegisterPhone != null) {
                        id = R.id.tv_register_title;
                        AppCompatTextView tvRegisterTitle = (AppCompatTextView)view.findViewById(R.id.tv_register_title);
                        if(tvRegisterTitle != null) {
                           // The NestedScrollView cast succeeds only if the inflated root is that
                           // type, and it runs only after all children are found.
                           return new RegisterActivityBinding(((NestedScrollView)view), btnRegisterCommit, cvRegisterCountdown, etRegisterCode, etRegisterPassword1, etRegisterPassword2, etRegisterPhone, tvRegisterTitle);
                        }
                     }
                  }
               }
            }
         }
      }
      // The resource name reported is the id last assigned before the failed lookup.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return RegisterActivityBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is applied by hand below so that the inflated root, rather than parent, is
      // what reaches bind.
      View view = inflater.inflate(R.layout.register_activity, parent, false);
      // parent must be non-null here, because addView is called on it.
      if(attachToParent) {
         parent.addView(view);
      }
      return RegisterActivityBinding.bind(view);
   }

   @NonNull
   @Override
   public NestedScrollView getRoot() {
      return this.rootView;
   }
}
