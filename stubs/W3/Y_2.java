// Stand-in for androidx.navigation.PopUpToBuilder under its minified name (R8; the real one is final).
package W3;

public class Y_2 {
    // inclusive, saveState
    public boolean a;
    public boolean b;
}
