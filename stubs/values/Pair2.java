// Stand-in for kotlin.Pair under a renamed name: alias of Zd.j_2, with the real field names first and second.
package values;

public class Pair2 extends Zd.j_2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
