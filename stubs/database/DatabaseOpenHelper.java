// Stand-in for androidx.room.RoomOpenHelper under an invented name: is the real open helper callback.
package database;

import androidx.room.DatabaseConfiguration;

public class DatabaseOpenHelper extends androidx.room.RoomOpenHelper {
    public DatabaseOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
