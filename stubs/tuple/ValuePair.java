// Stand-in for kotlin.Pair under a renamed name: alias of Zd.j_2, with the real field names first and second.
package tuple;

public class ValuePair extends Zd.j_2 {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
