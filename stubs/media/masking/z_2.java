// Stand-in for media3's MediaPeriod under its minified name (R8): i() is getTrackGroups(), whose track
// groups (b) FlutterChannelHandler maps to their track types.
package media.masking;

public interface z_2 {
    b0_2 i();
}
