// Stand-in for androidx.core.view.WindowInsetsCompat under an invented name: the real class. impl (its
// private Impl in the library) is the insets themselves, whose isConsumed is the real one.
package viewcompat;

public class WindowInsetsCompat extends androidx.core.view.WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat impl = this;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }
}
