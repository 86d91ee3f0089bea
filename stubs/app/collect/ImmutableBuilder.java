// Stand-in for Guava's ImmutableList.Builder (Guava) under an invented name: hands on to the real builder.
package app.collect;

import com.google.common.collect.ImmutableList;

public final class ImmutableBuilder {
    private final ImmutableList.Builder<Object> real = ImmutableList.builder();

    public ImmutableBuilder add(Object element) {
        real.add(element);
        return this;
    }

    public TrackInfos build() {
        return new TrackInfos(real.build());
    }
}
