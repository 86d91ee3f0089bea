// Stand-in for androidx.media3.common.TrackGroup (media3) under an invented name: the formats of one group.
package app.player;

public final class TrackGroupArray {
    public final Item[] formats;
    public final int length;

    public TrackGroupArray(Item... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
