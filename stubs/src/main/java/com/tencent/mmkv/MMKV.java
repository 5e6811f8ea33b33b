// Stand-in for MMKV (com.tencent.mmkv; native library not loadable on the JVM): one JSON file per id.
package com.tencent.mmkv;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike MMKV, which keeps each id in memory-mapped files through its native library, this stub
 * holds each id's pairs in a map and rewrites the whole map as JSON to <id>.json after every
 * write. After a reload, a stored set comes back from Gson as a list, which getStringSet turns
 * back into strings.
 */
public final class MMKV {

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Type STORE_TYPE = new TypeToken<LinkedHashMap<String, Object>>() {}.getType();
    private static File sRootDir;

    private final File file;
    private final Map<String, Object> values;

    private MMKV(File file) {
        this.file = file;
        this.values = load(file);
    }

    /** Sets the directory (under the app's private files) and returns its path. */
    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            File dir = new File(context.getFilesDir(), "mmkv");
            if (!dir.equals(sRootDir)) {
                INSTANCES.clear();
            }
            sRootDir = dir;
            dir.mkdirs();
            return dir.getAbsolutePath();
        }
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (sRootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(sRootDir, mmapID + ".json"));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- writes ----

    public boolean putString(String key, String value) {
        return put(key, value);
    }

    public boolean putStringSet(String key, Set<String> value) {
        return put(key, value == null ? null : new LinkedHashSet<>(value));
    }

    public boolean putBoolean(String key, boolean value) {
        return put(key, value);
    }

    // ---- reads ----

    public String getString(String key, String defValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        Object value = get(key);
        if (!(value instanceof Iterable)) {
            return defValue;
        }
        Set<String> set = new LinkedHashSet<>();
        for (Object item : (Iterable<?>) value) {
            set.add(String.valueOf(item));
        }
        return set;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public void removeValuesForKeys(String[] keys) {
        synchronized (values) {
            for (String key : keys) {
                values.remove(key);
            }
            save();
        }
    }

    // ---- storage ----

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    private boolean put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    private boolean save() {
        // The map is written to <id>.json.tmp and then renamed over <id>.json. The put methods and
        // removeValuesForKeys return false when the write or the rename fails.
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(values, writer);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private static Map<String, Object> load(File file) {
        if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Map<String, Object> map = GSON.fromJson(reader, STORE_TYPE);
                if (map != null) {
                    return map;
                }
            } catch (IOException | RuntimeException ignored) {
                // an unreadable file starts the store empty
            }
        }
        return new LinkedHashMap<>();
    }
}
