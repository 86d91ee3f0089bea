// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3) under an invented name: the real interface.
package preview;

public interface PreviewItem extends androidx.media3.exoplayer.ExoPlayer {
}
