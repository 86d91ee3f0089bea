/*
 * Keeps the app in step with Android audio device hot-plug events, with the `kind` field picking
 * one of three behaviours for both callbacks and deciding what `target` is cast to. Kind 0 mirrors
 * the filtered input devices into the `AudioInputMonitor` set, then starts or stops Bluetooth SCO
 * based on the whole set. Kind 1 converts each reported device and forwards the list by name
 * through a `LoadingBinding`. Any other kind rebuilds the route from `AudioRouteState` and
 * publishes it, first dropping the selected device if it was removed.
 */
package app.audio;

import app.binding.LoadingBinding;

import app.dispatch2.AndroidVersion;

import app.audioroute.AudioRouteState;

import app.collections.ArrayUtils;
import app.collections.CollectionUtils;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.cache.DelegatingWrapper;
import app.misc.FloatClamper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDeviceListener extends AudioDeviceCallback {
    /**
     * 0 means `AudioInputMonitor`, 1 means `LoadingBinding`, and any other value means
     * `AudioRouteState`.
     */
    public final int kind;
    /**
     * Must be an instance of the type that `kind` implies, or the first callback fails with a
     * `ClassCastException`.
     */
    public final Object target;

    public AudioDeviceListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDevices) {
        int i = 0;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(audioDevices, "addedDevices");
                AudioInputMonitor monitor = (AudioInputMonitor) this.target;
                AbstractCollection abstractCollection = monitor.devices;
                Iterable iterable = (Iterable) ArrayUtils.toIterable(audioDevices);
                // Matches are gathered into a fresh list first, so only qualifying inputs ever
                // reach the monitor's set.
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
                    // only input devices, skipping telephony, remote submix and echo reference
                    if (audioDeviceInfo.isSource() && audioDeviceInfo.getType() != 18 && audioDeviceInfo.getType() != 25 && audioDeviceInfo.getType() != 28) {
                        arrayList.add(obj);
                    }
                }
                // The set is a `HashSet`, so a device reported again that is equal to one already
                // held is not stored twice.
                abstractCollection.addAll(arrayList);
                HashSet hashSet = monitor.devices;
                // With an empty set the method returns here and leaves SCO untouched.
                if (hashSet == null || !hashSet.isEmpty()) {
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        // a Bluetooth SCO device is present
                        if (((AudioDeviceInfo) it.next()).getType() == 7) {
                            AudioManager audioManager = monitor.audioManager;
                            // Starting is skipped when SCO cannot be used outside a call or is
                            // already on, so adding more inputs does not start it again.
                            if (!audioManager.isBluetoothScoAvailableOffCall() || audioManager.isBluetoothScoOn()) {
                                return;
                            }
                            audioManager.startBluetoothSco();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(audioDevices, "addedDevices");
                // Sized to the array length because exactly one entry is added per reported
                // device, in array order.
                ArrayList arrayList2 = new ArrayList(audioDevices.length);
                int length = audioDevices.length;
                while (i < length) {
                    arrayList2.add(FloatClamper.describeDevice(audioDevices[i]));
                    i++;
                }
                // The whole list travels as the single argument of the call.
                Object[] args = {arrayList2};
                ((LoadingBinding) this.target).send("onAudioDevicesAdded", args);
                return;
            default:
                // The added array is not read here; the route is rebuilt from the stored context,
                // config and current selection.
                AudioRouteState audioRouteState = (AudioRouteState) this.target;
                audioRouteState.publish(app.audioroute.AudioRouteFactory.create(audioRouteState.context, audioRouteState.config, audioRouteState.selectedDevice));
                return;
        }
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDevices) {
        int i = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(audioDevices, "removedDevices");
                AudioInputMonitor monitor = (AudioInputMonitor) obj;
                AbstractCollection abstractCollection = monitor.devices;
                Iterable iterable = (Iterable) ArrayUtils.toIterable(audioDevices);
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj2;
                    // only input devices, skipping telephony, remote submix and echo reference
                    if (audioDeviceInfo.isSource() && audioDeviceInfo.getType() != 18 && audioDeviceInfo.getType() != 25 && audioDeviceInfo.getType() != 28) {
                        arrayList.add(obj2);
                    }
                }
                // Removal goes through a set of the filtered devices, so only inputs that passed
                // the same filter as on add are taken out.
                abstractCollection.removeAll((Collection) CollectionUtils.toSet(arrayList));
                HashSet hashSet = monitor.devices;
                // An empty set skips the scan and falls through to stopping SCO.
                if (hashSet == null || !hashSet.isEmpty()) {
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        // keep SCO running while a Bluetooth SCO device remains
                        if (((AudioDeviceInfo) it.next()).getType() == 7) {
                            return;
                        }
                    }
                }
                // Reached only when no SCO device is left in the set.
                AudioManager audioManager = monitor.audioManager;
                if (audioManager.isBluetoothScoOn()) {
                    audioManager.stopBluetoothSco();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(audioDevices, "removedDevices");
                ArrayList arrayList2 = new ArrayList(audioDevices.length);
                int length = audioDevices.length;
                while (i < length) {
                    arrayList2.add(FloatClamper.describeDevice(audioDevices[i]));
                    i++;
                }
                Object[] args = {arrayList2};
                ((LoadingBinding) obj).send("onAudioDevicesRemoved", args);
                return;
            default:
                AudioRouteState audioRouteState = (AudioRouteState) obj;
                Object delegatingWrapper = audioRouteState.selectedDevice;
                int sdkInt = AndroidVersion.sdkInt;
                int length2 = audioDevices.length;
                while (i < length2) {
                    // The stored selection is compared against each removed device; the first
                    // match clears it and ends the scan.
                    if (Objects.equals(audioDevices[i], delegatingWrapper)) {
                        audioRouteState.selectedDevice = null;
                        break;
                    }
                    i++;
                }
                // The route is published even when nothing matched, with the selection left as it
                // was.
                audioRouteState.publish(app.audioroute.AudioRouteFactory.create(audioRouteState.context, audioRouteState.config, audioRouteState.selectedDevice));
                return;
        }
    }
}
