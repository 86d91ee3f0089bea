package section;

/** The filter a list section shows under its title while it is selected: a label for what it keeps. */
public final class Filter {
    public final String label;

    public Filter(String label) {
        this.label = label;
    }
}
