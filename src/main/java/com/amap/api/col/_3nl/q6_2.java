package com.amap.api.col._3nl;

import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * The name is R8's (it merged several small classes into this one in this package, told apart by
 * id a): lifecycle's ViewModelProviderImpl (t hands on to the real ViewModelProvider), view
 * bindings with a root (b) and two children (c, d), a rotating-icon animator (b = the icon,
 * c = its job, d = its scope) and the enum settings of the prompter (b = state, c = prefs,
 * d = default; r reads the stored ordinal).
 */
public final class q6_2 {
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    private ViewModelProvider provider;

    public q6_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.a = 0;
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public q6_2(ImageView icon) {
        this.a = 0;
        this.b = icon;
        this.d = new De.c_2(kotlinx.coroutines.Dispatchers.getMain());
    }

    public q6_2(Object b, Object c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public q6_2(SharedPreferences prefs, Enum defaultValue, int a) {
        this.a = a;
        this.c = prefs;
        this.d = defaultValue;
    }

    public ViewModel t(KClass modelClass, String key) {
        return provider.get(key, modelClass);
    }

    /** The stored enum setting: 24 speed, 25 language, 26 windowSize (as their setters write them). */
    public Object r(Object thisRef, Object property) {
        Enum defaultValue = (Enum) d;
        String key = a == 24 ? "speed" : a == 25 ? "language" : "windowSize";
        int ordinal = ((SharedPreferences) c).getInt(key, defaultValue.ordinal());
        Object[] values = defaultValue.getDeclaringClass().getEnumConstants();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : defaultValue;
    }
}
