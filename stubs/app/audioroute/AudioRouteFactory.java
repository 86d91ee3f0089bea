// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilities' getCapabilitiesInternal (media3, package-private
// there) under an invented name: hands on to the public getCapabilities with the routed output device (null when
// none is routed).
package app.audioroute;

import android.content.Context;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class AudioRouteFactory {
    private AudioRouteFactory() {
    }

    public static AudioCapabilities create(Context context, AudioAttributes config, Object selectedDevice) {
        AudioDeviceInfo device = selectedDevice instanceof AudioDeviceInfo ? (AudioDeviceInfo) selectedDevice : null;
        return AudioCapabilities.getCapabilities(context, config, device);
    }
}
