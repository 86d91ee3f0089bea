// Stand-in for com.google.common.collect.ImmutableMap (Guava) under its minified name (R8): a map
// that hands on to a real ImmutableMap. b(n, alternatingKeysAndValues, builder) is
// RegularImmutableMap.create (keys and values alternate in the array).
package ha;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class i0_2<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    public i0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> i0_2<K, V> b(int size, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<K, V> result = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            result.put((K) alternatingKeysAndValues[2 * i], (V) alternatingKeysAndValues[2 * i + 1]);
        }
        return new i0_2<>(result.buildOrThrow());
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
