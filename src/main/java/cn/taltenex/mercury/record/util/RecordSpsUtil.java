/*
 * Reads and writes the private "notes_settings" SharedPreferences file. It holds two boolean
 * flags, a user id, the last speech-to-text index, and per-recording NoteState objects stored as
 * Gson JSON under "audio_transform_state_" plus the timestamp. Every writer uses apply, so the
 * in-memory value changes at once and the disk write happens in the background. Missing values
 * read back as false, an empty string or -1.
 */
package cn.taltenex.mercury.record.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.taltenex.mercury.record.data.NoteState;

import com.google.gson.Gson;

public class RecordSpsUtil {

    private static final String KEY_AUDIO_TRANSFORM_STATES_PREFIX = "audio_transform_state_";
    private static final String NAME = "notes_settings";
    private static final String KEY_AI_USED = "ai_used";
    private static final String KEY_NOTE_IMPORT = "note_import";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LAST_STT_INDEX = "last_stt_language";
    private static final Gson gson = new Gson();

    public static SharedPreferences getSps(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasUseAi(Context context) {
        return getSps(context).getBoolean(KEY_AI_USED, false);
    }

    public static void setUseAi(Context context, boolean used) {
        getSps(context).edit().putBoolean(KEY_AI_USED, used).apply();
    }

    public static boolean hasNoteImport(Context context) {
        return getSps(context).getBoolean(KEY_NOTE_IMPORT, false);
    }

    public static void setNoteImport(Context context, boolean noteImport) {
        getSps(context).edit().putBoolean(KEY_NOTE_IMPORT, noteImport).apply();
    }

    public static String getUserId(Context context) {
        return getSps(context).getString(KEY_USER_ID, "");
    }

    public static void setUserId(Context context, String userId) {
        getSps(context).edit().putString(KEY_USER_ID, userId).apply();
    }

    public static int getLastSttIndex(Context context) {
        // -1 means no index has been saved, and it lies outside the 0 to 9 range that LanguageUtil
        // maps.
        return getSps(context).getInt(KEY_LAST_STT_INDEX, -1);
    }

    public static void setLastSttIndex(Context context, int index) {
        getSps(context).edit().putInt(KEY_LAST_STT_INDEX, index).apply();
    }

    public static void saveState(Context context, NoteState state) {
        SharedPreferences sp = getSps(context);
        // The key comes from state.timestamp, so a second state with the same timestamp replaces
        // the first; timestamp 42 uses the key audio_transform_state_42.
        String key = KEY_AUDIO_TRANSFORM_STATES_PREFIX + state.timestamp;
        try {
            // If serialization throws, the exception is dropped and nothing is written.
            String json = gson.toJson(state);
            sp.edit().putString(key, json).apply();
        } catch (Exception e) {

        }
    }

    public static NoteState getState(Context context, long timestamp) {
        SharedPreferences sp = getSps(context);
        String key = KEY_AUDIO_TRANSFORM_STATES_PREFIX + timestamp;
        String json = sp.getString(key, "");
        try {
            // A missing key gives "", for which Gson returns null, and malformed JSON is caught
            // below, so callers must handle null in both cases.
            return gson.fromJson(json, NoteState.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearState(Context context, long timestamp) {
        SharedPreferences sp = getSps(context);
        String key = KEY_AUDIO_TRANSFORM_STATES_PREFIX + timestamp;
        sp.edit().remove(key).apply();
    }
}
