// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver (media3) under an invented name, as its
// device callback reads it: the context, the player's audio attributes (config), the routed output device
// (selectedDevice, the AudioDeviceInfo, or null when none is routed) and publish, which is onNewAudioCapabilities: the listener hears only a reading that
// differs from the last one.
package app.audioroute;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public class AudioRouteState {
    public final Context context;
    public AudioAttributes config;
    public Object selectedDevice;
    public AudioCapabilities capabilities;
    private final results.ResultHolder.Listener listener;

    public AudioRouteState(Context context, AudioAttributes config, Object selectedDevice,
            results.ResultHolder.Listener listener) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.selectedDevice = selectedDevice;
        this.listener = listener;
    }

    public final void publish(AudioCapabilities newCapabilities) {
        if (newCapabilities.equals(capabilities)) {
            return;
        }
        capabilities = newCapabilities;
        listener.onAudioCapabilitiesChanged(newCapabilities);
    }
}
