// Stand-in for androidx.media3.common.Timeline (media3) under its minified name (R8), as the event times of
// the analytics listeners carry it: the same as app.player.PeriodId.
package N2;

public class T_2 extends app.player.PeriodId {
    public T_2(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }
}
