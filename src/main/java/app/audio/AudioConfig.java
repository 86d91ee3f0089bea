package app.audio;

import android.media.AudioAttributes;

/**
 * The audio context a player plays in: usage and content type, turned into the platform's
 * AudioAttributes.
 */
public final class AudioConfig {
    public final int usage;
    public final int contentType;

    public AudioConfig(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributes getAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
