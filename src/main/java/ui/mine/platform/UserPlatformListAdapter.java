/*
 * Binds the user's linked platforms to rows of user_platform_list_item. Each row shows the
 * platform logo and its name, plus its address and NFT count placed into formatted hint strings.
 */
package ui.mine.platform;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.UserPlatformListItemBinding;
import app.date.ImageLoader;
import app.titlebar.AppAdapter;

import m.e.a.e_2;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.UserPlatformEntity;

public final class UserPlatformListAdapter extends AppAdapter<UserPlatformEntity> {
    public UserPlatformListAdapter(@e_2 Context context) {
        super(context);
    }

    @Override
    @e_2
    public AppAdapter<UserPlatformEntity>.AppViewHolder onCreateViewHolder(@e_2 ViewGroup viewGroup, int viewType) {
        // One holder type serves all rows, and viewType is not used.
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<UserPlatformEntity>.AppViewHolder {
        @Override
        public void onBindView(int position) {
            UserPlatformListItemBinding bind = UserPlatformListItemBinding.bind(getItemView());
            if (bind != null) {
                UserPlatformEntity item = UserPlatformListAdapter.this.getItem(position);
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView appCompatImageView = bind.ivUserPlatformListItemLogo;
                String logoUrl = item.getLogo();
                // A null logo URL becomes an empty string before loading.
                ImageLoader.loadImage$default(imageLoader, appCompatImageView, logoUrl == null ? "" : logoUrl, 0, null, 12, null);
                bind.tvUserPlatformListItemName.setText(item.getName());
                // The address and count are passed as arguments to string resources, so the
                // wording of these lines lives in those resources.
                bind.tvUserPlatformListItemAddr.setText(UserPlatformListAdapter.this.getString(R.string.user_platform_list_platform_address_hint, item.getAddress()));
                bind.tvUserPlatformListItemNftCount.setText(UserPlatformListAdapter.this.getString(R.string.user_platform_list_nft_count_hint, item.getNftCount()));
            }
        }

        public ViewHolder() {
            super(R.layout.user_platform_list_item);
        }
    }
}
