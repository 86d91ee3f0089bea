// Stand-in for androidx.media3.exoplayer.trackselection.ExoTrackSelection (media3) under an invented name:
// the real interface.
package app.model;

public interface ColumnValue extends androidx.media3.exoplayer.trackselection.ExoTrackSelection {
}
