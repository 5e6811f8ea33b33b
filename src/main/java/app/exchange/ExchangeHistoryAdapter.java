package app.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ExchangeHistoryItemBinding;
import app.date.ImageLoader;
import app.titlebar.AppAdapter;
import app.titlebar.ExhibitionVisitStore;

import h.c3.w.k0;
import h.h0;
import h.l3.b0;

import m.e.a.e_2;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.api.usa.UsaPTMallHisApi;

@h0(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\"\u0010\u0006\u001a\f0\u0007R\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeHistoryAdapter;",
        "Lnet/garrovex/yjmeta/app/AppAdapter;",
        "Lnet/garrovex/yjmeta/http/api/usa/UsaPTMallHisApi$ExchangeHistoryGoodEntity;", "context",
        "Landroid/content/Context;", "(Landroid/content/Context;)V", "onCreateViewHolder",
        "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "parent", "Landroid/view/ViewGroup;", "viewType", "",
        "ViewHolderMode", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExchangeHistoryAdapter extends AppAdapter<UsaPTMallHisApi.ExchangeHistoryGoodEntity> {

    @h0(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/mine/exchange/ExchangeHistoryAdapter$ViewHolderMode;",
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
                k0.o(appCompatImageView, "ivExchangeHistoryGood");
                String image = item.getImage();
                if (image == null) {
                    image = "";
                }
                ImageLoader.loadImageWithDefaults(imageLoader, appCompatImageView, image, 0, null, 12, null);
                binding.tvExchangeHistoryGoodSubtitle.setText(item.getSubtitle());
                binding.tvExchangeHistoryGoodRemark.setText(item.getRemark());
                View view = binding.ivExchangeHistoryGoodPoint;
                k0.o(view, "ivExchangeHistoryGoodPoint");
                String point = item.getPoint();
                int i = 0;
                int i2 = 0;
                view.setVisibility(((point != null && !b0.U1(point)) && !k0.g(item.getPoint(), "0")) ? 0 : 8);
                View view2 = binding.tvExchangeHistoryGoodPoint;
                k0.o(view2, "tvExchangeHistoryGoodPoint");
                String point2 = item.getPoint();
                view2.setVisibility(((point2 != null && !b0.U1(point2)) && !k0.g(item.getPoint(), "0")) ? 0 : 8);
                AppCompatImageView appCompatImageView2 = binding.ivExchangeHistoryGoodPoint;
                k0.o(appCompatImageView2, "ivExchangeHistoryGoodPoint");
                ExhibitionVisitStore store = ExhibitionVisitStore.INSTANCE;
                ImageLoader.loadIconWithDefaults(imageLoader, appCompatImageView2, store.getPointIcon(), null, 4, null);
                binding.tvExchangeHistoryGoodPoint.setText(item.getPoint());
                View view3 = binding.ivExchangeHistoryGoodMedal;
                k0.o(view3, "ivExchangeHistoryGoodMedal");
                String medal = item.getMedal();
                view3.setVisibility(((medal != null && !b0.U1(medal)) && !k0.g(item.getMedal(), "0")) ? 0 : 8);
                View view4 = binding.tvExchangeHistoryGoodMedal;
                k0.o(view4, "tvExchangeHistoryGoodMedal");
                String medal2 = item.getMedal();
                if ((medal2 == null || b0.U1(medal2)) || k0.g(item.getMedal(), "0")) {
                    i = 8;
                }
                view4.setVisibility(i);
                AppCompatImageView appCompatImageView3 = binding.ivExchangeHistoryGoodMedal;
                k0.o(appCompatImageView3, "ivExchangeHistoryGoodMedal");
                ImageLoader.loadIconWithDefaults(imageLoader, appCompatImageView3, store.getMedalIcon(), null, 4, null);
                binding.tvExchangeHistoryGoodMedal.setText(item.getMedal());
                View view5 = binding.btnExchangeHistoryGoodReceive;
                k0.o(view5, "btnExchangeHistoryGoodReceive");
                String receiveContent = item.getReceiveContent();
                if (!(receiveContent == null || b0.U1(receiveContent)) && k0.g(item.getReceiveStatus(), "0")) {
                    i2 = 1;
                }
                view5.setVisibility(i2 != 0 ? 0 : 4);
            }
        }
    }

    public ExchangeHistoryAdapter(@e_2 Context context) {
        super(context);
        k0.p(context, "context");
    }

    @Override
    @e_2
    public AppAdapter<UsaPTMallHisApi.ExchangeHistoryGoodEntity>.AppViewHolder onCreateViewHolder(@e_2 ViewGroup parent, int viewType) {
        k0.p(parent, "parent");
        return new ExchangeHistoryViewHolder();
    }
}
