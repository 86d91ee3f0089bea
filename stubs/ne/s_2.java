// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name (R8): a = element.
package ne;

public final class s_2 implements java.io.Serializable {
    public boolean a;
}
