// Stand-in for androidx.media3.common.Player (media3) as the metrics listener receives it, under an invented
// name.
package app.player;

public interface PlayerContext {
}
