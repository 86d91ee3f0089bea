// Stand-in for a list-like source interface under an invented name (R8 merged it with other callbacks):
// get/size as SubList reads them, clearList as PolicyLinkHelper implements it.
package app.flow;

public interface FlowSink {
    default int size() {
        return 0;
    }

    default Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    default void clearList(Object list) {
    }
}
