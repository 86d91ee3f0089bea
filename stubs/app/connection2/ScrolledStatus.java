// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.connection2;

public class ScrolledStatus extends ScrollStatus {
    public static final app.connection2.ScrollStatus INSTANCE = new ScrolledStatus();
    public ScrolledStatus() {}
}
