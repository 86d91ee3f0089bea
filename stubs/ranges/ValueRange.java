// Stand-in for kotlin.ranges.ClosedRange under a renamed name: extends the real interface.
package ranges;

public interface ValueRange<T extends Comparable<? super T>> extends kotlin.ranges.ClosedRange<T> {
}
