// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilities' intent reading under an invented name (R8).
// The library's form that takes the broadcast intent is package-private, so this hands on to the public
// getCapabilities, which reads the same sticky HDMI-plug broadcast itself.
package results;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class ResultParser {
    private ResultParser() {
    }

    public static AudioCapabilities parse(Context context, Intent intent, AudioAttributes options, AudioDeviceInfo source) {
        return AudioCapabilities.getCapabilities(context, options, source);
    }
}
