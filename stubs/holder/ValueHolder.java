// R8 merged ThreadLocal subclass (no library counterpart) under an invented name: the id picks the
// initial value. Id 7 is Kotlin's FallbackThreadLocalRandom storage: one java.util.Random per thread.
package holder;

import java.util.Random;

public final class ValueHolder extends ThreadLocal<Object> {
    public final int id;

    public ValueHolder(int id) {
        this.id = id;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
