// Stand-in for dagger.internal.LazyClassKeyMap under its minified name (R8 merged it with its
// Factory; id 0 is the map): a Map keyed by class that hands on to LazyClassKeyMap.of(map).
package Mc;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

public final class c_2 extends AbstractMap<Class<?>, Object> {
    private final Map<Class<?>, Object> map;

    public c_2(Map<String, ?> map, int id) {
        this.map = LazyClassKeyMap.of((Map<String, Object>) map);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, Object>> entrySet() {
        return map.entrySet();
    }
}
