// Stand-in for androidx.media3.common.AudioAttributes (media3) under an invented name: content type, flags,
// usage and capture policy of played audio.
package media;

public class AudioSettings {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int allowedCapturePolicy = 1;
    public int spatializationBehavior;
}
