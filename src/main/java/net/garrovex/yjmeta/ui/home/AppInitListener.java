package net.garrovex.yjmeta.ui.home;

import h.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.titlebar.ExhibitionVisitStore;
import net.garrovex.yjmeta.event.RefreshUserInfoEvent;
import net.garrovex.yjmeta.http.MyOnHttpListener;
import net.garrovex.yjmeta.http.api.usa.UsaAppInitApi;
import net.garrovex.yjmeta.http.model.HttpData;
import app.date.TokenStore;

@Metadata(
   d1 = {"\0\u001b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001J\u0016\u0010\u0004\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0016\u00a8\u0006\u0007"},
   d2 = {"net/garrovex/yjmeta/ui/home/HomeActivity$onEventMainThread$1", "Lnet/garrovex/yjmeta/http/MyOnHttpListener;", "Lnet/garrovex/yjmeta/http/model/HttpData;", "Lnet/garrovex/yjmeta/http/api/usa/UsaAppInitApi$Bean;", "onSucceed", "", "result", "app_release"},
   k = 1,
   mv = {1, 5, 1},
   xi = 48
)
public final class AppInitListener extends MyOnHttpListener<HttpData<UsaAppInitApi.Bean>> {
   @Override
   public void onSucceed(@NotNull HttpData<UsaAppInitApi.Bean> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      super.onSucceed(result);
      ExhibitionVisitStore.INSTANCE.saveUsaInfo(result.getData());
      TokenStore tokenStore = TokenStore.INSTANCE;
      UsaAppInitApi.Bean bean = result.getData();
      String token;
      if (bean == null) {
         token = null;
      } else {
         token = bean.getToken();
      }

      tokenStore.setToken(token);
      EventBus.getDefault().post(new RefreshUserInfoEvent());
   }
}
