// Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name (R8): a = element.
package ne;

public final class u_2 implements java.io.Serializable {
    public int a;
}
