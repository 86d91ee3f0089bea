/*
 * run sends a PrefsRequest built for mode 0 or 1, passes the response body through
 * KeyProvider.transform with key bytes from Codec.fromText, and parses the text as JSON. When the
 * reply has "suc" set, nine request values, a boot-relative timestamp and up to three response
 * strings go into "open_common". Each mode has its own static flag on SyncState, so a second task
 * for the same mode returns at once while one is running, and the flag is cleared when the running
 * task ends.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

import app.net.HttpClient;
import app.task.TaskBase;

/**
 * Runs a request for the given mode, decrypts the reply and stores the
 * returned values in the "open_common" preferences.
 */
public final class PrefsSyncTask extends TaskBase {

    /**
     * 0 selects executeCommon; every other value, negatives included, selects executeOther.
     */
    public final int mode;
    /**
     * Supplies the Context; the running flags are static on SyncState, so they are shared by all
     * tasks rather than held per instance.
     */
    public final SyncState syncState;

    public PrefsSyncTask(SyncState syncState, int mode) {
        super(1);
        this.mode = mode;
        this.syncState = syncState;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                executeCommon();
                break;
            default:
                executeOther();
                break;
        }
    }

    private void executeCommon() {
        Context context = syncState.context;
        // Returning here leaves the flag untouched, so only the task that set it clears it.
        if (SyncState.commonRunning) {
            return;
        }
        try {
            // The flag is set before the network call, so tasks that arrive while the request is
            // in flight see it and return.
            if (!SyncState.commonRunning) {
                SyncState.commonRunning = true;
                PrefsRequest request = new PrefsRequest(context, 0);
                Util.init();
                // A failure in the request, the transform or the JSON parse lands in the catch
                // below before any value is stored.
                JSONObject response = new JSONObject(Codec.toText(
                        KeyProvider.transform(
                                HttpClient.execute(request).body,
                                Codec.fromText("YWDR1a2R2WEd0M3RXdHRocg==").getBytes())));

                // optBoolean yields false when "suc" is absent, so such a reply stores nothing.
                if (response.optBoolean("suc")) {
                    // These nine values are taken from the request object, not the response, and
                    // are saved only once the reply confirms with "suc".
                    KeyProvider.store(context, "open_common", "IS0VZVDE=", request.valueOne);
                    KeyProvider.store(context, "open_common", "IS0VZVDI=", request.valueTwo);
                    KeyProvider.store(context, "open_common", "IS0VZVDM=", request.valueThree);
                    KeyProvider.store(context, "open_common", "IS0VZUzE=", request.valueFour);
                    KeyProvider.store(context, "open_common", "IS0VZUzI=", request.valueFive);
                    KeyProvider.store(context, "open_common", "IS0VZUzM=", request.valueSix);
                    KeyProvider.store(context, "open_common", "IS0VZUzQ=", request.valueSeven);
                    KeyProvider.store(context, "open_common", "IT0FJRA==", request.valueEight);
                    KeyProvider.store(context, "open_common", "IR0FJRA==", request.valueNine);

                    // elapsedRealtime counts milliseconds since boot, so this stamp can only be
                    // compared with readings taken before the next reboot.
                    long elapsed = SystemClock.elapsedRealtime();
                    SharedPreferences.Editor editor = KeyProvider.openPrefs(context, "open_common");
                    editor.putLong("IYWR1dA==", elapsed);
                    KeyProvider.apply(editor);

                    // Each string defaults to empty and is written only when non-empty, so a
                    // missing field leaves the value already stored under its key.
                    String aaid = response.optString("aaid", "");
                    String resetToken = response.optString("resetToken", "");
                    String uabc = response.optString("uabc", "");
                    if (!TextUtils.isEmpty(aaid)) {
                        KeyProvider.store(context, "open_common", "IQUFJRA==", aaid);
                    }
                    if (!TextUtils.isEmpty(resetToken)) {
                        KeyProvider.store(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                    }
                    if (!TextUtils.isEmpty(uabc)) {
                        KeyProvider.store(context, "open_common", "IVUFCQw==", uabc);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Reached after success, after a reply without "suc" and after any caught Throwable; only
        // the early return above skips it.
        SyncState.commonRunning = false;
    }

    /**
     * Follows the same steps as executeCommon, but the request is built with mode 1 and guarded by
     * otherRunning, so one sync of each kind can run at the same time.
     */
    private void executeOther() {
        Context context = syncState.context;
        if (SyncState.otherRunning) {
            return;
        }
        try {
            if (!SyncState.otherRunning) {
                SyncState.otherRunning = true;
                PrefsRequest request = new PrefsRequest(context, 1);
                Util.init();
                JSONObject response = new JSONObject(Codec.toText(
                        KeyProvider.transform(
                                HttpClient.execute(request).body,
                                Codec.fromText("YWDR1a2R2WEd0M3RXdHRocg==").getBytes())));

                if (response.optBoolean("suc")) {
                    KeyProvider.store(context, "open_common", "IS0VZVDE=", request.valueOne);
                    KeyProvider.store(context, "open_common", "IS0VZVDI=", request.valueTwo);
                    KeyProvider.store(context, "open_common", "IS0VZVDM=", request.valueThree);
                    KeyProvider.store(context, "open_common", "IS0VZUzE=", request.valueFour);
                    KeyProvider.store(context, "open_common", "IS0VZUzI=", request.valueFive);
                    KeyProvider.store(context, "open_common", "IS0VZUzM=", request.valueSix);
                    KeyProvider.store(context, "open_common", "IS0VZUzQ=", request.valueSeven);
                    KeyProvider.store(context, "open_common", "IT0FJRA==", request.valueEight);
                    KeyProvider.store(context, "open_common", "IR0FJRA==", request.valueNine);

                    long elapsed = SystemClock.elapsedRealtime();
                    SharedPreferences.Editor editor = KeyProvider.openPrefs(context, "open_common");
                    editor.putLong("IYWR1dA==", elapsed);
                    KeyProvider.apply(editor);

                    String aaid = response.optString("aaid", "");
                    String resetToken = response.optString("resetToken", "");
                    String uabc = response.optString("uabc", "");
                    if (!TextUtils.isEmpty(aaid)) {
                        KeyProvider.store(context, "open_common", "IQUFJRA==", aaid);
                    }
                    if (!TextUtils.isEmpty(resetToken)) {
                        KeyProvider.store(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                    }
                    if (!TextUtils.isEmpty(uabc)) {
                        KeyProvider.store(context, "open_common", "IVUFCQw==", uabc);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Cleared on every exit except the early return, as in executeCommon.
        SyncState.otherRunning = false;
    }
}
