// Stand-in for a listener registration of an outside library under an invented name: the value handed to it.
package app.util;

public interface Unregistrable {
    void accept(Object value);
}
