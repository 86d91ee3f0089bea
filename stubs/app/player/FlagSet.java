// Stand-in for androidx.media3.common.FlagSet (media3, as Player.Events) under an invented name: flags = the
// set events, keyAt(i) = the i-th of them.
package app.player;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int keyAt(int index) {
        return flags.keyAt(index);
    }

    /** FlagSet.Builder.add: sets one more event flag. */
    public void add(int flag) {
        flags.append(flag, true);
    }
}
