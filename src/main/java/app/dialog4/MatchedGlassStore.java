/*
 * Reads the matched glass type and serial number from a private SharedPreferences file whose name
 * the caller chooses. Each static getter takes the store, looks up its key and returns an empty
 * string when the value is absent, never null.
 */
package app.dialog4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.policy.PolicyLinkHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedGlassStore {
    /**
     * volatile, so a store assigned on one thread is seen by other threads.
     */
    public static volatile MatchedGlassStore instance = null;
    public static final PolicyLinkHelper cache = new PolicyLinkHelper(20, false);
    public final SharedPreferences prefs;
    public final String glassTypeKey;
    public final String glassSnKey;

    public MatchedGlassStore(Application application, String name) {
        // MODE_PRIVATE limits the file to this app, and stores built with the same name share one
        // file.
        SharedPreferences sharedPreferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.glassTypeKey = "MATCHED_GLASS_TYPE";
        this.glassSnKey = "MATCHED_GLASS_SN";
    }

    public static String getSerialNumber(MatchedGlassStore store) {
        String key = store.glassSnKey;
        Intrinsics.checkNotNullParameter(key, "key");
        String value = store.prefs.getString(key, "");
        // Falls back to an empty string when getString yields null, so callers need no null check.
        return value == null ? "" : value;
    }

    public static String getGlassType(MatchedGlassStore store) {
        String key = store.glassTypeKey;
        Intrinsics.checkNotNullParameter(key, "key");
        String value = store.prefs.getString(key, "");
        // Same rule as getSerialNumber, applied to the glass type key.
        return value == null ? "" : value;
    }
}
