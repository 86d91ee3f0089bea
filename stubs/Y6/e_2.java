// Stand-in for an R8 class under its minified name whose original the tree does not show; the code
// only reads the static int x (a read that makes sure the class is set up).
package Y6;

public final class e_2 {
    public static int x;

    private e_2() {
    }
}
