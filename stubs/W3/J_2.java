// Stand-in for androidx.navigation.NavOptions.Builder under its minified name (R8): the fields R8 inlined
// (enter, exit, pop-enter, pop-exit animations), which L_2 hands on to the real builder.
package W3;

public class J_2 {
    public int g = -1;
    public int h = -1;
    public int i = -1;
    public int j = -1;
}
