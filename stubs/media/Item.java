// Stand-in for androidx.media3.common.Format (media3) as track labels read it, under an invented name.
package media;

public class Item {
    public String label;
    public String language;
    public int roleFlags;
    public int bitrate = -1;
    public String codecs;
    public String mimeType;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
}
