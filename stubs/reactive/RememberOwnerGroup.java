// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package reactive;

public class RememberOwnerGroup {
    public RememberOwnerGroup() {}

    /** As RxJava's Maybe (Room's Rx queries): blockingGet(), the value or null when empty. */
    public <T> T a() {
        return null;
    }

    /** The same as a(). */
    public <T> T get() {
        return a();
    }
}
