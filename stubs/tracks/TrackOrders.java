// Stand-in for media3 DefaultTrackSelector's FORMAT_VALUE_ORDERING under an invented name: orders format
// values ascending, with Format.NO_VALUE (-1) before every other value.
package tracks;

import chains.Order;

public final class TrackOrders {
    public static final Order valueOrder = new Order() {
        @Override
        public int compare(Object left, Object right) {
            int first = ((Number) left).intValue();
            int second = ((Number) right).intValue();
            if (first == -1) {
                return second == -1 ? 0 : -1;
            }
            return second == -1 ? 1 : Integer.compare(first, second);
        }
    };

    private TrackOrders() {
    }
}
