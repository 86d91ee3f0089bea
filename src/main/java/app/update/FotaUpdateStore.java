/*
 * Stores firmware update state for each device address in the "fota_update_preference" file. Each
 * key is the address plus a suffix. _update_info and _download_info hold Gson JSON of the two ROM
 * models, and _last_pushed holds "version;millis". DialogActionHandler also writes _version_ignore
 * to the same file. The file is reached only through getPreferences, which reads the lazy field.
 */
package app.update;

import Zd.j_2;
import Zd.o;

import ae.n;

import android.content.SharedPreferences;

import app.misc2.LazyModesKt;

import cn.taltenex.mercury.main.mars.fota.data.RomDownloadModel;
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FotaUpdateStore {
    public static final o preferences = LazyModesKt.createLazy(FotaPreferencesProvider.instance);

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * A missing key reads as "", which Gson parses to null. A parse error is printed and also
     * gives null. The two models are read apart, so either member of the returned j_2 can be null
     * on its own.
     */
    public static j_2 loadUpdateInfo(String address) {
        RomDownloadModel romDownloadModel;
        SharedPreferences preferences = getPreferences();
        String updateKey = address.concat("_update_info");
        String updateValue = preferences.getString(updateKey, "");
        if (updateValue == null) {
            updateValue = "";
        }
        RomUpdateModel romUpdateModel;
        try {
            romUpdateModel = GsonUtils.getGson().fromJson(updateValue, RomUpdateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            romUpdateModel = null;
        }
        SharedPreferences preferences2 = getPreferences();
        String downloadKey = address.concat("_download_info");
        String downloadValue = preferences2.getString(downloadKey, "");
        if (downloadValue == null) {
            downloadValue = "";
        }
        try {
            romDownloadModel = GsonUtils.getGson().fromJson(downloadValue, RomDownloadModel.class);
        } catch (Exception e2) {
            e2.printStackTrace();
            romDownloadModel = null;
        }
        return new j_2(romUpdateModel, romDownloadModel);
    }

    /**
     * Reads the "version;millis" value written by markPushed. An empty version, a version other than
     * the given one, or non-numeric millis gives false. Otherwise the result is true when both times
     * share calendar year and day
     * of year in the default time zone.
     */
    public static boolean wasPushedToday(String address, String version) {
        // The current time is taken first and compared against the stored millis.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences preferences = getPreferences();
        String key = address.concat("_last_pushed");
        String value = preferences.getString(key, "");
        if (value == null) {
            value = "";
        }
        // Split on ";"; for example, "v2;5000" gives version "v2" and millis 5000. A value with no
        // ";" has no second part, so the millis are null and the result is false.
        List splitIgnoreEmpty = we.g_2.K(value, new String[]{";"});
        String versionValue = (String) n.B(0, splitIgnoreEmpty);
        if (versionValue == null) {
            versionValue = "";
        }
        String timestamp = (String) n.B(1, splitIgnoreEmpty);
        Long toLongOrNull = timestamp != null ? we.n.n(timestamp) : null;
        if (versionValue.length() == 0 || !versionValue.equals(version) || toLongOrNull == null) {
            return false;
        }
        long longValue = toLongOrNull.longValue();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(longValue);
        return calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6);
    }

    /**
     * The two models go in two separate edits, each applied on its own; romDownloadModel must be
     * non-null, while romUpdateModel is not checked.
     */
    public static void saveUpdateInfo(String address, RomUpdateModel romUpdateModel, RomDownloadModel romDownloadModel) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(romDownloadModel, "romDownloadModel");
        SharedPreferences preferences = getPreferences();
        String updateKey = address.concat("_update_info");
        preferences.edit().putString(updateKey, GsonUtils.toJson(romUpdateModel)).apply();
        getPreferences().edit().putString(address.concat("_download_info"), GsonUtils.toJson(romDownloadModel)).apply();
    }

    public static void markPushed(String address, String version) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(version, "version");
        // Overwrites any earlier record, so each address keeps only its latest pushed version; for
        // example, "v2" at millis 5000 is stored as "v2;5000".
        getPreferences().edit().putString(address.concat("_last_pushed"), version + ";" + currentTimeMillis).apply();
    }
}
