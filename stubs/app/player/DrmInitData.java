// Stand-in for androidx.media3.common.DrmInitData (media3) under an invented name: the schemes a format's
// content is protected with.
package app.player;

import java.util.UUID;

public final class DrmInitData {
    /** One scheme: its UUID. */
    public static final class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid) {
            this.uuid = uuid;
        }
    }

    public final SchemeData[] schemeData;
    public final int schemeCount;

    public DrmInitData(SchemeData... schemeData) {
        this.schemeData = schemeData;
        this.schemeCount = schemeData.length;
    }
}
