// Stand-in for a prioritised selector entry of an outside library under an invented name.
package selector;

public class SelectorEntry {
    public final int priority;

    public SelectorEntry(int priority) {
        this.priority = priority;
    }
}
