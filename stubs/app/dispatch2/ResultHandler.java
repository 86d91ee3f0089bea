// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory (media3) under an invented name: the track
// infos of one group for a renderer.
package app.dispatch2;

public interface ResultHandler {
    app.collect.TrackInfos createTrackInfos(int rendererIndex, app.player.TrackGroupArray trackGroup, int[] formatSupports);
}
