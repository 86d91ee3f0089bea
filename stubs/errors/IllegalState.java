// Stand-in for the R8-merged exception class exceptions.IllegalState under another invented name: IllegalState(6) is
// kotlin.NoWhenBranchMatchedException, thrown where a when over a sealed type matches no branch.
package errors;

public class IllegalState extends exceptions.IllegalState {
    public IllegalState(int id) {
        super(id);
    }
}
