// Stand-in for Guava statics R8 merged under one minified name (CollectPreconditions, Iterables,
// Lists): d = checkEntryNotNull, e = checkNonnegative, k = Iterables.getFirst,
// l = Iterables.getLast, w = Lists.transform.
package ha;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

public final class t_2 {
    public static void d(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int e(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }

    public static <T> T k(Iterable<? extends T> iterable, T defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    public static <T> T l(Iterable<T> iterable) {
        return Iterables.getLast(iterable);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> w(List<?> list, Function<?, ?> function) {
        return Lists.transform((List<Object>) list, (Function<Object, Object>) function);
    }
}
