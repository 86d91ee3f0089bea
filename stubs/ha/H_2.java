// Stand-in for com.google.common.collect.ImmutableList.Builder (Guava) under its minified name (R8),
// handing on to the real builder: a = add, g = build.
package ha;

import com.google.common.collect.ImmutableList;

public final class H_2<E> {
    private final ImmutableList.Builder<E> builder = ImmutableList.builder();

    public H_2<E> a(E element) {
        builder.add(element);
        return this;
    }

    public ImmutableList<E> g() {
        return builder.build();
    }
}
