// Stand-in for kotlin.NoWhenBranchMatchedException under a minified name (R8): is the real exception.
package De;

public class E_2 extends kotlin.NoWhenBranchMatchedException {
    public E_2(int kind) {
        super();
    }
}
