package net.garrovex.yjmeta.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import h.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.app.AppActivity;
import net.garrovex.yjmeta.app.AppFragment;
import net.garrovex.yjmeta.common.cache.AppCache;
import net.garrovex.yjmeta.event.RefreshUserInfoEvent;
import net.garrovex.yjmeta.event.UpdateUserInfoEvent;
import app.event.ExchangeSuccessEvent;
import net.garrovex.yjmeta.other.ExitHelper;
import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi;
import net.garrovex.yjmeta.http.api.usa.UsaAppInitApi;
import net.garrovex.yjmeta.http.api.usa.UsaUserInfoApi;
import net.garrovex.yjmeta.http.model.HttpCacheManager;
import app.date.SchemaRouter;
import net.garrovex.yjmeta.ui.adapter.NavigationAdapter;
import net.garrovex.yjmeta.ui.article.ArticleFragment;
import app.exhibition.ExhibitionFragment;
import net.garrovex.yjmeta.ui.find.FindActivity;
import net.garrovex.yjmeta.ui.happen.HappenFragment;
import net.garrovex.yjmeta.ui.me.FindFragment;
import app.task.NullFragment;

@Metadata(
   d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 02\u00020\u00012\u00020\u0002:\u00010B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0014\u001a\u00020\u0015H\u0014J\b\u0010\u0016\u001a\u00020\u0017H\u0002J\b\u0010\u0018\u001a\u00020\u0019H\u0014J\b\u0010\u001a\u001a\u00020\u0017H\u0014J\b\u0010\u001b\u001a\u00020\u0017H\u0014J\b\u0010\u001c\u001a\u00020\u0017H\u0014J\b\u0010\u001d\u001a\u00020\u0017H\u0016J\u0012\u0010\u001e\u001a\u00020\u00172\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014J\b\u0010!\u001a\u00020\u0017H\u0014J\u0010\u0010\"\u001a\u00020\u00172\u0006\u0010#\u001a\u00020$H\u0007J\u0010\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020\u0019H\u0016J\u0012\u0010(\u001a\u00020\u00172\b\u0010)\u001a\u0004\u0018\u00010*H\u0014J\u0010\u0010+\u001a\u00020\u00172\u0006\u0010\u001f\u001a\u00020 H\u0014J\u0010\u0010,\u001a\u00020\u00172\u0006\u0010-\u001a\u00020 H\u0014J\u0010\u0010.\u001a\u00020\u00172\u0006\u0010/\u001a\u00020\u0019H\u0002R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0006\u001a\u0004\u0018\u00010\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u001a\u0010\f\u001a\u000e\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u000e\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u000f\u001a\u0004\u0018\u00010\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u000b\u001a\u0004\b\u0011\u0010\u0012\u00a8\u00061"},
   d2 = {"Lnet/garrovex/yjmeta/ui/home/HomeActivity;", "Lnet/garrovex/yjmeta/app/AppActivity;", "Lnet/garrovex/yjmeta/ui/adapter/NavigationAdapter$OnNavigationListener;", "()V", "navigationAdapter", "Lnet/garrovex/yjmeta/ui/adapter/NavigationAdapter;", "navigationView", "Landroidx/recyclerview/widget/RecyclerView;", "getNavigationView", "()Landroidx/recyclerview/widget/RecyclerView;", "navigationView$delegate", "Lkotlin/Lazy;", "pagerAdapter", "Lcom/hjq/base/FragmentPagerAdapter;", "Lnet/garrovex/yjmeta/app/AppFragment;", "viewPager", "Landroidx/viewpager/widget/ViewPager;", "getViewPager", "()Landroidx/viewpager/widget/ViewPager;", "viewPager$delegate", "createStatusBarConfig", "Lcom/gyf/immersionbar/ImmersionBar;", "getHappenList", "", "getLayoutId", "", "initData", "initListener", "initView", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onEventMainThread", "event", "Lnet/garrovex/yjmeta/event/UpdateUserInfoEvent;", "onNavigationItemSelected", "", "position", "onNewIntent", "intent", "Landroid/content/Intent;", "onRestoreInstanceState", "onSaveInstanceState", "outState", "switchFragment", "fragmentIndex", "Companion", "app_release"},
   k = 1,
   mv = {1, 5, 1},
   xi = 48
)
public final class HomeActivity extends AppActivity implements NavigationAdapter.OnNavigationListener {
   @NotNull
   private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";
   @NotNull
   private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @NotNull
   private final Lazy viewPager$delegate;
   @NotNull
   private final Lazy navigationView$delegate;
   @Nullable
   private FragmentPagerAdapter<AppFragment<?>> pagerAdapter;
   @Nullable
   private NavigationAdapter navigationAdapter;

   public HomeActivity() {
      super();
      this.viewPager$delegate = LazyKt.lazy(new Function0<ViewPager>() {
         @Override
         @Nullable
         public final ViewPager invoke() {
            return (ViewPager)HomeActivity.this.findViewById(R.id.vp_home_pager);
         }
      });
      this.navigationView$delegate = LazyKt.lazy(new Function0<RecyclerView>() {
         @Override
         @Nullable
         public final RecyclerView invoke() {
            return (RecyclerView)HomeActivity.this.findViewById(R.id.rv_home_navigation);
         }
      });
   }

   // Lets HappenListListener reach the private happen list request.
   public static final void requestHappenList(HomeActivity activity) {
      activity.getHappenList();
   }

   // Lets HappenListListener reach the private navigation adapter.
   public static final NavigationAdapter navigationAdapterOf(HomeActivity activity) {
      return activity.navigationAdapter;
   }

   private final RecyclerView getNavigationView() {
      return (RecyclerView)this.navigationView$delegate.getValue();
   }

   private final ViewPager getViewPager() {
      return (ViewPager)this.viewPager$delegate.getValue();
   }

   private final void switchFragment(int fragmentIndex) {
      if (fragmentIndex != -1) {
         if (fragmentIndex == 0 || fragmentIndex == 1 || fragmentIndex == 2 || fragmentIndex == 3 || fragmentIndex == 4) {
            ViewPager viewPager = this.getViewPager();
            if (viewPager != null) {
               viewPager.setCurrentItem(fragmentIndex);
            }

            NavigationAdapter adapter = this.navigationAdapter;
            if (adapter != null) {
               adapter.setSelectedPosition(fragmentIndex);
            }
         }

      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.home_activity;
   }

   @Override
   public void initData() {
      FragmentPagerAdapter adapter = new FragmentPagerAdapter(this);
      adapter.addFragment(ArticleFragment.Companion.newInstance());
      adapter.addFragment(HappenFragment.Companion.newInstance());
      adapter.addFragment(ExhibitionFragment.Companion.newInstance());
      adapter.addFragment(NullFragment.Companion.newInstance());
      adapter.addFragment(FindFragment.Companion.newInstance());
      ViewPager viewPager = this.getViewPager();
      if (viewPager != null) {
         viewPager.setOffscreenPageLimit(adapter.getCount());
         viewPager.setAdapter(adapter);
      }

      this.pagerAdapter = adapter;
      this.onNewIntent(this.getIntent());
      this.getHappenList();
   }

   @Override
   public void initListener() {
   }

   @Override
   public void initView() {
      NavigationAdapter adapter = new NavigationAdapter(this);
      adapter.addItem(new NavigationAdapter.Item(adapter.getString(R.string.home_nav_article), ContextCompat.getDrawable(this, R.drawable.home_article_selector)));
      adapter.addItem(new NavigationAdapter.Item(adapter.getString(R.string.home_nav_happen), ContextCompat.getDrawable(this, R.drawable.home_happen_selector)));
      adapter.addItem(new NavigationAdapter.Item(adapter.getString(R.string.home_nav_exhibition), ContextCompat.getDrawable(this, R.drawable.home_exhibition_selector)));
      adapter.addItem(new NavigationAdapter.Item(adapter.getString(R.string.home_nav_find), ContextCompat.getDrawable(this, R.drawable.home_find_selector)));
      adapter.addItem(new NavigationAdapter.Item(adapter.getString(R.string.home_nav_me), ContextCompat.getDrawable(this, R.drawable.home_me_selector)));
      adapter.setOnNavigationListener(this);
      RecyclerView navigationView = this.getNavigationView();
      if (navigationView != null) {
         navigationView.setAdapter(adapter);
      }

      this.navigationAdapter = adapter;
   }

   @Override
   @NotNull
   public ImmersionBar createStatusBarConfig() {
      ImmersionBar statusBarConfig = super.createStatusBarConfig().navigationBarColor(R.color.white);
      Intrinsics.checkNotNullExpressionValue(statusBarConfig, "super.createStatusBarCon…onBarColor(R.color.white)");
      return statusBarConfig;
   }

   @Override
   public void onBackPressed() {
      if (ExitHelper.INSTANCE.canExit()) {
         this.moveTaskToBack(false);
         this.postDelayed(() -> {
            clearCache();
         }, 300L);
      } else {
         this.toast(R.string.home_exit_hint);
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }
      // Nothing else runs the app init on start; FindActivity and the mine tab need its result.
      EventBus.getDefault().post(new UpdateUserInfoEvent());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ViewPager viewPager = this.getViewPager();
      if (viewPager != null) {
         viewPager.setAdapter(null);
      }

      RecyclerView navigationView = this.getNavigationView();
      if (navigationView != null) {
         navigationView.setAdapter(null);
      }

      NavigationAdapter adapter = this.navigationAdapter;
      if (adapter != null) {
         adapter.setOnNavigationListener(null);
      }

      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

   }

   @Override
   public void onNewIntent(@Nullable Intent intent) {
      super.onNewIntent(intent);
      FragmentPagerAdapter adapter = this.pagerAdapter;
      if (adapter != null) {
         this.switchFragment(adapter.getFragmentIndex((Class)this.getSerializable("fragmentClass")));
      }

      if (intent != null) {
         String push = intent.getStringExtra("push");
         if (push != null) {
            SchemaRouter.INSTANCE.routeUrl(this, push);
         }
      }

   }

   @Override
   public void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
      super.onRestoreInstanceState(savedInstanceState);
      this.switchFragment(savedInstanceState.getInt("fragmentIndex"));
   }

   @Override
   public void onSaveInstanceState(@NotNull Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      ViewPager viewPager = this.getViewPager();
      if (viewPager != null) {
         outState.putInt("fragmentIndex", viewPager.getCurrentItem());
      }

   }

   @Override
   public boolean onNavigationItemSelected(int position) {
      boolean handled = true;
      switch(position) {
      case 0:
      case 1:
      case 2:
      case 4:
         ViewPager viewPager = this.getViewPager();
         if (viewPager != null) {
            viewPager.setCurrentItem(position);
         }

         return handled;
      case 3:
         // The find tab opens its own screen; restore the selection when it returns
         this.startActivityForResult(FindActivity.class, new com.hjq.base.BaseActivity.OnActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, @Nullable Intent data) {
               NavigationAdapter adapter = HomeActivity.this.navigationAdapter;
               if (adapter != null) {
                  ViewPager pager = HomeActivity.this.getViewPager();
                  int currentItem;
                  if (pager == null) {
                     currentItem = 0;
                  } else {
                     currentItem = pager.getCurrentItem();
                  }

                  adapter.setSelectedPosition(currentItem);
               }

            }
         });
         return handled;
      default:
         return false;
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEventMainThread(@NotNull UpdateUserInfoEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      ((GetRequest)EasyHttp.get(this).api(new UsaAppInitApi())).request(new AppInitListener());
   }

   // The user info loads here, whichever tabs have been shown; its screens refresh on UpdateUserInfoCompleteEvent.
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEventMainThread(@NotNull RefreshUserInfoEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      ((GetRequest)EasyHttp.get(this).api(new UsaUserInfoApi())).request(new UserInfoListener());
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEventMainThread(@NotNull ExchangeSuccessEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.onEventMainThread(new RefreshUserInfoEvent());
   }

   private final void getHappenList() {
      List list = (List)(new ArrayList());
      CmsHappenListApi api = new CmsHappenListApi();
      api.setType("0");
      HappenListListener listener = new HappenListListener(list, api, this);
      HttpCacheManager cacheManager = HttpCacheManager.INSTANCE;
      Type type = EasyConfig.getInstance().getHandler().getType(listener);
      Intrinsics.checkNotNullExpressionValue(type, "getInstance().handler.getType(listener)");
      Object cache = cacheManager.getCache(api, type);
      if (cache != null) {
         listener.onSucceed((CmsHappenListApi.HappenEntity)cache, true);
      }

      HttpRequest request = EasyHttp.get(this);
      String lastId;
      if (!list.isEmpty()) {
         lastId = ((CmsHappenListApi.Bean)CollectionsKt.first(list)).getId();
      } else {
         lastId = "0";
      }

      api.setCursorId(lastId);
      ((GetRequest)request.api(api)).request(listener);
   }

   private static final void clearCache() {
      AppCache.getInstance().clear();
   }

   @Metadata(
      d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0018\b\u0002\u0010\n\u001a\u0012\u0012\f\b\u0001\u0012\b\u0012\u0002\b\u0003\u0018\u00010\f\u0018\u00010\u000bH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\r"},
      d2 = {"Lnet/garrovex/yjmeta/ui/home/HomeActivity$Companion;", "", "()V", "INTENT_KEY_IN_FRAGMENT_CLASS", "", "INTENT_KEY_IN_FRAGMENT_INDEX", "start", "", "context", "Landroid/content/Context;", "fragmentClass", "Ljava/lang/Class;", "Lnet/garrovex/yjmeta/app/AppFragment;", "app_release"},
      k = 1,
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public static void start$default(Companion companion, Context context, Class fragmentClass, int mask, Object handler) {
         if ((mask & 2) != 0) {
            fragmentClass = ArticleFragment.class;
         }

         companion.start(context, fragmentClass);
      }

      @JvmOverloads
      public final void start(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         start$default(this, context, null, 2, null);
      }

      @JvmOverloads
      public final void start(@NotNull Context context, @Nullable Class<? extends AppFragment<?>> fragmentClass) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, HomeActivity.class);
         intent.putExtra("fragmentClass", fragmentClass);
         if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
         }

         context.startActivity(intent);
      }
   }
}
