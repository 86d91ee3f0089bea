// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package popup;

public class SemanticsPropertyKey {
    public Object compact;
    public Object container;
    public Object endView;
    public Object startView;
    public Object subjectView;
    public Object textView;
    public SemanticsPropertyKey() {}
    public static <T> T widthWithMargins(Object p0) { return null; }
}
