// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// MutableVector (content array and size) holding hit-path nodes.
package app.collect;

public class NodeCollection {
    public Object[] content;
    public int size;

    public NodeCollection(Object[] content) {
        this.content = content;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        content[size] = null;
        return removed;
    }
}
