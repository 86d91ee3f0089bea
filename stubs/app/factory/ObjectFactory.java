// Stand-in for a library factory interface (create()) under an invented name, as R8 merged it with other callbacks.
package app.factory;

public interface ObjectFactory {
    default Object create() {
        return null;
    }

    default Object createMap() {
        return null;
    }
}
