// Stand-in for the opaque info object of media3's TrackSelectorResult under an invented name: whatever the
// track selector keeps with its result, handed back on onSelectionActivated.
package config;

public final class RowConfig {
    public final Object info;

    public RowConfig(Object info) {
        this.info = info;
    }
}
