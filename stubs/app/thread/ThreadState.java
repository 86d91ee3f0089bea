// Stand-in for the thread-local TypedValue of androidx.core's ResourcesCompat (AndroidX core) under an invented
// name.
package app.thread;

public final class ThreadState {
    public static final ThreadLocal local = new ThreadLocal();

    private ThreadState() {
    }
}
