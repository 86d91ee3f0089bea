// Stand-in for the DRM scheme UUIDs of androidx.media3.common.C (media3) under an invented name: the real
// constants.
package app.player;

import java.util.UUID;

public final class DrmUuids {
    public static final UUID WIDEVINE_UUID = androidx.media3.common.C.WIDEVINE_UUID;
    public static final UUID PLAYREADY_UUID = androidx.media3.common.C.PLAYREADY_UUID;
    public static final UUID CLEARKEY_UUID = androidx.media3.common.C.CLEARKEY_UUID;

    private DrmUuids() {
    }
}
