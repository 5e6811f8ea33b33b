package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrovex.yjmeta.R;

public final class UserPlatformListItemBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView ivUserPlatformListItemLogo;

   @NonNull
   public final AppCompatImageView ivUserPlatformListItemMore;

   @NonNull
   public final AppCompatImageView ivUserPlatformListItemRefresh;

   @NonNull
   public final AppCompatTextView tvUserPlatformListItemAddr;

   @NonNull
   public final AppCompatTextView tvUserPlatformListItemName;

   @NonNull
   public final AppCompatTextView tvUserPlatformListItemNftCount;

   /**
    * Stores only; all validation lives in bind, which is the sole caller of this private
    * constructor.
    */
   private UserPlatformListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivUserPlatformListItemLogo, @NonNull AppCompatImageView ivUserPlatformListItemMore, @NonNull AppCompatImageView ivUserPlatformListItemRefresh, @NonNull AppCompatTextView tvUserPlatformListItemAddr, @NonNull AppCompatTextView tvUserPlatformListItemName, @NonNull AppCompatTextView tvUserPlatformListItemNftCount) {
      this.rootView = rootView;
      this.ivUserPlatformListItemLogo = ivUserPlatformListItemLogo;
      this.ivUserPlatformListItemMore = ivUserPlatformListItemMore;
      this.ivUserPlatformListItemRefresh = ivUserPlatformListItemRefresh;
      this.tvUserPlatformListItemAddr = tvUserPlatformListItemAddr;
      this.tvUserPlatformListItemName = tvUserPlatformListItemName;
      this.tvUserPlatformListItemNftCount = tvUserPlatformListItemNftCount;
   }

   @NonNull
   public static UserPlatformListItemBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.iv_user_platform_list_item_logo;
      // Each id write precedes its lookup, so when a check fails, id holds that lookup's id.
      // Example: logo, more and refresh are found but tv_user_platform_list_item_addr is missing,
      // so the throw reports that name and the name and count text views are skipped.
      AppCompatImageView ivUserPlatformListItemLogo = (AppCompatImageView)view.findViewById(R.id.iv_user_platform_list_item_logo);
      if(ivUserPlatformListItemLogo != null) {
         id = R.id.iv_user_platform_list_item_more;
         AppCompatImageView ivUserPlatformListItemMore = (AppCompatImageView)view.findViewById(R.id.iv_user_platform_list_item_more);
         if(ivUserPlatformListItemMore != null) {
            id = R.id.iv_user_platform_list_item_refresh;
            AppCompatImageView ivUserPlatformListItemRefresh = (AppCompatImageView)view.findViewById(R.id.iv_user_platform_list_item_refresh);
            if(ivUserPlatformListItemRefresh != null) {
               id = R.id.tv_user_platform_list_item_addr;
               AppCompatTextView tvUserPlatformListItemAddr = (AppCompatTextView)view.findViewById(R.id.tv_user_platform_list_item_addr);
               if(tvUserPlatformListItemAddr != null) {
                  id = R.id.tv_user_platform_list_item_name;
                  AppCompatTextView tvUserPlatformListItemName = (AppCompatTextView)view.findViewById(R.id.tv_user_platform_list_item_name);
                  if(tvUserPlatformListItemName != null) {
                     id = R.id.tv_user_platform_list_item_nft_count;
                     AppCompatTextView tvUserPlatformListItemNftCount = (AppCompatTextView)view.findViewById(R.id.tv_user_platform_list_item_nft_count);
                     if(tvUserPlatformListItemNftCount != null) {
                        // The cast to ConstraintLayout runs last; a root of another type throws
                        // ClassCastException even if all children exist.
                        return new UserPlatformListItemBinding(((ConstraintLayout)view), ivUserPlatformListItemLogo, ivUserPlatformListItemMore, ivUserPlatformListItemRefresh, tvUserPlatformListItemAddr, tvUserPlatformListItemName, tvUserPlatformListItemNftCount);
                     }
                  }
               }
            }
         }
      }
      // getResourceName converts the int id into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static UserPlatformListItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater gives the root no parent layout params, and the row stays
      // detached.
      return UserPlatformListItemBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static UserPlatformListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent without attaching gives the row matching layout params while
      // still returning the row root for bind.
      View view = inflater.inflate(R.layout.user_platform_list_item, parent, false);
      // When true, parent must be non-null; the row is then added with those layout params.
      if(attachToParent) {
         parent.addView(view);
      }
      return UserPlatformListItemBinding.bind(view);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
