package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

public final class UserPlatformListActivityBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ShapeLinearLayout llUserPlatformListBindMore;

   @NonNull
   public final RecyclerView rvUserPlatformList;

   /**
    * Typed as the app's own refresh layout subclass, so the view under this id must be that class
    * or bind throws ClassCastException.
    */
   @NonNull
   public final MySmartRefreshLayout srlUserPlatformList;

   private UserPlatformListActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout llUserPlatformListBindMore, @NonNull RecyclerView rvUserPlatformList, @NonNull MySmartRefreshLayout srlUserPlatformList) {
      this.rootView = rootView;
      this.llUserPlatformListBindMore = llUserPlatformListBindMore;
      this.rvUserPlatformList = rvUserPlatformList;
      this.srlUserPlatformList = srlUserPlatformList;
   }

   @NonNull
   public static UserPlatformListActivityBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.ll_user_platform_list_bind_more;
      // Checks run in the order bind-more group, list, refresh layout, and id is updated before
      // each lookup so the exception names the first one returning null. Example: the name is
      // R.id.rv_user_platform_list when only the list is absent.
      ShapeLinearLayout llUserPlatformListBindMore = (ShapeLinearLayout)view.findViewById(R.id.ll_user_platform_list_bind_more);
      if(llUserPlatformListBindMore != null) {
         id = R.id.rv_user_platform_list;
         RecyclerView rvUserPlatformList = (RecyclerView)view.findViewById(R.id.rv_user_platform_list);
         if(rvUserPlatformList != null) {
            id = R.id.srl_user_platform_list;
            MySmartRefreshLayout srlUserPlatformList = (MySmartRefreshLayout)view.findViewById(R.id.srl_user_platform_list);
            if(srlUserPlatformList != null) {
               return new UserPlatformListActivityBinding(((LinearLayout)view), llUserPlatformListBindMore, rvUserPlatformList, srlUserPlatformList);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static UserPlatformListActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return UserPlatformListActivityBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static UserPlatformListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated with layout params for parent but not attached, so the inflated root
      // is what bind receives.
      View view = inflater.inflate(R.layout.user_platform_list_activity, parent, false);
      // Attaching requires a non-null parent, since addView is called on it.
      if(attachToParent) {
         parent.addView(view);
      }
      return UserPlatformListActivityBinding.bind(view);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
