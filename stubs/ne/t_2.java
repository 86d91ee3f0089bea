// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its minified name (R8): a = element.
package ne;

public final class t_2 implements java.io.Serializable {
    public float a;
}
