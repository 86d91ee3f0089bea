// Stand-in for media3's DefaultTrackSelector.TextTrackInfo (media3) under an invented name: one text track of
// a group, with the parameters, its format support and the selected audio language.
package app.model;

public final class Priority {
    public final int rendererIndex;
    public final app.player.TrackGroupArray trackGroup;
    public final int trackIndex;
    public final SizeRequest parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;

    public Priority(int rendererIndex, app.player.TrackGroupArray trackGroup, int trackIndex, SizeRequest parameters,
                    int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
