// Stand-in for Guava's Splitter under an invented name, as its splitting iterator reads it: the trimmer
// (a CharMatcher applied to each piece's edges) and the most pieces to return (limit; Integer.MAX_VALUE when
// unlimited).
package split;

public class SplitConfig {
    public final Object trimmer;
    public final int limit;

    public SplitConfig(Object trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
