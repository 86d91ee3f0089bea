// Stand-in for an androidx.media3.exoplayer value class under its minified name (R8) that an analytics
// event carries beside its EventTime (app.flutter.StateSnapshot); the event lambda that receives it
// (CallbackDispatcher) does not read it, so it has no members.
package U2;

public class n {
    public n() {
    }
}
