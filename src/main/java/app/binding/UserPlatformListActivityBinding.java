package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.MySmartRefreshLayout;

/**
 * Binding for user_platform_list_activity: a LinearLayout root holding the bind-more row, the list
 * and its refresh layout.
 */
public final class UserPlatformListActivityBinding implements androidx.viewbinding.ViewBinding {

   @c.b.k0
   private final LinearLayout rootView;

   @c.b.k0
   public final ShapeLinearLayout llUserPlatformListBindMore;

   @c.b.k0
   public final RecyclerView rvUserPlatformList;

   @c.b.k0
   public final MySmartRefreshLayout srlUserPlatformList;

   private UserPlatformListActivityBinding(@c.b.k0 LinearLayout rootView, @c.b.k0 ShapeLinearLayout llUserPlatformListBindMore, @c.b.k0 RecyclerView rvUserPlatformList, @c.b.k0 MySmartRefreshLayout srlUserPlatformList) {
      this.rootView = rootView;
      this.llUserPlatformListBindMore = llUserPlatformListBindMore;
      this.rvUserPlatformList = rvUserPlatformList;
      this.srlUserPlatformList = srlUserPlatformList;
   }

   /**
    * The view must be the LinearLayout root. Each child lookup searches the view's whole subtree.
    */
   @c.b.k0
   public static UserPlatformListActivityBinding bind(@c.b.k0 View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.ll_user_platform_list_bind_more;
      // Checked in field order. When a check fails, id still names the view that was not found.
      ShapeLinearLayout llUserPlatformListBindMore = (ShapeLinearLayout)view.findViewById(R.id.ll_user_platform_list_bind_more);
      if(llUserPlatformListBindMore != null) {
         id = R.id.rv_user_platform_list;
         RecyclerView rvUserPlatformList = (RecyclerView)view.findViewById(R.id.rv_user_platform_list);
         if(rvUserPlatformList != null) {
            id = R.id.srl_user_platform_list;
            MySmartRefreshLayout srlUserPlatformList = (MySmartRefreshLayout)view.findViewById(R.id.srl_user_platform_list);
            if(srlUserPlatformList != null) {
               // Built only after all three children were found.
               return new UserPlatformListActivityBinding(((LinearLayout)view), llUserPlatformListBindMore, rvUserPlatformList, srlUserPlatformList);
            }
         }
      }
      // Reports the first missing child by resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @c.b.k0
   public static UserPlatformListActivityBinding inflate(@c.b.k0 LayoutInflater inflater) {
      return UserPlatformListActivityBinding.inflate(inflater, null, false);
   }

   @c.b.k0
   public static UserPlatformListActivityBinding inflate(@c.b.k0 LayoutInflater inflater, @c.b.l0 ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the parent can supply layout params. The view is added only when
      // attachToParent is true, and parent must then be non-null.
      View view = inflater.inflate(R.layout.user_platform_list_activity, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }
      return UserPlatformListActivityBinding.bind(view);
   }

   @c.b.k0
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
