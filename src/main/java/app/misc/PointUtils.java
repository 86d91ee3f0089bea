/*
 * Helpers on packed pairs: packFloats stores two floats' raw bits in one long, and isTooClose
 * takes the absolute d and e differences between neighbouring o1.m_2 nodes, folds them into one
 * total with P0.c_2.h and compares that total's e part with its d part.
 */
package app.misc;

import java.util.ArrayList;
import java.util.List;

public abstract class PointUtils {
    public static final long packFloats(float x, float y) {
        // x fills the high 32 bits and y the low 32; the mask keeps a negative y from
        // sign-extending over x. Example: x = 1.0f (0x3F800000), y = 0.0f gives
        // 0x3F80000000000000L.
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    // True when the summed distances between neighbouring nodes are smaller vertically than horizontally.
    public static final boolean isTooClose(ArrayList arrayList) {
        List distances;
        // With no neighbour pair there is nothing to measure, so lists of zero or one node return
        // true.
        if (arrayList.size() < 2) {
            return true;
        }
        if (arrayList.size() == 0 || arrayList.size() == 1) {
            distances = ae.w_2.a;
        } else {
            ArrayList gaps = new ArrayList();
            Object previous = arrayList.get(0);
            int lastIndex = ae.o.e(arrayList);
            int index = 0;
            // Each pass pairs previous with the node after it, records their gap, then moves
            // previous forward.
            while (index < lastIndex) {
                index++;
                Object current = arrayList.get(index);
                gaps.add(new P0.c_2(OffsetUtils.offset(Math.abs(P0.c_2.d(((o1.m_2) previous).e().a()) - P0.c_2.d(((o1.m_2) current).e().a())), Math.abs(P0.c_2.e(((o1.m_2) previous).e().a()) - P0.c_2.e(((o1.m_2) current).e().a())))));
                previous = current;
            }
            distances = gaps;
        }
        long total;
        // A single gap is used as the total directly; longer lists fold from the first gap, left
        // to right.
        if (distances.size() == 1) {
            total = ((P0.c_2) ae.n.y(distances)).a;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object sum = ae.n.y(distances);
            int lastIndex = ae.o.e(distances);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    sum = new P0.c_2(P0.c_2.h(((P0.c_2) sum).a, ((P0.c_2) distances.get(index)).a));
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            total = ((P0.c_2) sum).a;
        }
        float horizontal = P0.c_2.d(total);
        // The comparison is strict, so equal parts return false.
        return P0.c_2.e(total) < horizontal;
    }
}
