// Stand-in for an ordered, named entry of an outside library under an invented name.
package entries;

public class OrderedEntry {
    public final int order;
    public final String name;

    public OrderedEntry(int order, String name) {
        this.order = order;
        this.name = name;
    }
}
