// Stand-in for androidx.room.RoomOpenHelper under an invented name: is the real open helper callback.
package helper;

import androidx.room.DatabaseConfiguration;

public class OpenHelperCallback extends androidx.room.RoomOpenHelper {
    public OpenHelperCallback(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
