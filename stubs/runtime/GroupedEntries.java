// Stand-in for the grouped movable-content references (a scatter map by key) under an invented name
// (plain stand-in runtime): holds the table it is built from.
package runtime;

public class GroupedEntries {
    public final Object table;

    public GroupedEntries(Object table) {
        this.table = table;
    }
}
