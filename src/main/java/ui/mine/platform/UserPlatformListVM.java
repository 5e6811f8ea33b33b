package ui.mine.platform;

import app.client.core.http.HttpCallback;
import app.titlebar.BaseViewModel;

import f.k.d.r.d_2;
import f.k.d.t.g_2;
import f.k.d.t.i_2;
import f.k.d.h_2;

import java.util.ArrayList;
import java.util.List;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.nft.NftPlatformReloadApi;
import net.garrovex.yjmeta.http.api.nft.NftUserPlatformListApi;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.UserPlatformEntity;

import okhttp3.Call;

/**
 * Holds the user's linked platforms and asks the server to reload a single one.
 */
public final class UserPlatformListVM extends BaseViewModel {
    @e_2
    private List<UserPlatformEntity> data = new ArrayList<>();

    @e_2
    public final List<UserPlatformEntity> getData() {
        return this.data;
    }

    public final void setData(@e_2 List<UserPlatformEntity> list) {
        this.data = list;
    }

    /**
     * Fetches the full platform list with no parameters and replaces the current contents.
     */
    public final void getUserPlatFormList() {
        ((g_2) h_2.g(this).e(new NftUserPlatformListApi())).G(new HttpCallback<HttpData<List<UserPlatformEntity>>>() {
            @Override
            public void Q0(@f_2 Call call) {
                d_2.a(this, call);
                UserPlatformListVM.this.showLoading();
            }

            @Override
            public void E(@e_2 HttpData<List<UserPlatformEntity>> result) {
                super.E(result);
                // Cleared and refilled in place so any adapter holding this list instance sees the
                // new items; a null payload leaves it empty.
                UserPlatformListVM.this.getData().clear();
                List<UserPlatformEntity> list = UserPlatformListVM.this.getData();
                List<UserPlatformEntity> items = result.getData();
                list.addAll(items == null ? new ArrayList<UserPlatformEntity>() : items);
                UserPlatformListVM.this.showComplete();
            }
        });
    }

    /**
     * Sends only the platform id; the returned string is not used, and the list is not fetched
     * again here.
     */
    public final void reloadPlatform(@e_2 String id) {
        i_2 request = h_2.g(this);
        NftPlatformReloadApi nftPlatformReloadApi = new NftPlatformReloadApi();
        nftPlatformReloadApi.setId(id);
        ((g_2) request.e(nftPlatformReloadApi)).G(new HttpCallback<HttpData<String>>() {
            @Override
            public void Q0(@f_2 Call call) {
                d_2.a(this, call);
                UserPlatformListVM.this.showLoading();
            }

            @Override
            public void E(@e_2 HttpData<String> result) {
                super.E(result);
            }

            @Override
            public void e0(@f_2 Call call) {
                d_2.b(this, call);
                UserPlatformListVM.this.hideLoading();
            }
        });
    }
}
