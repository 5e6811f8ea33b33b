/*
 * Binds exchange-mall goods to list rows. The inner ViewHolder inflates
 * exchange_mall_fragment_item, and onBindView looks up the GoodEntity for its position and fills
 * in the image, name, description and two price lines. Each price, point and medal, has an icon
 * view and a text view. The two views are shown or removed together, depending on whether that
 * price string is present and not "0". The icons for both prices come from ExhibitionVisitStore
 * rather than from the item.
 */
package app.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ExchangeMallFragmentItemBinding;
import app.date.ImageLoader;
import app.titlebar.AppAdapter;
import app.titlebar.ExhibitionVisitStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import m.e.a.e_2;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.GoodEntity;

public final class ExchangeMallFragmentAdapter extends AppAdapter<GoodEntity> {
    public ExchangeMallFragmentAdapter(@e_2 Context context) {
        super(context);
    }

    @Override
    @e_2
    public AppAdapter<GoodEntity>.AppViewHolder onCreateViewHolder(@e_2 ViewGroup viewGroup, int viewType) {
        // Every row uses the same holder, and viewType is ignored.
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<GoodEntity>.AppViewHolder {
        @Override
        public void onBindView(int position) {
            // The binding is rebuilt from the row view on each bind. If bind returns null, the row
            // keeps whatever it showed before.
            ExchangeMallFragmentItemBinding bind = ExchangeMallFragmentItemBinding.bind(getItemView());
            if (bind != null) {
                GoodEntity item = ExchangeMallFragmentAdapter.this.getItem(position);
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView appCompatImageView = bind.ivExchangeMallFragmentGood;
                String imageUrl = item.getImage();
                // A null image URL is passed as an empty string, so loadImage always receives a
                // non-null path.
                ImageLoader.loadImage$default(imageLoader, appCompatImageView, imageUrl == null ? "" : imageUrl, 0, null, 12, null);
                bind.nameText.setText(item.getName());
                bind.descText.setText(item.getDesc());
                // Point price is shown only when it is set and not "0"
                View view = bind.ivExchangeMallFragmentGoodPoint;
                String point = item.getPoint();
                // Visibility 0 is VISIBLE and 8 is GONE. For example, a point of "15" shows both
                // the icon and the text, while null, "", "  " or "0" removes both and frees their
                // space.
                view.setVisibility(point != null && !StringsKt.isBlank(point) && !Intrinsics.areEqual(item.getPoint(), "0") ? 0 : 8);
                View view2 = bind.tvExchangeMallFragmentGoodPoint;
                String point2 = item.getPoint();
                view2.setVisibility(point2 != null && !StringsKt.isBlank(point2) && !Intrinsics.areEqual(item.getPoint(), "0") ? 0 : 8);
                AppCompatImageView appCompatImageView2 = bind.ivExchangeMallFragmentGoodPoint;
                ExhibitionVisitStore exhibitionVisitStore = ExhibitionVisitStore.INSTANCE;
                // The point icon is loaded on every bind, whatever the visibility decided above.
                ImageLoader.loadImage$default(imageLoader, appCompatImageView2, exhibitionVisitStore.getPointIcon(), null, 4, null);
                // The text is set even when the views are gone, so a recycled row never keeps an
                // earlier item's price.
                bind.tvExchangeMallFragmentGoodPoint.setText(item.getPoint());
                // Medal price is shown only when it is set and not "0"
                View view3 = bind.ivExchangeMallFragmentGoodMedal;
                String medal = item.getMedal();
                // This is the same test applied to the medal value, so a medal of "0" hides both
                // medal views while the point views may still show.
                view3.setVisibility(medal != null && !StringsKt.isBlank(medal) && !Intrinsics.areEqual(item.getMedal(), "0") ? 0 : 8);
                View view4 = bind.tvExchangeMallFragmentGoodMedal;
                String medal2 = item.getMedal();
                view4.setVisibility(medal2 != null && !StringsKt.isBlank(medal2) && !Intrinsics.areEqual(item.getMedal(), "0") ? 0 : 8);
                AppCompatImageView appCompatImageView3 = bind.ivExchangeMallFragmentGoodMedal;
                ImageLoader.loadImage$default(imageLoader, appCompatImageView3, exhibitionVisitStore.getMedalIcon(), null, 4, null);
                bind.tvExchangeMallFragmentGoodMedal.setText(item.getMedal());
            }
        }

        public ViewHolder() {
            // The row layout is fixed here, and onCreateViewHolder relies on it for every row.
            super(R.layout.exchange_mall_fragment_item);
        }
    }
}
