/*
 * Keeps pairing-tip state in the "memo_tip_preferences" SharedPreferences. loadTipState reads
 * every key into a TipState. recordPairing uses that state to decide whether a pairing counts, and
 * if so saves the device, time and history. showTip writes the keys that re-arm the tip for a
 * given TipType. Static helpers also run a compact hash table: the bucket array is a byte, short
 * or int array chosen by size, and each entry packs high hash bits with a chain link.
 */
package app.misc;

import android.content.Context;
import android.content.SharedPreferences;

import collections.SetConstants;
import collections.SetUtils;
import app.camera.StringHelper;
import memo.TipState;
import memo.TipType;
import cn.taltenex.mercury.connectivity.device.data.Device;
import text.StringUtils;
import app.ui.compose.StringFormat;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PairingTipHelper {
    public static void recordPairing(Context context, Device device) {
        // Saved state is read before any write, because the checks below compare this device with
        // the last recorded pairing.
        TipState tipState = loadTipState(context);
        long lastPairTimestamp = tipState.lastPairTimestamp;
        boolean isFirstPairing = lastPairTimestamp == 0;
        String address = device.getAddress();
        String lastPairedDeviceId = tipState.lastPairedDeviceId;
        boolean isRePairing = Intrinsics.areEqual(address, lastPairedDeviceId);
        long lastUnpairTimestamp = tipState.lastUnpairTimestamp;
        // A repeat of the same address counts only if an unpair was saved after the last pair and
        // the device was created after that unpair. For example, pair at 100, unpair at 200 and
        // createdAt 250 counts, while createdAt 150 does not.
        boolean isConfirmedRePairing = Intrinsics.areEqual(device.getAddress(), lastPairedDeviceId) && lastUnpairTimestamp > lastPairTimestamp && device.getCreatedAt() > lastUnpairTimestamp;
        // Saves when nothing was ever paired (timestamp 0), when the address differs from the last
        // one, or when the re-pairing is confirmed; a plain repeat of the same device writes
        // nothing.
        if (isFirstPairing || !isRePairing || isConfirmedRePairing) {
            String deviceId = device.getAddress();

            Timber.d("设备配对事件: deviceId=".concat(deviceId));

            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = context.getSharedPreferences("memo_tip_preferences", Context.MODE_PRIVATE);

            // A null result from getStringSet falls back to the empty set.
            Set set = sharedPreferences.getStringSet("paired_device_history", SetConstants.EMPTY_SET);
            if (set == null) {
                set = SetConstants.EMPTY_SET;
            }
            // The history gains deviceId; adding an address already in the set leaves its size
            // unchanged.
            LinkedHashSet updatedHistory = SetUtils.add(set, deviceId);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("last_pair_timestamp", currentTimeMillis);
            editor.putString("last_paired_device_id", deviceId);
            editor.putStringSet("paired_device_history", updatedHistory);
            // apply commits asynchronously: later reads through these preferences see the values
            // at once, but the disk write may not have happened yet.
            editor.apply();

            Timber.d(StringUtils.prefixWithLong(currentTimeMillis, "配对时间戳已更新: "));
        }
    }

    public static TipState loadTipState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("memo_tip_preferences", Context.MODE_PRIVATE);
        // These defaults describe a fresh install: not dismissed, empty id and version,
        // first_install true, and all timestamps 0, which recordPairing reads as never paired.
        boolean tipDismissed = sharedPreferences.getBoolean("tip_dismissed", false);
        String lastPairedDeviceId = sharedPreferences.getString("last_paired_device_id", "");
        String appVersion = sharedPreferences.getString("app_version", "");
        boolean firstInstall = sharedPreferences.getBoolean("first_install", true);
        Set stringSet = sharedPreferences.getStringSet("paired_device_history", SetConstants.EMPTY_SET);
        if (stringSet == null) {
            stringSet = SetConstants.EMPTY_SET;
        }
        return new TipState(tipDismissed, lastPairedDeviceId, appVersion, firstInstall, stringSet, sharedPreferences.getLong("last_pair_timestamp", 0L), sharedPreferences.getLong("last_unpair_timestamp", 0L), sharedPreferences.getLong("last_repair_shown_timestamp", 0L));
    }

    /**
     * Re-arms the tip for the given type by clearing tip_dismissed and saving the device and app
     * version. Types without a case in the switch only log.
     */
    public static void showTip(Context context, String deviceId, String appVersion, TipType tipType) {
        Timber.d(StringHelper.concatTwo("显示提示：", tipType.key()));
        switch (tipType) {
            // A first install replaces the history with just this device and sets first_install to
            // false for later loads.
            case FIRST_INSTALL:
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences sharedPreferences = context.getSharedPreferences("memo_tip_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("tip_dismissed", false);
                editor.putString("last_paired_device_id", deviceId);
                editor.putString("app_version", appVersion);
                editor.putBoolean("first_install", false);
                editor.putLong("last_pair_timestamp", currentTimeMillis);
                Set set = Collections.singleton(deviceId);
                editor.putStringSet("paired_device_history", set);
                editor.apply();
                break;
            case NEW_DEVICE:
            // New and re-paired devices share this branch: the history is extended, and one
            // timestamp is written to both last_pair and last_repair_shown.
            case RE_PAIRED_DEVICE:
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("memo_tip_preferences", Context.MODE_PRIVATE);
                Set stringSet = sharedPreferences2.getStringSet("paired_device_history", SetConstants.EMPTY_SET);
                if (stringSet == null) {
                    stringSet = SetConstants.EMPTY_SET;
                }
                LinkedHashSet updatedHistory = SetUtils.add(stringSet, deviceId);
                long currentTimeMillis2 = System.currentTimeMillis();
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putBoolean("tip_dismissed", false);
                editor2.putString("last_paired_device_id", deviceId);
                editor2.putString("app_version", appVersion);
                editor2.putLong("last_pair_timestamp", currentTimeMillis2);
                editor2.putLong("last_repair_shown_timestamp", currentTimeMillis2);
                editor2.putStringSet("paired_device_history", updatedHistory);
                editor2.apply();
                break;
        }
    }

    // Unlinks the matching entry from its hash bucket chain; returns its index or -1 if absent.
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low bits of the smeared hash (hash & mask) pick the bucket. The high bits are stored
        // in each entry next to a link kept as index+1, so a link of 0 ends the chain.
        int smearedHash = Hashing.smearedHash(key);
        int index = smearedHash & mask;
        int next = readEntry(index, table);
        if (next == 0) {
            return -1;
        }
        // With mask 7, for example, the bucket is hash & 7 and the prefix is hash & ~7; each entry
        // holds prefix | next.
        int hashPrefixMask = ~mask;
        int hashPrefix = smearedHash & hashPrefixMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // An entry matches only if its hash prefix, its key and, when values is non-null, its
            // value all match; passing null values compares keys alone.
            if ((entry & hashPrefixMask) != hashPrefix || !ObjectUtils.equal(key, keys[entryIndex]) || (values != null && !ObjectUtils.equal(value, values[entryIndex]))) {
                next = entry & mask;
                if (next == 0) {
                    return -1;
                }
                previous = entryIndex;
            } else {
                int newNext = entry & mask;
                // Removing the head of a chain rewrites the bucket slot. Otherwise the previous
                // entry keeps its own prefix bits and takes over the removed entry's link.
                if (previous == -1) {
                    writeEntry(index, newNext, table);
                    return entryIndex;
                }
                entries[previous] = newNext | (entries[previous] & hashPrefixMask);
                return entryIndex;
            }
        }
    }

    // Reads an unsigned slot from a byte, short or int table.
    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking with 255 or 65535 undoes sign extension, so byte slots read as 0 to 255 and
            // short slots as 0 to 65535.
            return ((byte[]) table)[index] & 255;
        }
        if (!(table instanceof short[])) {
            return ((int[]) table)[index];
        }
        return ((short[]) table)[index] & 65535;
    }

    public static Object newTable(int size) {
        // highestOneBit(size) equals size only for powers of two, so for example 12 fails because
        // it gives 8; sizes below 2 or above 2^30 fail too.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(StringFormat.formatInt("must be power of 2 between 2^1 and 2^30: ", size));
        }
        // Smaller tables use narrower arrays: byte for up to 256 slots, short for up to 65536, and
        // int beyond that.
        return size <= 256 ? new byte[size] : size <= 65536 ? new short[size] : new int[size];
    }

    /**
     * The casts cut the value to the array's width; readEntry masks on the way back so values in
     * that range come back unchanged.
     */
    public static void writeEntry(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
