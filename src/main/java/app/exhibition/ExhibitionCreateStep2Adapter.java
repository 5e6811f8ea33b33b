package app.exhibition;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.base.R;

import com.blankj.utilcode.util.ScreenUtils;

import app.binding.NftItemBinding;
import app.date.ImageLoader;
import app.titlebar.AppAdapter;

import h.Metadata;

import m.e.a.e_2;

import net.garrovex.yjmeta.http.model.UserPlatformNftItemEntity;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000eB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\"\u0010\b\u001a\f0\tR\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionCreateStep2NftItemAdapter;",
        "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/model/UserPlatformNftItemEntity;",
        "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "width", "", "onCreateViewHolder",
        "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "parent", "Landroid/view/ViewGroup;", "viewType", "",
        "ViewHolderMode", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExhibitionCreateStep2Adapter extends AppAdapter<UserPlatformNftItemEntity> {
    private final float itemWidth;

    public ExhibitionCreateStep2Adapter(@e_2
    android.content.Context context) {
        super(context);
        // width of one of three columns: screen width minus outer and inner spacing, less the item's own margins
        float screenWidth = ScreenUtils.getScreenWidth();
        float dp16 = context.getResources().getDimension(R.dimen.dp_16);
        itemWidth = (screenWidth - dp16 * 2 - context.getResources().getDimension(R.dimen.dp_8) * 2) / 3
                - context.getResources().getDimension(R.dimen.dp_4) * 2;
    }

    @e_2
    @Override
    public AppAdapter<UserPlatformNftItemEntity>.AppViewHolder onCreateViewHolder(@e_2
    android.view.ViewGroup parent, int viewType) { return new NftItemViewHolder(); }

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionCreateStep2NftItemAdapter$ViewHolderMode;",
            "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;",
            "Lnet/garrovex/yjmeta/http/model/UserPlatformNftItemEntity;",
            "(Lnet/garrovex/yjmeta/ui/exhibition/ExhibitionCreateStep2NftItemAdapter;)V", "onBindView", "",
            "position", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class NftItemViewHolder extends AppAdapter<UserPlatformNftItemEntity>.AppViewHolder {
        public NftItemViewHolder() { super(net.garrovex.yjmeta.R.layout.exhibition_create_step2_nft_item); }

        @Override
        public void onBindView(int position) {
            NftItemBinding binding = NftItemBinding.bind(getItemView());
            if (binding != null) {
                ExhibitionCreateStep2Adapter adapter = ExhibitionCreateStep2Adapter.this;
                UserPlatformNftItemEntity entity = adapter.getItem(position);
                binding.ivSelect.setSelected(entity.isSelected());
                binding.ivNftUrl.getLayoutParams().width = (int) adapter.itemWidth;
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView ivNftUrl = binding.ivNftUrl;
                String nftUrl = entity.getNftUrl();
                ImageLoader.loadImage$default(imageLoader, ivNftUrl, nftUrl == null ? "" : nftUrl, 0, null, 12, null);
                binding.tvNftName.setText(entity.getNftName());
            }
        }
    }
}
