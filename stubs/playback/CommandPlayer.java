// Stand-in for androidx.media3.common.Player under an invented name (AndroidX media3, served), as the code casts
// the held player to it to ask isCommandAvailable (a real Player member).
package playback;

public interface CommandPlayer extends media.PlayerHandle {
}
