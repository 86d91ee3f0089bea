/*
 * Keeps the recording module's small settings and per-note state in one private SharedPreferences
 * file, which every accessor opens through getSps, and also exposes a Preferences DataStore of the
 * same name for watching the user id. Writes use apply(), so later reads see them at once while
 * the disk write runs in the background. Note state is stored as Gson JSON under a key built from
 * the note's timestamp. Pending task ids live in one string set that is copied, changed and
 * written back on each update.
 */
package cn.taltenex.mercury.record.util

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import cn.taltenex.mercury.record.data.NoteState
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SpsUtil {

    /**
     * The delegate keeps one DataStore per file name in the process; its file is separate from the
     * SharedPreferences file of the same name, so nothing the setters here write appears in it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(NAME)

    private val gson = Gson()

    internal fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    fun setNeedUpdate(context: Context, state: Boolean) {
        getSps(context).edit().putBoolean(KEY_NEED_UPDATE, state).apply()
    }

    fun needUpdate(context: Context): Boolean {
        return getSps(context).getBoolean(KEY_NEED_UPDATE, false)
    }

    private const val NAME = "notes_settings"
    private const val KEY_LAST_STT_INDEX = "last_stt_language"
    private const val KEY_AUDIO_TRANSFORM_STATES_PREFIX = "audio_transform_state_"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_OLD_USER_ID = "old_user_id"
    private const val KEY_PAIR_SUCCUSS = "pair_success"
    private const val KEY_LOCAL_NOTE_ITEM_TIMESTAMP = "local_note_item_timestamp"
    private const val KEY_AI_RECORD_GUIDE = "ai_record_guide"
    private const val KEY_PENDING_TASKS = "pending_delete_tasks"

    private const val KEY_TRANSLATION_LANGUAGE_INDEX = "translation_language_index"
    private const val KEY_TRANSLATION_LAST_STT_INDEX = "translation_last_stt_language"
    private const val KEY_NEED_UPDATE = "need_update"
    private const val KEY_SWITCH_ACCOUNT = "switch_account"
    private const val KEY_NOTE_IMPORT = "note_import"
    private const val KEY_AI_USED = "ai_used"

    fun setNoteImport(context: Context, state: Boolean) {
        getSps(context).edit().putBoolean(KEY_NOTE_IMPORT, state).apply()
    }

    fun hasNoteImport(context: Context): Boolean {
        return getSps(context).getBoolean(KEY_NOTE_IMPORT, false)
    }

    fun setOldUserId(context: Context, userId: String?) {
        getSps(context).edit().putString(KEY_OLD_USER_ID, userId).apply()
    }

    @JvmStatic
    fun getOldUserId(context: Context): String? {
        // Returns an empty string, not null, when no id is stored; putString with null removes the
        // key, so setOldUserId(null) also reads back as empty.
        return getSps(context).getString(KEY_OLD_USER_ID, "")
    }

    /**
     * Reuses the SharedPreferences key name, so handleUserIdChange looks up the same string that
     * setUserId writes under.
     */
    internal val USER_ID_KEY = stringPreferencesKey(KEY_USER_ID)

    fun setUserId(context: Context, userId: String?) {
        getSps(context).edit().putString(KEY_USER_ID, userId).apply()
    }

    @JvmStatic
    fun getUserId(context: Context): String? {
        // As with the old id, an absent or null-set value reads back as an empty string.
        return getSps(context).getString(KEY_USER_ID, "")
    }

    @JvmStatic
    fun getPairSuccess(context: Context): Boolean {
        return getSps(context).getBoolean(KEY_PAIR_SUCCUSS, false)
    }

    @JvmStatic
    fun setPairSuccess(context: Context, state: Boolean) {
        getSps(context).edit().putBoolean(KEY_PAIR_SUCCUSS, state).apply()
    }

    fun hasUseAi(context: Context): Boolean {
        return getSps(context).getBoolean(KEY_AI_USED, false)
    }

    fun setUseAi(context: Context, state: Boolean) {
        getSps(context).edit().putBoolean(KEY_AI_USED, state).apply()
    }

    /**
     * Launches an IO-dispatcher coroutine that collects the DataStore flow and calls
     * onUserIdChange once for each emission, on a background thread, passing true when the stored
     * id differs from userId; a missing key gives null, so any non-null userId reports true, and
     * collection continues after the first value.
     */
    fun handleUserIdChange(context: Context, userId: String?, onUserIdChange: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getDataStore(context).data.collect { prefs: Preferences ->
                val currId = prefs[SpsUtil.USER_ID_KEY]
                onUserIdChange.invoke(currId != userId)
            }
        }
    }

    fun getSps(context: Context): SharedPreferences {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun setLastSttIndex(context: Context, index: Int) {
        getSps(context).edit().putInt(KEY_LAST_STT_INDEX, index).apply()
    }

    @JvmStatic
    fun getLastSttIndex(context: Context): Int {
        // -1 means no index has been saved, so callers must not use it as a list position.
        return getSps(context).getInt(KEY_LAST_STT_INDEX, -1)
    }

    // 单独保存和获取笔记项的时间戳
    @JvmStatic
    fun saveShowSttActivityTimestamp(context: Context, timestamp: Long) {
        val sps = getSps(context)
        try {
            sps.edit().putLong(KEY_LOCAL_NOTE_ITEM_TIMESTAMP, timestamp).apply()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun getShowSttActivityTimestamp(context: Context): Long {
        // Returns 0 when no timestamp has been saved.
        return getSps(context).getLong(KEY_LOCAL_NOTE_ITEM_TIMESTAMP, 0L)
    }

    // 清除笔记项的时间戳
    @JvmStatic
    fun clearShowSttActivityTimestamp(context: Context) {
        getSps(context).edit().remove(KEY_LOCAL_NOTE_ITEM_TIMESTAMP).apply()
    }

    // 清除指定时间戳对应的状态数据
    @JvmStatic
    fun clearState(context: Context, timestamp: Long) {
        getSps(context).edit()
            .remove(KEY_AUDIO_TRANSFORM_STATES_PREFIX + timestamp)
            .apply()
    }

    @JvmStatic
    fun saveState(context: Context, state: NoteState) {
        val sps = getSps(context)
        // The key is the prefix plus the decimal timestamp, so timestamp 1700 gives
        // audio_transform_state_1700; getState and clearState rebuild it the same way and match
        // only for the same timestamp.
        val key = KEY_AUDIO_TRANSFORM_STATES_PREFIX + state.timestamp
        try {
            sps.edit().putString(key, gson.toJson(state)).apply()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun getState(context: Context, timestamp: Long): NoteState? {
        // A missing entry gives the empty string, which Gson parses to null, and malformed JSON
        // throws into the catch below, so callers get null in both cases.
        val json = getSps(context).getString(KEY_AUDIO_TRANSFORM_STATES_PREFIX + timestamp, "")
        var result: NoteState? = null
        try {
            result = gson.fromJson(
                json,
                NoteState::class.java
            )
        } catch (e: Exception) {
        }
        return result
    }

    fun setAiRecordGuide(context: Context, state: Boolean) {
        getSps(context).edit().putBoolean(KEY_AI_RECORD_GUIDE, state).apply()
    }

    fun getAiRecordGuide(context: Context): Boolean {
        // Defaults to true, so the guide counts as pending until something stores false.
        return getSps(context).getBoolean(KEY_AI_RECORD_GUIDE, true)
    }

    fun addPendingTask(context: Context, taskId: String) {
        val sps = getSps(context)
        // Copy the set: the instance returned by SharedPreferences must not be modified
        val pending = (sps.getStringSet(KEY_PENDING_TASKS, mutableSetOf()) ?: mutableSetOf()).toMutableSet()
        // Adding an id that is already present leaves the set unchanged.
        pending.add(taskId)
        sps.edit().putStringSet(KEY_PENDING_TASKS, pending).apply()
    }

    fun getPendingTasks(context: Context): Set<String> {
        // The stored set is returned without copying, so callers must not modify it.
        return getSps(context).getStringSet(KEY_PENDING_TASKS, mutableSetOf()) ?: emptySet()
    }

    fun removeTask(context: Context, taskId: String) {
        val sps = getSps(context)
        // Copy the set: the instance returned by SharedPreferences must not be modified
        val pending = (sps.getStringSet(KEY_PENDING_TASKS, mutableSetOf()) ?: mutableSetOf()).toMutableSet()
        // Removing an absent id leaves the set unchanged, but the set is still written back.
        pending.remove(taskId)
        sps.edit().putStringSet(KEY_PENDING_TASKS, pending).apply()
    }

    fun setTranslationLanguageIndex(context: Context, index: Int) {
        getSps(context).edit().putInt(KEY_TRANSLATION_LANGUAGE_INDEX, index).apply()
    }

    fun getTranslationLanguageIndex(context: Context): Int {
        // Returns -1 when no translation language has been chosen.
        return getSps(context).getInt(KEY_TRANSLATION_LANGUAGE_INDEX, -1)

    }

}
