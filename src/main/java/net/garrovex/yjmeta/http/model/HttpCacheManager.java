package net.garrovex.yjmeta.http.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestApi;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

/**
 * Keeps the last answer of a request, as Gson JSON in MMKV. The key is the request's class and its
 * field values, so the same request reads back what was written for it and another request does not.
 */
public final class HttpCacheManager {

    public static final HttpCacheManager INSTANCE = new HttpCacheManager();

    private static final String CACHE_ID = "http_cache";

    private HttpCacheManager() {}

    /** The cached answer of this request parsed as {@code type}, or null when there is none. */
    public Object getCache(IRequestApi api, Type type) {
        String json = MMKV.mmkvWithID(CACHE_ID).getString(key(api), null);
        if (json == null) {
            return null;
        }
        try {
            return GsonFactory.getSingletonGson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Stores the answer of this request; null removes it. */
    public void putCache(IRequestApi api, Object value) {
        Gson gson = GsonFactory.getSingletonGson();
        MMKV.mmkvWithID(CACHE_ID).putString(key(api), value == null ? null : gson.toJson(value));
    }

    private static String key(IRequestApi api) {
        return api.getClass().getName() + GsonFactory.getSingletonGson().toJson(api);
    }
}
