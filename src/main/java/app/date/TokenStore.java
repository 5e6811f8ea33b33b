/*
 * Persists the login token, the signed-in user's profile as Gson JSON, a search-history set and a
 * user-agreement flag in one MMKV store named app_cache. All of it is reached through a single
 * shared instance. Each getter returns null, or false for the flag, when its key has never been
 * written.
 */
package app.date;

import com.tencent.mmkv.MMKV;

import com.hjq.gson.factory.GsonFactory;

import net.garrovex.yjmeta.http.model.UserInfoEntity;

public final class TokenStore {
    private static final java.lang.String KEY_TOKEN = "token";
    private static final java.lang.String KEY_USERINFO = "userinfo";
    private static final java.lang.String KEY_SEARCH_HISTORY = "search_history";
    private static final java.lang.String KEY_USER_AGREEMENT_DIALOG_STATUS = "user_agreement_dialog_status";
    @org.jetbrains.annotations.NotNull
    public static final app.date.TokenStore INSTANCE = new app.date.TokenStore();
    /**
     * The store is opened when the class is first initialised, so MMKV must already be initialised
     * before TokenStore is first touched.
     */
    private static final com.tencent.mmkv.MMKV cache = MMKV.mmkvWithID("app_cache");
    
    private TokenStore() {
        super();
    }
    
    public final void setToken(@org.jetbrains.annotations.NotNull
    java.lang.String token) {
        cache.putString(KEY_TOKEN, token);
    }
    
    /**
     * 获取token
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getToken() {
        return cache.getString(KEY_TOKEN, null);
    }
    
    public final void setUserInfo(@org.jetbrains.annotations.Nullable
    net.garrovex.yjmeta.http.model.UserInfoEntity userInfoEntity) {
        // A null argument leaves the stored profile unchanged, so this method cannot clear it.
        if (userInfoEntity != null) {
            cache.putString(KEY_USERINFO, GsonFactory.getSingletonGson().toJson(userInfoEntity));
        }
    }
    
    /**
     * 获取用户信息
     */
    @org.jetbrains.annotations.Nullable
    public final net.garrovex.yjmeta.http.model.UserInfoEntity getUserInfo() {
        java.lang.String userInfo = cache.getString(KEY_USERINFO, null);
        if (userInfo == null) {
            return null;
        }
        // Uses the same shared Gson instance as setUserInfo, so the written and read forms stay
        // symmetrical.
        return GsonFactory.getSingletonGson().fromJson(userInfo, UserInfoEntity.class);
    }
    
    public final void clearSearchHistory() {
        // Removes the key entirely, so getSearchHistory returns null afterwards rather than an
        // empty set.
        cache.removeValuesForKeys(new java.lang.String[]{KEY_SEARCH_HISTORY});
    }
    
    public final void setSearchHistory(@org.jetbrains.annotations.NotNull
    java.util.Set<java.lang.String> histories) {
        cache.putStringSet(KEY_SEARCH_HISTORY, histories);
    }
    
    /**
     * 获取搜索历史
     */
    @org.jetbrains.annotations.Nullable
    public final java.util.Set<java.lang.String> getSearchHistory() {
        return cache.getStringSet(KEY_SEARCH_HISTORY, null);
    }
    
    public final void setUserAgreementDialogStatus(boolean status) {
        cache.putBoolean(KEY_USER_AGREEMENT_DIALOG_STATUS, status);
    }
    
    /**
     * 是否弹过用户协议弹窗
     * @return true弹过
     */
    public final boolean getUserAgreementDialogStatus() {
        return cache.getBoolean(KEY_USER_AGREEMENT_DIALOG_STATUS, false);
    }
}
