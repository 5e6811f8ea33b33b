/*
 * Displays a list of NftEntity items, one row each, through the AppAdapter base. Each row shows
 * the shared background image held in tplImgFg, the item's own image as a rounded logo, and its
 * name and description. The isDarkStyle flag decides whether the two text views are marked
 * selected. Neither setter refreshes rows by itself, so set both before rows are bound or rebind
 * afterwards. A position whose item is null is hidden instead of filled.
 */
package app.exhibition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import app.titlebar.AppAdapter;
import app.binding.ExhibitionFragmentItemBinding;
import app.date.ImageLoader;

import m.e.a.e_2;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.NftEntity;

public final class ExhibitionAdapter extends AppAdapter<NftEntity> {

    /**
     * Copied onto the selected state of the name and description views on every bind.
     */
    private boolean isDarkStyle;

    @e_2
    private String tplImgFg = "";

    public ExhibitionAdapter(@e_2 Context context) {
        super(context);
    }

    public final void setDarkStyle(boolean isDarkStyle) {
        this.isDarkStyle = isDarkStyle;
    }

    public final void setTplImgFg(@e_2 String tplImgFg) {
        this.tplImgFg = tplImgFg;
    }

    public final class ExhibitionViewHolder extends AppAdapter<NftEntity>.AppViewHolder {

        public ExhibitionViewHolder() {
            super(R.layout.exhibition_fragment_item);
        }

        @Override
        public void onBindView(int position) {
            ExhibitionFragmentItemBinding binding = ExhibitionFragmentItemBinding.bind(getItemView());
            if (binding != null) {
                // The data is filled only for a non-null item; the visibility step below runs
                // either way.
                if (ExhibitionAdapter.this.getItem(position) != null) {
                    ImageLoader imageLoader = ImageLoader.INSTANCE;
                    AppCompatImageView bgView = binding.ivExhibitionBg;
                    Intrinsics.checkNotNullExpressionValue(bgView, "ivExhibitionBg");
                    // The mask 12 marks the third and fourth arguments as defaulted, so the 0 and
                    // null passed here are ignored.
                    ImageLoader.loadImage$default(imageLoader, bgView, ExhibitionAdapter.this.tplImgFg, 0, null, 12, null);
                    ImageLoader imageLoader2 = ImageLoader.INSTANCE;
                    AppCompatImageView logoView = binding.ivExhibitionLogo;
                    Intrinsics.checkNotNullExpressionValue(logoView, "ivExhibitionLogo");
                    String image = ExhibitionAdapter.this.getItem(position).getImage();
                    // A missing image becomes an empty string so the loader always receives a
                    // non-null value.
                    if (image == null) {
                        image = "";
                    }
                    ImageLoader.loadRoundImage$default(imageLoader2, logoView, image, 0, null, 12, null);
                    binding.tvExhibitionName.setText(ExhibitionAdapter.this.getItem(position).getName());
                    binding.tvExhibitionDesc.setText(ExhibitionAdapter.this.getItem(position).getDescription());
                    binding.tvExhibitionName.setSelected(ExhibitionAdapter.this.isDarkStyle);
                    binding.tvExhibitionDesc.setSelected(ExhibitionAdapter.this.isDarkStyle);
                }
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                boolean visible = true;
                // For example, a null item at position 3 leaves visible false, so that row is
                // hidden.
                if (ExhibitionAdapter.this.getItem(position) == null) {
                    visible = false;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row also gives up its space.
                view.setVisibility(visible ? 0 : 8);
            }
        }
    }

    @Override
    @e_2
    public AppAdapter<NftEntity>.AppViewHolder onCreateViewHolder(@e_2 ViewGroup viewGroup, int viewType) {
        // The parent is only checked, because the holder is built from its layout id alone.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ExhibitionViewHolder();
    }
}
