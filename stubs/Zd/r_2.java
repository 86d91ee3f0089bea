// Stand-in for kotlin.Unit under its minified name (R8): a = Unit.INSTANCE, the real object.
package Zd;

public class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
