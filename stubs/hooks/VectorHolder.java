// Stand-in for Compose's BringIntoViewRequestPriorityQueue under an invented name: the vector of
// pending scroll requests.
package hooks;

public class VectorHolder {
    public final Object vector;

    public VectorHolder() {
        collection.MutableVector v = new collection.MutableVector();
        v.content = new Object[16];
        this.vector = v;
    }
}
