// Stand-in for kotlin.Pair under a renamed name: alias of Zd.j_2.
package app.tuple;

public class Pair2 extends Zd.j_2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
