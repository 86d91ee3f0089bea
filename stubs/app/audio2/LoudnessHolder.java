// Stand-in for media3's LoudnessCodecController wrapper under an invented name: the platform
// controller (API 35) and the codecs registered with it.
package app.audio2;

import android.media.MediaCodec;

import java.util.HashSet;

public class LoudnessHolder {
    public Object controller;
    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public LoudnessHolder() {}

    /** Unregisters codec from the controller, if it was registered. */
    public void removeCodec(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null && android.os.Build.VERSION.SDK_INT >= 35) {
            ((android.media.LoudnessCodecController) controller).removeMediaCodec(codec);
        }
    }
}
