/*
 * Works out and requests the runtime permissions that pairing needs. requiredPermissions builds
 * the list. requestPermissions asks ContentBinding only for the permissions not yet granted and
 * wires onAllGranted into a CallbackAdapter. handlePermissionResult runs onAllGranted only when
 * the result reports that everything was granted. isAllPermissionGranted checks the same list
 * without requesting anything.
 */
package cn.taltenex.mercury.connectivity;

import appcore.ContentBinding;

import app.di.CallbackAdapter;

import strings.StringUtils;

import collections.CollectionUtils2;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class RequiredPermissionsKt {
    // Entry point used by the permission callback adapter to reach the private result handler.
    public static void onPermissionResult(Function0 function0, boolean z, ArrayList permissionsToGrant, ArrayList permissionsToDeny, ArrayList failPermissions) {
        handlePermissionResult(function0, z, permissionsToGrant, permissionsToDeny, failPermissions);
    }

    /**
     * The three permission lists are only null-checked, and the outcome depends solely on z.
     */
    private static final void handlePermissionResult(Function0 function0, boolean z, List<String> permissionsToGrant, List<String> permissionsToDeny, List<String> failPermissions) {
        Intrinsics.checkNotNullParameter(function0, "$onAllGranted");
        Intrinsics.checkNotNullParameter(permissionsToGrant, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(permissionsToDeny, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(failPermissions, "<anonymous parameter 3>");
        Timber.d(StringUtils.concat("isAllGranted: ", z));
        if (z) {
            function0.invoke();
        }
    }

    /**
     * Example on API 31 with only the location permissions granted: the three Bluetooth
     * permissions are requested. If every permission is already granted, an empty array is still
     * passed to create and request() is still called.
     */
    public static final void requestPermissions(@NotNull Function0 onAllGranted) {
        Intrinsics.checkNotNullParameter(onAllGranted, "onAllGranted");
        Timber.d("requestPermissions()");
        Iterable<String> requiredPermissions = requiredPermissions();
        ArrayList arrayList = new ArrayList();
        for (String str : requiredPermissions) {
            if (!ContentBinding.isGranted(str)) {
                arrayList.add(str);
            }
        }
        Timber.d("deniedPermissions: " + arrayList);
        ContentBinding permissionRequest = ContentBinding.create((String[]) arrayList.toArray(new String[0]));
        permissionRequest.callback = new CallbackAdapter(onAllGranted, 21);
        permissionRequest.request();
    }

    @NotNull
    public static final List<String> requiredPermissions() {
        // The location permissions are always required, and the list is mutable so that the
        // Bluetooth permissions can be appended.
        List h = CollectionUtils2.mutableListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // Below API 31 (S) the list has two entries; from API 31 on it has five.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            h.add("android.permission.BLUETOOTH_CONNECT");
            h.add("android.permission.BLUETOOTH_ADVERTISE");
            h.add("android.permission.BLUETOOTH_SCAN");
        }
        return h;
    }

    public static final boolean isAllPermissionGranted() {
        boolean z;
        Iterable<String> iterable = (Iterable) requiredPermissions();
        // Returns false at the first permission not granted. An empty list counts as all granted,
        // though requiredPermissions always yields at least two entries.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (String str : iterable) {
            if (!ContentBinding.isGranted(str)) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }
}
