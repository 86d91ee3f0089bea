// Stand-in for kotlin.collections.IntIterator under its minified name (R8): a = nextInt.
package ae;

public abstract class A_2 extends kotlin.collections.IntIterator {
    public final int a() {
        return nextInt();
    }
}
