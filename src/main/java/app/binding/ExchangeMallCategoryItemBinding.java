package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.garrovex.yjmeta.R;

public final class ExchangeMallCategoryItemBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final AppCompatTextView tvChannelItemTitle;

   private ExchangeMallCategoryItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvChannelItemTitle) {
      this.rootView = rootView;
      this.tvChannelItemTitle = tvChannelItemTitle;
   }

   @NonNull
   public static ExchangeMallCategoryItemBinding bind(@NonNull View view) {
      // With a single child there is no running id; both the null check and the name lookup use
      // tv_channel_item_title directly.
      AppCompatTextView tvChannelItemTitle = (AppCompatTextView)view.findViewById(R.id.tv_channel_item_title);
      if(tvChannelItemTitle == null) {
         String resourceName = view.getResources().getResourceName(R.id.tv_channel_item_title);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ExchangeMallCategoryItemBinding(((LinearLayoutCompat)view), tvChannelItemTitle);
   }

   @NonNull
   public static ExchangeMallCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
      return ExchangeMallCategoryItemBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ExchangeMallCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.exchange_mall_category_item, parent, false);
      // Requires a non-null parent when attachToParent is true; the view is then added with the
      // layout params the inflater built for that parent.
      if(attachToParent) {
         parent.addView(view);
      }
      return ExchangeMallCategoryItemBinding.bind(view);
   }

   @NonNull
   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }
}
