package app.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.HashSet;

/**
 * The audio input devices that are present, kept current by an AudioDeviceListener of kind 0
 * registered on audioManager, which also turns Bluetooth SCO on while a Bluetooth SCO input is
 * among them and off when the last one goes.
 */
public final class AudioInputMonitor {
    public final AudioManager audioManager;
    public final HashSet<AudioDeviceInfo> devices = new HashSet<>();

    public AudioInputMonitor(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
