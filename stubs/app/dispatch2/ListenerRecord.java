// Stand-in for androidx.media3.common.util.ListenerSet.ListenerHolder (media3, private there) under an invented
// name: one listener of a listener set, the flags of the events sent to it since its last iteration finished
// (handler), whether such an event was sent (notified) and whether it was removed from the set (removed).
package app.dispatch2;

import app.player.FlagSet;

public final class ListenerRecord {
    public final Object listener;
    public FlagSet handler = new FlagSet();
    public boolean notified;
    public boolean removed;

    public ListenerRecord(Object listener) {
        this.listener = listener;
    }
}
