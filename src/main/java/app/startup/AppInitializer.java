/*
 * Runs startup initializers in dependency order and caches each one's result. discoverInitializers
 * scans a metadata bundle for keys whose value equals a marker string, loads those classes and
 * keeps the ones that implement Initializer, then initializes each. initialize builds an instance,
 * recursively initializes its dependencies first, and then calls create with the application
 * context. A shared initializing set detects cycles, and the initialized map returns the cached
 * result for a class that has already been created.
 */
package app.startup;

import error.IllegalState;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.misc.ComposeStateHelper;

import cn.taltenex.mercury.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceSwitch;

public final class AppInitializer {
    /**
     * Volatile for the double-checked creation in getInstance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Storing the application context keeps the shared instance from holding a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.context.getString(R.string.default_background_filename);
        // A null bundle discovers and runs nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> keys = bundle.keySet().iterator();
                while (true) {
                    HashSet found = this.discovered;
                    if (keys.hasNext()) {
                        String next = keys.next();
                        // Meta-data entries whose value is the marker string name initializer classes.
                        if (string.equals(bundle.getString(next, null))) {
                            // A key that names no loadable class aborts discovery with an
                            // IllegalState wrapping the ClassNotFoundException. Classes that load
                            // but do not implement Initializer are skipped.
                            Class<?> cls = Class.forName(next);
                            if (Initializer.class.isAssignableFrom(cls)) {
                                found.add(cls);
                            }
                        }
                    } else {
                        // Every class found, including those found by earlier calls, is
                        // initialized; classes already created just return their cached result.
                        Iterator iterator = found.iterator();
                        while (iterator.hasNext()) {
                            initialize((Class) iterator.next(), initializing);
                        }
                        return;
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalState(e, 11);
            }
        }
    }

    public final Object initialize(Class component, HashSet initializing) {
        boolean traceEnabled = TraceSwitch.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(ComposeStateHelper.toSectionName(component.getSimpleName()));
            }
            // A class already on the current path means a dependency loop. For example, if A
            // depends on B and B on A, initializing A adds A, recurses into B, which recurses into
            // A and throws here; each enclosing caller's catch then wraps that exception.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            HashMap initialized = this.initialized;
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. Any failure while building the instance,
                    // resolving dependencies or calling create is rethrown wrapped in
                    // IllegalState.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable t) {
                    throw new IllegalState(t, 11);
                }
            } else {
                // Already created, so the cached result is returned without building a new
                // instance.
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
