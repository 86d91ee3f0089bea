// Stand-in for com.google.common.collect.Ordering (Guava) under an invented name: the real class;
// reversed() is reverse(), kept as an Order.
package chains;

import com.google.common.collect.Ordering;

public abstract class Order extends Ordering<Object> {
    @Override
    public Order reversed() {
        Order self = this;
        return new Order() {
            @Override
            public int compare(Object left, Object right) {
                return self.compare(right, left);
            }
        };
    }
}
