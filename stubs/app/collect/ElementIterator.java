// Stand-in for Guava's UnmodifiableListIterator (Guava) under an invented name.
package app.collect;

import java.util.Iterator;

public final class ElementIterator implements Iterator<Object> {
    private final Iterator<?> real;

    public ElementIterator(Iterator<?> real) {
        this.real = real;
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
