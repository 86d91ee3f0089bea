// Stand-in for androidx.media3.common.util.ListenerSet.IterationFinishedEvent (media3) under an invented name:
// told, per listener, the events of one iteration once all were sent.
package app.dispatch2;

public interface PlaybackStateListener {
    void onEventsFinished(Object listener, app.player.FlagSet flags);
}
