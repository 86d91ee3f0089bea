/*
 * Carries six unrelated one-argument actions in one Lambda type, picked by a mode code and fed by
 * two untyped fields plus a flag. Modes 0 and 4 act on dialog clicks: mode 0 records an ignored
 * firmware version or wipes app data, and mode 4 starts or cancels an app upgrade. Modes 1 and 3
 * check three fixed tags against a pair request and report each hit to a callback. Mode 2 adds a
 * DeviceSettingsCallback to a RememberOwnerState and returns a handle for it. Other modes attach
 * four q_2 callbacks to an i_2. Each mode casts firstArg and secondArg to its own types, so a
 * constructor call and its mode must agree.
 */
package app.update;

import H0.u_2;

import Zd.o;
import kotlin.Unit;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.connectivity3.NetworkState2;
import app.devicesettings.ui.DeviceSettingsCallback;
import app.navigation.RememberOwnerState;
import app.upgrade.UpgradeDialogs;
import app.upgrade.UpgradeManager;

import cn.taltenex.mercury.app.data.remote.MercuryAppRes;

import i0.q_2;

import app.prefs.AppPreferences;

import ae.n;
import ae.y_2;

import com.blankj.utilcode.util.CleanUtils;

import semantics.h_2;
import semantics.i_2;
import semantics.s_2;

import wifi.ui.DisposeEffectHandle;

import x0.F;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DialogActionHandler extends Lambda implements Function1 {
    /**
     * Chosen at construction and never changed; it sets both the branch and how firstArg and
     * secondArg are cast.
     */
    public final int mode;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Generic constructor. The caller must pass objects that match the casts of the chosen mode:
     * for example, mode 0 takes two Strings (address, then version), and mode 4 takes a
     * MercuryAppRes and a Context.
     */
    public DialogActionHandler(int mode, Object firstArg, Object secondArg, boolean flag) {
      super(1);
      this.mode = mode;
      this.flag = flag;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
    }

    public DialogActionHandler(u_2 composeOwner, RememberOwnerState rememberOwnerState, boolean flag) {
        super(1);
        // In this constructor firstArg holds the second parameter and secondArg the first, which
        // is the order that the mode 2 branch reads them in.
        this.mode = 2;
        this.firstArg = rememberOwnerState;
        this.flag = flag;
        this.secondArg = composeOwner;
    }

    /**
     * Fixes mode 1; function1 must also be a Lambda, since it is cast when stored.
     */
    public DialogActionHandler(boolean flag, q1.g_2 pairRequest, Function1 function1) {
        super(1);
        this.mode = 1;
        this.flag = flag;
        this.firstArg = pairRequest;
        this.secondArg = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode returns this Unit, except mode 2, which returns a DisposeEffectHandle.
        kotlin.Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object first = firstArg;
        Object second = secondArg;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // With the flag set, the user data is wiped and the process ends, so no code after
                // these calls runs and nothing is returned.
                if (flag) {
                    CleanUtils.cleanAppUserData();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } else {
                    kotlin.Lazy lazy = FotaUpdateStore.preferences;
                    String address = (String) first;
                    Intrinsics.checkNotNullParameter(address, "address");
                    String version = (String) second;
                    Intrinsics.checkNotNullParameter(version, "version");
                    SharedPreferences preferences = FotaUpdateStore.getPreferences();
                    // The key is the device address plus a suffix; for example, address "AA" gives
                    // "AA_version_ignore". The same key is built again for the write below.
                    String ignoreKey = address.concat("_version_ignore");
                    Set emptySet = y_2.a;
                    Set<String> stringSet = preferences.getStringSet(ignoreKey, emptySet);
                    // A missing key yields the default set, and this null check covers a null read
                    // as well.
                    if (stringSet == null) {
                        stringSet = emptySet;
                    }
                    Set mutableSet = n.X((Iterable) stringSet);
                    // The set is typed as a Set, so ignoring a version that is already stored
                    // leaves it unchanged, while other versions pile up under the same address.
                    mutableSet.add(version);
                    FotaUpdateStore.getPreferences().edit().putStringSet(address.concat("_version_ignore"), mutableSet).apply();
                    Dialog dialog = DialogHolder.upgradeDialog;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
                return unit;
            case 1:
                // The argument must be a Number; its int value is passed as both numeric arguments
                // of each c call.
                int intValue = ((Number) obj).intValue();
                // With the flag set, no tag is checked and the callback is never invoked.
                if (!flag) {
                    q1.g_2 pairRequest = (q1.g_2) first;
                    // The tags are checked in the fixed order user, privacy, device, and each
                    // non-null result invokes the callback once with that tag, so one call can
                    // invoke the callback up to three times.
                    q1.e_2 checkResult = n.A(pairRequest.c(intValue, intValue, "user"));
                    Lambda lambda = (Lambda) second;
                    if (checkResult != null) {
                        ((Function1) lambda).invoke("user");
                    }
                    q1.e_2 checkResult2 = n.A(pairRequest.c(intValue, intValue, "privacy"));
                    if (checkResult2 != null) {
                        ((Function1) lambda).invoke("privacy");
                    }
                    q1.e_2 checkResult3 = n.A(pairRequest.c(intValue, intValue, "device"));
                    if (checkResult3 != null) {
                        ((Function1) lambda).invoke("device");
                    }
                }
                return unit;
            case 2:
                F remember = (F) obj;
                RememberOwnerState rememberOwnerState = (RememberOwnerState) first;
                u_2 composeOwner = (u_2) second;
                // The callback is built from the same owner, state and flag, and added to the
                // state's listeners before the handle is created.
                DeviceSettingsCallback deviceSettingsCallback = new DeviceSettingsCallback(composeOwner, rememberOwnerState, flag);
                rememberOwnerState.listeners.add(deviceSettingsCallback);
                // The returned handle holds the same state and callback, with kind 1; it is the
                // only mode that returns something other than Unit.
                return new DisposeEffectHandle(rememberOwnerState, deviceSettingsCallback, 1);
            case 3:
                int intValue2 = ((Number) obj).intValue();
                if (!flag) {
                    q1.g_2 pairRequest2 = (q1.g_2) first;
                    // Same as case 1, with the tags service, platformService, privacy, and
                    // secondArg used directly as a Function1.
                    q1.e_2 checkResult4 = n.A(pairRequest2.c(intValue2, intValue2, "service"));
                    // Unlike mode 1, the second field is cast to Function1 directly, so any
                    // Function1 is accepted here.
                    Function1 function1 = (Function1) second;
                    if (checkResult4 != null) {
                        function1.invoke("service");
                    }
                    q1.e_2 checkResult5 = n.A(pairRequest2.c(intValue2, intValue2, "platformService"));
                    if (checkResult5 != null) {
                        function1.invoke("platformService");
                    }
                    q1.e_2 checkResult6 = n.A(pairRequest2.c(intValue2, intValue2, "privacy"));
                    if (checkResult6 != null) {
                        function1.invoke("privacy");
                    }
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The dialog in UpgradeDialogs, not the one in DialogHolder, is cancelled first,
                // whichever way the branch below goes.
                Dialog dialog2 = UpgradeDialogs.upgradeDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                // Java reads this as (status != 1 && not downloading) || !flag. With the flag
                // clear, the download path always runs. With the flag set, upgrade status 1 or a
                // running download leads to cancelUpgrade instead.
                if (AppPreferences.getUpgradeStatus() != 1 && !UpgradeManager.isDownloading() || !flag) {
                    MercuryAppRes mercuryAppRes = (MercuryAppRes) first;
                    // When the URL is null, nothing is stored and no upgrade starts, yet a dialog
                    // is still shown below.
                    if (mercuryAppRes.getOssUrl() != null) {
                        Application application = UpgradeManager.application;
                        String ossUrl = mercuryAppRes.getOssUrl();
                        Intrinsics.checkNotNullParameter(ossUrl, "url");
                        // The URL and the md5 are stored before startUpgrade runs; the version
                        // code is saved only after it, and only when it is non-null.
                        UpgradeManager.ossUrl = ossUrl;
                        String md5 = mercuryAppRes.getMd5();
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        sharedPreferences.edit().putString("ota_apk_md5", md5).apply();
                        UpgradeManager.startUpgrade();
                        Number versionCode = mercuryAppRes.getVersionCode();
                        if (versionCode != null) {
                            sharedPreferences.edit().putInt("exist_version", versionCode.intValue()).apply();
                        }
                    } else {
                        zf.d_2.a.a("url is null");
                    }
                    // secondArg must be a Context. With a network transport the force-upgrade
                    // dialog is shown, and otherwise the download-progress dialog.
                    if (NetworkState2.hasTransport()) {
                        UpgradeDialogs.showForceUpgradeDialog((Context) second);
                    } else {
                        UpgradeDialogs.showDownloadProgress((Context) second);
                    }
                } else {
                    UpgradeManager.cancelUpgrade();
                }
                return unit;
            default:
                // The argument must be an i_2. The flag picks which two keys get callbacks: h_2.w
                // and h_2.y with q_2 kinds 0 and 1, or h_2.x and h_2.z with kinds 2 and 3.
                i_2 editorContext = (i_2) obj;
                De.c_2 reconnectLogger = (De.c_2) second;
                i0.d_2 stateHolder = (i0.d_2) first;
                if (flag) {
                    q_2 stateCallback = new q_2(stateHolder, reconnectLogger, 0);
                    kotlin.reflect.KProperty[] kPropertyArr = s_2.a;
                    editorContext.e(h_2.w, new o1.a_2(null, stateCallback));
                    q_2 stateCallback2 = new q_2(stateHolder, reconnectLogger, 1);
                    editorContext.e(h_2.y, new o1.a_2(null, stateCallback2));
                } else {
                    q_2 stateCallback3 = new q_2(stateHolder, reconnectLogger, 2);
                    kotlin.reflect.KProperty[] kPropertyArr2 = s_2.a;
                    editorContext.e(h_2.x, new o1.a_2(null, stateCallback3));
                    q_2 stateCallback4 = new q_2(stateHolder, reconnectLogger, 3);
                    editorContext.e(h_2.z, new o1.a_2(null, stateCallback4));
                }
                return unit;
        }
    }
}
