// Stand-in for a ranked list entry of an outside library under an invented name: item.rank orders it.
package ranking;

public class RankedEntry {
    public final Item item;

    public RankedEntry(int rank) {
        this.item = new Item(rank);
    }

    public static class Item {
        public final int rank;

        public Item(int rank) {
            this.rank = rank;
        }
    }
}
