package net.garrovex.yjmeta.ui.home;

import h.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.garrovex.yjmeta.event.HappenListEvent;
import net.garrovex.yjmeta.http.MyOnHttpListener;
import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;
import net.garrovex.yjmeta.http.model.HttpCacheManager;
import net.garrovex.yjmeta.ui.adapter.NavigationAdapter;

@Metadata(
   d1 = {"\0#\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0002H\u0016J\u0018\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b"},
   d2 = {"net/garrovex/yjmeta/ui/home/HomeActivity$getHappenList$listener$1", "Lnet/garrovex/yjmeta/http/MyOnHttpListener;", "Lnet/garrovex/yjmeta/http/api/cms/CmsHappenListApi$HappenEntity;", "onEnd", "", "call", "Lokhttp3/Call;", "onSucceed", "result", "cache", "", "app_release"},
   k = 1,
   mv = {1, 5, 1},
   xi = 48
)
public final class HappenListListener extends MyOnHttpListener<CmsHappenListApi.HappenEntity> {
   public final List<CmsHappenListApi.Bean> list;
   public final CmsHappenListApi api;
   public final HomeActivity activity;

   public HappenListListener(List<CmsHappenListApi.Bean> list, CmsHappenListApi api, HomeActivity activity) {
      super();
      this.list = list;
      this.api = api;
      this.activity = activity;
   }

   private static final void reloadHappenList(HomeActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      HomeActivity.requestHappenList(activity);
   }

   @Override
   public void onEnd(@Nullable Call call) {
      super.onEnd(call);
      HomeActivity activity = this.activity;
      // Poll the happen list again after a minute
      activity.postDelayed(() -> {
         reloadHappenList(activity);
      }, 60000L);
   }

   @Override
   public void onSucceed(@NotNull CmsHappenListApi.HappenEntity result) {
      Intrinsics.checkNotNullParameter(result, "result");
      super.onSucceed(result);
      List<CmsHappenListApi.Bean> newItems = result.getList();
      if (newItems != null) {
         CmsHappenListApi api = this.api;
         List<CmsHappenListApi.Bean> items = this.list;
         HomeActivity activity = this.activity;
         if (newItems.size() == Integer.parseInt(api.getPageSize())) {
            items.clear();
            items.addAll(newItems);
            EventBus.getDefault().post(new HappenListEvent(newItems));
            NavigationAdapter adapter = HomeActivity.navigationAdapterOf(activity);
            NavigationAdapter.Item item;
            if (adapter == null) {
               item = null;
            } else {
               item = (NavigationAdapter.Item)adapter.getItem(1);
            }

            if (item != null) {
               item.setSelected(true);
            }

            NavigationAdapter navigationAdapter = HomeActivity.navigationAdapterOf(activity);
            if (navigationAdapter != null) {
               navigationAdapter.notifyDataSetChanged();
            }
         } else {
            if (!items.isEmpty() && !newItems.isEmpty()) {
               if (Intrinsics.areEqual(items.get(0).getGroupKey(), CollectionsKt.last(newItems).getGroupKey())) {
                  items.get(0).setShowTimeGroup(false);
               } else {
                  CollectionsKt.last(newItems).setGroupEnd(true);
               }

               NavigationAdapter adapter = HomeActivity.navigationAdapterOf(activity);
               NavigationAdapter.Item item;
               if (adapter == null) {
                  item = null;
               } else {
                  item = (NavigationAdapter.Item)adapter.getItem(1);
               }

               if (item != null) {
                  item.setSelected(true);
               }

               NavigationAdapter navigationAdapter = HomeActivity.navigationAdapterOf(activity);
               if (navigationAdapter != null) {
                  navigationAdapter.notifyDataSetChanged();
               }
            }

            items.addAll(0, newItems);
            EventBus.getDefault().post(new HappenListEvent(newItems));
         }

         // Cache at most the 30 newest entries
         CmsHappenListApi.HappenEntity entity = result.toCache(items.subList(0, items.size() < 30 ? items.size() : 30));
         HttpCacheManager cacheManager = HttpCacheManager.INSTANCE;
         api.setCursorId("");
         Unit unit = Unit.INSTANCE;
         cacheManager.putCache(api, entity);
      }

   }

   @Override
   public void onSucceed(@NotNull CmsHappenListApi.HappenEntity result, boolean cache) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (cache) {
         this.list.clear();
         List<CmsHappenListApi.Bean> target = this.list;
         List<CmsHappenListApi.Bean> cachedItems = result.getCacheList();
         if (cachedItems == null) {
            cachedItems = new ArrayList<>();
         }

         target.addAll(cachedItems);
      } else {
         super.onSucceed(result, false);
      }

   }
}
