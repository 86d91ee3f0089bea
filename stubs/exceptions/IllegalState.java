// Stand-in for an R8-merged exception class: IllegalState(6) is kotlin.NoWhenBranchMatchedException,
// thrown where a when over a sealed type matches no branch.
package exceptions;

public class IllegalState extends kotlin.NoWhenBranchMatchedException {
    public final int id;

    public IllegalState(int id) {
        this.id = id;
    }
}
