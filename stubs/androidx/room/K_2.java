// Stand-in for androidx.room.RoomOpenHelper.ValidationResult under its minified name (R8): is the real result.
package androidx.room;

public class K_2 extends RoomOpenHelper.ValidationResult {
    public K_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
