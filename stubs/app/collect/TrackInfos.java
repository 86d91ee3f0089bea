// Stand-in for Guava's ImmutableList (Guava) of track infos under an invented name: the real list.
package app.collect;

import java.util.AbstractList;
import java.util.List;

public final class TrackInfos extends AbstractList<Object> {
    private final List<Object> real;

    public TrackInfos(List<Object> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
