// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under its minified name (R8): is the real base class; a = receiver.
package ne;

public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
