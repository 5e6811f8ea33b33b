package app.happen;

import android.view.View;

import h.Metadata;
import kotlin.text.StringsKt;

import app.binding.HappenItemBinding;
import app.titlebar.AppAdapter;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\"\u0010\u0006\u001a\f0\u0007R\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lnet/garrovex/yjmeta/ui/happen/HappenAdapter;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/api/cms/CmsHappenListApi$Bean;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "onCreateViewHolder", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "parent", "Landroid/view/ViewGroup;", "viewType", "", "ViewHolderMode", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class HappenAdapter extends AppAdapter<CmsHappenListApi.Bean> {
    
    public HappenAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super(context);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public AppAdapter<net.garrovex.yjmeta.http.api.cms.CmsHappenListApi.Bean>.AppViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        return new ViewHolderMode();
    }
    
    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/happen/HappenAdapter$ViewHolderMode;", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/api/cms/CmsHappenListApi$Bean;", "(Lnet/garrovex/yjmeta/ui/happen/HappenAdapter;)V", "onBindView", "", "position", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class ViewHolderMode extends AppAdapter<CmsHappenListApi.Bean>.AppViewHolder {
        
        public ViewHolderMode() {
            super(R.layout.happen_item);
        }
        
        @java.lang.Override()
        public void onBindView(int position) {
            HappenItemBinding binding = HappenItemBinding.bind(getItemView());
            if (binding != null) {
                CmsHappenListApi.Bean bean = HappenAdapter.this.getItem(position);
                binding.tvHappenItemTimeGroup.setVisibility(bean.isShowTimeGroup() ? View.VISIBLE : View.GONE);
                binding.tvHappenItemTimeGroup.setText(bean.getTimeGroup());
                binding.tvHappenItemTitle.setText(bean.getTitle());
                binding.tvHappenItemContent.setText(bean.getContent());
                binding.tvHappenItemSubtitle.setText(bean.getSubtitle());
                // The detail arrow is shown only when there is a non-blank detail link
                String detailLink = bean.getDetailLink();
                binding.ivHappenItemSeeDetail.setVisibility(detailLink == null || StringsKt.isBlank(detailLink) ? View.GONE : View.VISIBLE);
                binding.ivHappenItemTeamLine.setVisibility(!bean.isGroupEnd() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
