// Stand-in for an R8 merged media3 ListenerSet.Event lambda class under its minified name (the int is its
// id): id 29 is onPlayerReleased, sent with AnalyticsListener.EVENT_PLAYER_RELEASED (1028).
package V2;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }
}
