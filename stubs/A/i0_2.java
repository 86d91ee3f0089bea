// Stand-in for an R8 merged comparator class under its minified name; id 10 orders ExoPlayer BaseUrls (Y2.b_2) by
// priority, then by service location (BaseUrlExclusionList.compareBaseUrl).
package A;

import java.util.Comparator;

public final class i0_2 implements Comparator<Object> {
    public final int id;

    public i0_2(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object first, Object second) {
        Y2.b_2 a = (Y2.b_2) first;
        Y2.b_2 b = (Y2.b_2) second;
        int byPriority = Integer.compare(a.c, b.c);
        return byPriority != 0 ? byPriority : a.b.compareTo(b.b);
    }
}
