// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver under an invented name (R8): its HDMI
// plug receiver is merged into the app's MultiActionReceiver (kind 3), which hands each new reading to update.
// options are the player's audio attributes, source the routed output device (may be null).
package results;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public class ResultHolder {
    /** AudioCapabilitiesReceiver.Listener. */
    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    public AudioAttributes options;
    public AudioDeviceInfo source;
    public AudioCapabilities capabilities;
    private final Listener listener;

    public ResultHolder(AudioAttributes options, AudioDeviceInfo source, Listener listener) {
        this.options = options;
        this.source = source;
        this.listener = listener;
    }

    /** onNewAudioCapabilities: the listener hears only a reading that differs from the last one. */
    public final void update(AudioCapabilities newCapabilities) {
        if (newCapabilities.equals(capabilities)) {
            return;
        }
        capabilities = newCapabilities;
        listener.onAudioCapabilitiesChanged(newCapabilities);
    }
}
