// Stand-in for the same R8-merged exception class under another name: Errors.IllegalState(6) is
// kotlin.NoWhenBranchMatchedException (see exceptions.IllegalState).
package app.misc2;

public final class Errors {
    public static final class IllegalState extends exceptions.IllegalState {
        public IllegalState(int id) {
            super(id);
        }
    }
}
