// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.platform;

public class LocalLifecycle {
    public static Object OWNER;
    public LocalLifecycle() {}
}
