package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.garrovex.yjmeta.R;

public final class LoginActivityBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatButton btnLoginOneClick;

   @NonNull
   public final AppCompatCheckBox cbRegisterAgreement;

   @NonNull
   public final AppCompatImageView ivLoginPhone;

   @NonNull
   public final AppCompatImageView ivLoginWechat;

   @NonNull
   public final LinearLayout llLoginOther;

   @NonNull
   public final TitleBar tempLoginTitle;

   @NonNull
   public final AppCompatTextView tvRegisterAgreement;

   private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLoginOneClick, @NonNull AppCompatCheckBox cbRegisterAgreement, @NonNull AppCompatImageView ivLoginPhone, @NonNull AppCompatImageView ivLoginWechat, @NonNull LinearLayout llLoginOther, @NonNull TitleBar tempLoginTitle, @NonNull AppCompatTextView tvRegisterAgreement) {
      this.rootView = rootView;
      this.btnLoginOneClick = btnLoginOneClick;
      this.cbRegisterAgreement = cbRegisterAgreement;
      this.ivLoginPhone = ivLoginPhone;
      this.ivLoginWechat = ivLoginWechat;
      this.llLoginOther = llLoginOther;
      this.tempLoginTitle = tempLoginTitle;
      this.tvRegisterAgreement = tvRegisterAgreement;
   }

   @NonNull
   public static LoginActivityBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.btn_login_one_click;
      // Each lookup runs only if the previous one succeeded. Example: a layout lacking
      // iv_login_phone stops there with id equal to R.id.iv_login_phone, and the views after it
      // are not searched.
      AppCompatButton btnLoginOneClick = (AppCompatButton)view.findViewById(R.id.btn_login_one_click);
      if(btnLoginOneClick != null) {
         id = R.id.cb_register_agreement;
         AppCompatCheckBox cbRegisterAgreement = (AppCompatCheckBox)view.findViewById(R.id.cb_register_agreement);
         if(cbRegisterAgreement != null) {
            id = R.id.iv_login_phone;
            AppCompatImageView ivLoginPhone = (AppCompatImageView)view.findViewById(R.id.iv_login_phone);
            if(ivLoginPhone != null) {
               id = R.id.iv_login_wechat;
               AppCompatImageView ivLoginWechat = (AppCompatImageView)view.findViewById(R.id.iv_login_wechat);
               if(ivLoginWechat != null) {
                  id = R.id.ll_login_other;
                  LinearLayout llLoginOther = (LinearLayout)view.findViewById(R.id.ll_login_other);
                  if(llLoginOther != null) {
                     id = R.id.temp_login_title;
                     TitleBar tempLoginTitle = (TitleBar)view.findViewById(R.id.temp_login_title);
                     if(tempLoginTitle != null) {
                        id = R.id.tv_register_agreement;
                        AppCompatTextView tvRegisterAgreement = (AppCompatTextView)view.findViewById(R.id.tv_register_agreement);
                        if(tvRegisterAgreement != null) {
                           // findViewById matches the root or any of its descendants, so each
                           // child may sit at any depth; the root itself must be a
                           // ConstraintLayout for this cast.
                           return new LoginActivityBinding(((ConstraintLayout)view), btnLoginOneClick, cbRegisterAgreement, ivLoginPhone, ivLoginWechat, llLoginOther, tempLoginTitle, tvRegisterAgreement);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after some lookup returns null; id still names that lookup.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Leaves the root unattached and without parent layout params.
      return LoginActivityBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching gives the root layout params for parent while
      // returning the root itself, which bind requires.
      View view = inflater.inflate(R.layout.login_activity, parent, false);
      // A true flag with a null parent fails at addView, so callers that attach must pass a
      // parent.
      if(attachToParent) {
         parent.addView(view);
      }
      return LoginActivityBinding.bind(view);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
