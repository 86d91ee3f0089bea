// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under its minified name (plain
// stand-in runtime): keeps the positions and times added to it (app.misc2.K3_2.a adds them).
package c1;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The added samples: {uptimeMillis, packed position}. */
    public final List<long[]> a = new ArrayList<>();

    public e_2() {}

    /** addPosition(timeMillis, position). */
    public void a(long timeMillis, long position) {
        a.add(new long[] {timeMillis, position});
    }

    /** resetTracking(). */
    public void b() {
        a.clear();
    }
}
