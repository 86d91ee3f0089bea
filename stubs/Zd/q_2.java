// Stand-in for kotlin.UNINITIALIZED_VALUE under its minified name (R8): a = the marker of a lazy not yet computed.
package Zd;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
