package app.camera;

import android.content.SharedPreferences;

import app.history.PreferenceUtils;

import kotlin.reflect.KProperty;

/**
 * A setting kept in SharedPreferences under key, read and written as a delegated property. The
 * default value's type picks the preference type (Boolean, Integer, Long, Float or String). With
 * commitAsync the write is committed on PreferenceUtils.scope, otherwise applied.
 */
public final class GeneralSettingsFragment {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final boolean commitAsync;

    public GeneralSettingsFragment(SharedPreferences preferences, String key, Object defaultValue, boolean commitAsync) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commitAsync = commitAsync;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Object value = defaultValue;
        if (value instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            return preferences.getInt(key, (Integer) value);
        } else if (value instanceof Long) {
            return preferences.getLong(key, (Long) value);
        } else if (value instanceof Float) {
            return preferences.getFloat(key, (Float) value);
        }
        return preferences.getString(key, (String) value);
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        if (commitAsync) {
            PreferenceUtils.commitEditor(editor);
        } else {
            editor.apply();
        }
    }
}
