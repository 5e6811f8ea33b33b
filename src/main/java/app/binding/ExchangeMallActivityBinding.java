package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;

import net.garrovex.yjmeta.R;

public final class ExchangeMallActivityBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final AppCompatImageView ivExchangeMallMedal;

   @NonNull
   public final AppCompatImageView ivExchangeMallPoint;

   /**
    * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
    */
   @NonNull
   public final RecyclerView rvExchangeMallCategories;

   @NonNull
   public final TitleBar tbExchangeMallTitle;

   @NonNull
   public final AppCompatTextView tvExchangeMallMedal;

   @NonNull
   public final AppCompatTextView tvExchangeMallPoint;

   @NonNull
   public final NestedViewPager vpExchangeMall;

   private ExchangeMallActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivExchangeMallMedal, @NonNull AppCompatImageView ivExchangeMallPoint, @NonNull RecyclerView rvExchangeMallCategories, @NonNull TitleBar tbExchangeMallTitle, @NonNull AppCompatTextView tvExchangeMallMedal, @NonNull AppCompatTextView tvExchangeMallPoint, @NonNull NestedViewPager vpExchangeMall) {
      this.rootView = rootView;
      this.ivExchangeMallMedal = ivExchangeMallMedal;
      this.ivExchangeMallPoint = ivExchangeMallPoint;
      this.rvExchangeMallCategories = rvExchangeMallCategories;
      this.tbExchangeMallTitle = tbExchangeMallTitle;
      this.tvExchangeMallMedal = tvExchangeMallMedal;
      this.tvExchangeMallPoint = tvExchangeMallPoint;
      this.vpExchangeMall = vpExchangeMall;
   }

   @NonNull
   public static ExchangeMallActivityBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.iv_exchange_mall_medal;
      // Seven lookups nest in field order, and id is advanced before each one so that, on failure,
      // it names exactly the view not found. Example: if the first four resolve and
      // tv_exchange_mall_medal does not, the chain stops there and reports that resource without
      // looking for the point text or the pager.
      AppCompatImageView ivExchangeMallMedal = (AppCompatImageView)view.findViewById(R.id.iv_exchange_mall_medal);
      if(ivExchangeMallMedal != null) {
         id = R.id.iv_exchange_mall_point;
         AppCompatImageView ivExchangeMallPoint = (AppCompatImageView)view.findViewById(R.id.iv_exchange_mall_point);
         if(ivExchangeMallPoint != null) {
            id = R.id.rv_exchange_mall_categories;
            RecyclerView rvExchangeMallCategories = (RecyclerView)view.findViewById(R.id.rv_exchange_mall_categories);
            if(rvExchangeMallCategories != null) {
               id = R.id.tb_exchange_mall_title;
               TitleBar tbExchangeMallTitle = (TitleBar)view.findViewById(R.id.tb_exchange_mall_title);
               if(tbExchangeMallTitle != null) {
                  id = R.id.tv_exchange_mall_medal;
                  AppCompatTextView tvExchangeMallMedal = (AppCompatTextView)view.findViewById(R.id.tv_exchange_mall_medal);
                  if(tvExchangeMallMedal != null) {
                     id = R.id.tv_exchange_mall_point;
                     AppCompatTextView tvExchangeMallPoint = (AppCompatTextView)view.findViewById(R.id.tv_exchange_mall_point);
                     if(tvExchangeMallPoint != null) {
                        id = R.id.vp_exchange_mall;
                        NestedViewPager vpExchangeMall = (NestedViewPager)view.findViewById(R.id.vp_exchange_mall);
                        if(vpExchangeMall != null) {
                           // The root cast happens only after every child is found, so a missing
                           // child is reported before a wrong root type could surface as
                           // ClassCastException.
                           return new ExchangeMallActivityBinding(((LinearLayout)view), ivExchangeMallMedal, ivExchangeMallPoint, rvExchangeMallCategories, tbExchangeMallTitle, tvExchangeMallMedal, tvExchangeMallPoint, vpExchangeMall);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into its package:type/entry form so the exception
      // names the missing child.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ExchangeMallActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attach, so the root gets no layout params from a container
      // until someone adds it.
      return ExchangeMallActivityBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ExchangeMallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always false here; attaching, if asked, is done by hand below so that the
      // inflated root, not the parent, is returned and bound.
      View view = inflater.inflate(R.layout.exchange_mall_activity, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }
      return ExchangeMallActivityBinding.bind(view);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
