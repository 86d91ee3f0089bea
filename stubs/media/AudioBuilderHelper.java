// Stand-in for media3 AudioAttributes.Api32 (media3) under an invented name: the API 32 builder option.
package media;

import android.media.AudioAttributes;

public final class AudioBuilderHelper {
    private AudioBuilderHelper() {
    }

    /** setSpatializationBehavior(SPATIALIZATION_BEHAVIOR_AUTO), media3's default. */
    public static void applyApi32Options(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
