// Stand-in for androidx.media3.common.Player under an invented name (AndroidX media3, served): the player a
// player-controls view holds. Any real media3 Player is one through CommandPlayer.
package media;

public interface PlayerHandle extends androidx.media3.common.Player {
}
