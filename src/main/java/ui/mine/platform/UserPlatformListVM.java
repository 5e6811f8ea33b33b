/*
 * Loads the current user's linked platforms into data and asks the server to reload a single
 * platform by id, both as EasyHttp GET requests. getUserPlatFormList replaces the list contents in
 * place and marks the page complete. reloadPlatform only shows and hides the loading state and
 * does not fetch the list again.
 */
package ui.mine.platform;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;
import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.nft.NftPlatformReloadApi;
import net.garrovex.yjmeta.http.api.nft.NftUserPlatformListApi;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.UserPlatformEntity;

import okhttp3.Call;

public final class UserPlatformListVM extends BaseViewModel {
    /**
     * The list starts empty. setData swaps the reference, while the list request refills whichever
     * list is current.
     */
    @e_2
    private List<UserPlatformEntity> data = new ArrayList<>();

    @e_2
    public final List<UserPlatformEntity> getData() {
        return this.data;
    }

    public final void setData(@e_2 List<UserPlatformEntity> list) {
        this.data = list;
    }

    public final void getUserPlatFormList() {
        ((GetRequest) EasyHttp.get(this).api(new NftUserPlatformListApi())).request(new HttpCallback<HttpData<List<UserPlatformEntity>>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                UserPlatformListVM.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<List<UserPlatformEntity>> result) {
                super.onSucceed(result);
                // Clearing first makes the result replace the old entries instead of adding to
                // them. A null payload leaves the list empty; for example, two platforms before
                // and null after gives zero.
                UserPlatformListVM.this.getData().clear();
                List<UserPlatformEntity> list = UserPlatformListVM.this.getData();
                List<UserPlatformEntity> items = result.getData();
                list.addAll(items == null ? new ArrayList<UserPlatformEntity>() : items);
                // Completion is signalled only on success, since this callback has no onEnd.
                UserPlatformListVM.this.showComplete();
            }
        });
    }

    public final void reloadPlatform(@e_2 String id) {
        HttpRequest request = EasyHttp.get(this);
        NftPlatformReloadApi nftPlatformReloadApi = new NftPlatformReloadApi();
        // The id selects which platform the server reloads.
        nftPlatformReloadApi.setId(id);
        ((GetRequest) request.api(nftPlatformReloadApi)).request(new HttpCallback<HttpData<String>>() {
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                UserPlatformListVM.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 HttpData<String> result) {
                // Success does nothing beyond the base callback and the list is not fetched again,
                // so callers that want fresh data must call getUserPlatFormList.
                super.onSucceed(result);
            }

            @Override
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                // Closes the loading state opened in onStart.
                UserPlatformListVM.this.hideLoading();
            }
        });
    }
}
