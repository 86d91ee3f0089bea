// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks.state;

public class HelperType {
    public static Object ALIGN_VERTICALLY;
    public static Object HORIZONTAL_CHAIN;
    public static Object VERTICAL_CHAIN;
    public HelperType() {}
    public <T> T ordinal() { return null; }
}
