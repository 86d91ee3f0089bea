/*
 * Persists pairing and connectivity settings in a private SharedPreferences file and exposes three
 * of them as StateFlows. Each preference change is forwarded by key into a shared flow. Each
 * StateFlow keeps only its own key and re-reads the stored value, starting eagerly from the value
 * present at construction. Setters write with apply, so observers see a change after the change
 * listener fires.
 */
package cn.taltenex.mercury.connectivity

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
import scope.CoroutineLauncher
import app.connectivity3.SettingsStore

object ConnectivityStore: SharedPreferences.OnSharedPreferenceChangeListener {
    private const val PREFERENCE_NAME = "connectivity_preference"
    private const val KEY_TETHERING = "tethering"
    private const val KEY_PAIRED_ADDRESS = "paired_address"
    private const val KEY_RANDOM_PAIR_CODE = "random_pair_code"
    private const val KEY_BATTER_PERCENTAGE_SWITCH = "BatteryPercentageSwitch"
    private const val KEY_NOTIFICATION_PACKAGES = "notification_packages"

    private val mSharedPreferences: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    // Emits the key of every preference that changes
    private val flowState = MutableSharedFlow<String>(extraBufferCapacity = 15)

    /**
     * The listener is registered when the object is first accessed, so changes made before that
     * produce no events.
     */
    init {
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Resets pairing. The code and address become empty and tethering returns to its default true.
     * The notification package list is dropped, along with a tutorial flag kept in SettingsStore.
     */
    fun clearPairedInfo() {
        savePairCode("")
        savePairedAddress("")
        setTethering(true)
        mSharedPreferences.edit().remove(KEY_NOTIFICATION_PACKAGES).apply()
        SettingsStore.getPrefs().edit().remove("show_gallery_tutorial").apply()
    }

    /**
     * Null when nothing has been saved yet or after clearPairedInfo.
     */
    fun getNotificationPackages(): Set<String>? {
        return mSharedPreferences.getStringSet(KEY_NOTIFICATION_PACKAGES, null)
    }

    /**
     * A null key becomes the empty string, which no StateFlow filter matches. tryEmit never
     * suspends and drops the key when the buffer is full.
     */
    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
        flowState.tryEmit(key?: "")
    }

    /**
     * Each matching key triggers a fresh read, so the flow carries the stored value rather than
     * the event. Equal consecutive values are not re-emitted.
     */
    val tethering: StateFlow<Boolean> = flowState
        .buffer()
        .filter { it == KEY_TETHERING }
        .map { getTethering2() }
        .stateIn(CoroutineLauncher.scope(), SharingStarted.Eagerly, getTethering2())

    val pairedAddress: StateFlow<String> = flowState
        .buffer()
        .filter { it == KEY_PAIRED_ADDRESS }
        .map { getPairedAddress2() }
        .stateIn(CoroutineLauncher.scope(), SharingStarted.Eagerly, getPairedAddress2())

    val batteryPercentageSwitch: StateFlow<Boolean> = flowState
        .buffer()
        .filter { it == KEY_BATTER_PERCENTAGE_SWITCH }
        .map { getBatteryPercentageSwitch2() }
        .stateIn(CoroutineLauncher.scope(), SharingStarted.Eagerly, getBatteryPercentageSwitch2())

    fun savePairCode(pairCode: String) {
        mSharedPreferences.edit()
            .putString(KEY_RANDOM_PAIR_CODE, pairCode).apply()
    }

    fun savePairedAddress(address: String) {
        Timber.d("savePairedAddress() --> address=$address")
        mSharedPreferences.edit().putString(KEY_PAIRED_ADDRESS, address).apply()
    }

    fun setTethering(enabled: Boolean) {
        mSharedPreferences.edit().putBoolean(KEY_TETHERING, enabled).apply()
    }

    fun setBatteryPercentageSwitch(enabled: Boolean) {
        mSharedPreferences.edit().putBoolean(KEY_BATTER_PERCENTAGE_SWITCH, enabled).apply()
    }

    fun setNotificationPackages(packages: Set<String>) {
        mSharedPreferences.edit().putStringSet(KEY_NOTIFICATION_PACKAGES, packages).apply()
    }

    @JvmName("getTethering_2")
    fun getTethering2(): Boolean {
        // Unset means true, the same value clearPairedInfo writes.
        return mSharedPreferences.getBoolean(KEY_TETHERING, true)
    }

    private fun getPairedAddress2(): String {
        // The non-null default makes the !! hold when the key is absent.
        return mSharedPreferences.getString(KEY_PAIRED_ADDRESS, "")!!
    }

    @JvmName("getBatteryPercentageSwitch_2")
    fun getBatteryPercentageSwitch2(): Boolean {
        return mSharedPreferences.getBoolean(KEY_BATTER_PERCENTAGE_SWITCH, false)
    }
}
