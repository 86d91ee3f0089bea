package app.prefs;

import kotlin.Lazy;

/**
 * PrefsStore under the name the music screens use: the same "pia_preference" store.
 */
public abstract class Pref extends PrefsStore {
    public static final Lazy prefsDelegate = prefs;
}
