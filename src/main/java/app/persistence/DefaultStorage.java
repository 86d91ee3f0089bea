package app.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import app.settings.SettingsStore;

/**
 * The app's Storage: each value kept as JSON under its key in the "default_storage" preferences.
 * The variant, adapter, function and key holder of the app component are kept as given.
 */
public final class DefaultStorage extends SettingsStore {
    public final Object variant;
    public final Object adapter;
    public final Object function;
    public final Object keyHolder;
    private final Gson gson = new Gson();
    private SharedPreferences prefs;

    public DefaultStorage(Object variant, Object adapter, Object function, Object keyHolder) {
        this.variant = variant;
        this.adapter = adapter;
        this.function = function;
        this.keyHolder = keyHolder;
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            prefs = Utils.getApp().getSharedPreferences("default_storage", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    @Override
    public Object get(Class type, String key) {
        String json = prefs().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    @Override
    public void put(Object value, String key) {
        if (value == null) {
            remove(key);
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
            onChanged(key);
        }
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
        onChanged(key);
    }
}
