// Stand-in for a media3 ExoPlayer internal tracker under its minified name (R8): h0 is the playback time
// counted since the last report, r holds the player state (r.a, a W2.w_2) whose h2 flag the report sets.
package W2;

public class u_2 {
    /** Holder of the state the tracker reports into. */
    public static class Holder {
        public Object a;
    }

    public long h0;
    public Holder r = new Holder();
}
