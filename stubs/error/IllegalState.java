// Stand-in for androidx.startup.StartupException under an invented name (R8 merged it with other exception
// classes, told apart by kind; 11 is the startup one). The real class is final, so this is the same kind of
// RuntimeException around the failure that stopped an initializer.
package error;

public final class IllegalState extends RuntimeException {
    public final int kind;

    public IllegalState(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
