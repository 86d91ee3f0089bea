// Stand-in for kotlin.Pair under a renamed name: alias of Zd.j_2, with the real field names first and second.
package app.util;

public class Pair2<A, B> extends Zd.j_2 {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
