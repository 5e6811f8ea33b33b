package app.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ExchangeHistoryItemBinding;
import app.date.ImageLoader;
import app.titlebar.AppAdapter;
import app.titlebar.ExhibitionVisitStore;

import kotlin.jvm.internal.Intrinsics;
import h.Metadata;
import kotlin.text.StringsKt;

import m.e.a.e_2;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.api.usa.UsaPTMallHisApi;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\"\u0010\u0006\u001a\f0\u0007R\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeHistoryAdapter;",
        "Lnet/garrovex/yjmeta/app/AppAdapter;",
        "Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallHisApi$ExchangeHistoryGoodEntity;", "context",
        "Landroid/content/Context;", "(Landroid/content/Context;)V", "onCreateViewHolder",
        "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "parent", "Landroid/view/ViewGroup;", "viewType", "",
        "ViewHolderMode", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExchangeHistoryAdapter extends AppAdapter<UsaPTMallHisApi.ExchangeHistoryGoodEntity> {

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeHistoryAdapter$ViewHolderMode;",
            "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;",
            "Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallHisApi$ExchangeHistoryGoodEntity;",
            "(Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeHistoryAdapter;)V", "onBindView", "", "position", "",
            "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class ExchangeHistoryViewHolder extends AppAdapter<UsaPTMallHisApi.ExchangeHistoryGoodEntity>.AppViewHolder {

        public ExchangeHistoryViewHolder() {
            super(R.layout.exchange_history_item);
        }

        @Override
        public void onBindView(int position) {
            ExchangeHistoryItemBinding binding = ExchangeHistoryItemBinding.bind(getItemView());
            if (binding != null) {
                UsaPTMallHisApi.ExchangeHistoryGoodEntity item = ExchangeHistoryAdapter.this.getItem(position);
                binding.tvExchangeHistoryGoodName.setText(item.getName());
                binding.tvExchangeHistoryGoodStatus.setText(item.getStatusText());
                binding.exchangeHistoryGoodStatusBg.setSelected(item.isActive());
                binding.exchangeHistoryGoodStatusIcon.setSelected(item.isActive());
                binding.tvExchangeHistoryGoodStatus.setSelected(item.isActive());
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView appCompatImageView = binding.ivExchangeHistoryGood;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivExchangeHistoryGood");
                String image = item.getImage();
                if (image == null) {
                    image = "";
                }
                ImageLoader.loadImage$default(imageLoader, appCompatImageView, image, 0, null, 12, null);
                binding.tvExchangeHistoryGoodSubtitle.setText(item.getSubtitle());
                binding.tvExchangeHistoryGoodRemark.setText(item.getRemark());
                View view = binding.ivExchangeHistoryGoodPoint;
                Intrinsics.checkNotNullExpressionValue(view, "ivExchangeHistoryGoodPoint");
                String point = item.getPoint();
                int i = 0;
                int i2 = 0;
                view.setVisibility(((point != null && !StringsKt.isBlank(point)) && !Intrinsics.areEqual(item.getPoint(), "0")) ? 0 : 8);
                View view2 = binding.tvExchangeHistoryGoodPoint;
                Intrinsics.checkNotNullExpressionValue(view2, "tvExchangeHistoryGoodPoint");
                String point2 = item.getPoint();
                view2.setVisibility(((point2 != null && !StringsKt.isBlank(point2)) && !Intrinsics.areEqual(item.getPoint(), "0")) ? 0 : 8);
                AppCompatImageView appCompatImageView2 = binding.ivExchangeHistoryGoodPoint;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivExchangeHistoryGoodPoint");
                ExhibitionVisitStore store = ExhibitionVisitStore.INSTANCE;
                ImageLoader.loadImage$default(imageLoader, appCompatImageView2, store.getPointIcon(), null, 4, null);
                binding.tvExchangeHistoryGoodPoint.setText(item.getPoint());
                View view3 = binding.ivExchangeHistoryGoodMedal;
                Intrinsics.checkNotNullExpressionValue(view3, "ivExchangeHistoryGoodMedal");
                String medal = item.getMedal();
                view3.setVisibility(((medal != null && !StringsKt.isBlank(medal)) && !Intrinsics.areEqual(item.getMedal(), "0")) ? 0 : 8);
                View view4 = binding.tvExchangeHistoryGoodMedal;
                Intrinsics.checkNotNullExpressionValue(view4, "tvExchangeHistoryGoodMedal");
                String medal2 = item.getMedal();
                if ((medal2 == null || StringsKt.isBlank(medal2)) || Intrinsics.areEqual(item.getMedal(), "0")) {
                    i = 8;
                }
                view4.setVisibility(i);
                AppCompatImageView appCompatImageView3 = binding.ivExchangeHistoryGoodMedal;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivExchangeHistoryGoodMedal");
                ImageLoader.loadImage$default(imageLoader, appCompatImageView3, store.getMedalIcon(), null, 4, null);
                binding.tvExchangeHistoryGoodMedal.setText(item.getMedal());
                View view5 = binding.btnExchangeHistoryGoodReceive;
                Intrinsics.checkNotNullExpressionValue(view5, "btnExchangeHistoryGoodReceive");
                String receiveContent = item.getReceiveContent();
                if (!(receiveContent == null || StringsKt.isBlank(receiveContent)) && Intrinsics.areEqual(item.getReceiveStatus(), "0")) {
                    i2 = 1;
                }
                view5.setVisibility(i2 != 0 ? 0 : 4);
            }
        }
    }

    public ExchangeHistoryAdapter(@e_2 Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @e_2
    public AppAdapter<UsaPTMallHisApi.ExchangeHistoryGoodEntity>.AppViewHolder onCreateViewHolder(@e_2 ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ExchangeHistoryViewHolder();
    }
}
