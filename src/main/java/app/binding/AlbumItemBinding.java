/*
 * Wraps the album_item layout so callers reach its icon, check box and two text views through
 * typed fields instead of repeated lookups. Either inflate overload produces the layout root and
 * passes it to bind. bind resolves all four children under that root and fails at once if any is
 * absent. The private constructor only stores what bind found, and getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.view.ScaleImageView;

import net.garrovex.yjmeta.R;

public final class AlbumItemBinding implements androidx.viewbinding.ViewBinding {

   /**
    * Root of the layout; bind casts the passed view to LinearLayout, so binding a view of another
    * type throws ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ScaleImageView ivAlbumIcon;

   @NonNull
   public final AppCompatCheckBox rbAlbumCheck;

   @NonNull
   public final AppCompatTextView tvAlbumName;

   @NonNull
   public final AppCompatTextView tvAlbumRemark;

   private AlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivAlbumIcon, @NonNull AppCompatCheckBox rbAlbumCheck, @NonNull AppCompatTextView tvAlbumName, @NonNull AppCompatTextView tvAlbumRemark) {
      this.rootView = rootView;
      this.ivAlbumIcon = ivAlbumIcon;
      this.rbAlbumCheck = rbAlbumCheck;
      this.tvAlbumName = tvAlbumName;
      this.tvAlbumRemark = tvAlbumRemark;
   }

   @NonNull
   public static AlbumItemBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.iv_album_icon;
      // Children are resolved in a fixed order, and each null check gates the next lookup, so the
      // first missing view ends the search. Example: the icon is found but the check box is not,
      // so id is left as R.id.rb_album_check and that name is reported.
      ScaleImageView ivAlbumIcon = (ScaleImageView)view.findViewById(R.id.iv_album_icon);
      if(ivAlbumIcon != null) {
         id = R.id.rb_album_check;
         AppCompatCheckBox rbAlbumCheck = (AppCompatCheckBox)view.findViewById(R.id.rb_album_check);
         if(rbAlbumCheck != null) {
            id = R.id.tv_album_name;
            AppCompatTextView tvAlbumName = (AppCompatTextView)view.findViewById(R.id.tv_album_name);
            if(tvAlbumName != null) {
               id = R.id.tv_album_remark;
               AppCompatTextView tvAlbumRemark = (AppCompatTextView)view.findViewById(R.id.tv_album_remark);
               if(tvAlbumRemark != null) {
                  return new AlbumItemBinding(((LinearLayout)view), ivAlbumIcon, rbAlbumCheck, tvAlbumName, tvAlbumRemark);
               }
            }
         }
      }
      // Reached only when a lookup returned null; the message carries the full resource name of
      // that id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
      return AlbumItemBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater build layout params for parent while
      // returning the layout root itself rather than parent, which is what bind expects.
      View view = inflater.inflate(R.layout.album_item, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      if(attachToParent) {
         parent.addView(view);
      }
      return AlbumItemBinding.bind(view);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
