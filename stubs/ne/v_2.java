// Stand-in for kotlin.jvm.internal.Ref.LongRef under its minified name (R8): a = element.
package ne;

public final class v_2 implements java.io.Serializable {
    public long a;
}
