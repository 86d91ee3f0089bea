// Stand-in for kotlin.jvm.internal.Lambda under its minified name (R8): is the real base class.
package ne;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
