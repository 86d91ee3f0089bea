// Stand-in for androidx.room.RoomOpenHelper under an invented name: is the real open helper callback.
package openhelper;

import androidx.room.DatabaseConfiguration;

public class RoomOpenHelper extends androidx.room.RoomOpenHelper {
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
