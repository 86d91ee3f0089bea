// Stand-in for androidx.room.RoomOpenHelper.Delegate under its minified name (R8): is the real delegate.
package androidx.room;

public abstract class J_2 extends RoomOpenHelper.Delegate {
    public J_2(int version) {
        super(version);
    }
}
