// Stand-in for media3's AnalyticsListener as the tree's R8 copy of the analytics collector uses it
// under an invented name (its events carry app.flutter.StateSnapshot as the EventTime). R8 dropped
// the callbacks the listener events call (all default no-ops), so only the type is left: the event
// lambdas (FlutterChannelHandler, CallbackDispatcher) just cast their listener to it.
package app.flutter;

public interface SnapshotListener {
}
