// Stand-in for Compose ui's Alignment constants under an invented name (plain stand-in runtime):
// itemVertical and titleVertical are Alignment.CenterVertically as the Wi-Fi rows use it,
// columnHorizontal is Alignment.Start. The plain host lays rows and columns out itself, so they only
// mark which alignment was asked for.
package ui;

public final class AlignmentFactory {
    private AlignmentFactory() {
    }

    /** A vertical alignment by name. */
    public static final class Vertical implements VerticalAlignment {
        public final String name;

        public Vertical(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final VerticalAlignment itemVertical = new Vertical("CenterVertically");
    public static final VerticalAlignment titleVertical = itemVertical;
    public static final Object columnHorizontal = "Start";
}
