// Stand-in for com.google.common.collect.SingletonImmutableList (Guava) under its minified name (R8):
// a one-element list that hands on to the real ImmutableList.of(element).
package ha;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class q0_2<E> extends AbstractList<E> {
    private final ImmutableList<E> list;

    public q0_2(E element) {
        this.list = ImmutableList.of(element);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
