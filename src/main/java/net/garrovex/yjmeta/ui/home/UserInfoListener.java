/*
 * Handles a successful user-info response. The base listener runs first, then the entity is saved
 * in TokenStore and an UpdateUserInfoCompleteEvent is posted. Subscribers such as FindFragment and
 * ExchangeMallActivity read TokenStore rather than the event when they redraw.
 */
package net.garrovex.yjmeta.ui.home;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.date.TokenStore;
import net.garrovex.yjmeta.event.UpdateUserInfoCompleteEvent;
import net.garrovex.yjmeta.http.MyOnHttpListener;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.http.model.UserInfoEntity;

/** The user info HomeActivity asks for: kept in TokenStore, then the screens showing it refresh. */
public final class UserInfoListener extends MyOnHttpListener<HttpData<UserInfoEntity>> {
   @Override
   public void onSucceed(@NotNull HttpData<UserInfoEntity> result) {
      // Throws at once if result is null, before anything is stored or posted.
      Intrinsics.checkNotNullParameter(result, "result");
      super.onSucceed(result);
      // This is stored before the post, so any subscriber that reads TokenStore when the event
      // arrives sees this data.
      TokenStore.INSTANCE.setUserInfo(result.getData());
      EventBus.getDefault().post(new UpdateUserInfoCompleteEvent());
   }
}
