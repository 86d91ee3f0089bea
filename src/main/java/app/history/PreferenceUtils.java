/*
 * Owns a process-wide coroutine scope on which SharedPreferences editors are committed off the
 * caller's thread, plus a helper that builds a GeneralSettingsFragment from preferences, a key and
 * a default value.
 */
package app.history;

import app.camera.GeneralSettingsFragment;

import android.content.SharedPreferences;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.e4_2;

import ye.A_2;
import ye.H_2;
import ye.q0_2;

public abstract class PreferenceUtils {
    public static final De.c_2 scope;

    static {
        Fe.f_2 defaultDispatcher = H_2.a;
        Fe.e_2 dispatcher = Fe.e_2.c;
        q0_2 job = A_2.d();
        dispatcher.getClass();
        // Background scope on which editor commits are launched
        scope = A_2.a(e4_2.d(dispatcher, job));
        LazyKt.lazy(JsonBuilderFactory.INSTANCE);
    }

    public static final void commitEditor(SharedPreferences.Editor editor) {
        CommitEditorJob job = new CommitEditorJob(editor, null);
        // Launches CommitEditorJob in the shared scope and returns at once; the commit finishes
        // later, so the caller never sees its result.
        A_2.w(scope, null, null, job, 3);
    }

    public static GeneralSettingsFragment preference(SharedPreferences preferences, String key, Object defaultValue) {
        // Fails fast when the preferences receiver is null.
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        return new GeneralSettingsFragment(preferences, key, defaultValue, true);
    }
}
