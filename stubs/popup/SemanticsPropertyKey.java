// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package popup;

public class SemanticsPropertyKey {
    public boolean compact;
    public android.view.View container;
    public Object endView;
    public Object startView;
    public android.view.View subjectView;
    public android.view.View textView;
    public SemanticsPropertyKey() {}
    public static <T> T widthWithMargins(Object p0) { return null; }
}
