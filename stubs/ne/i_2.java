// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name (R8): is the real base class; b = receiver.
package ne;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
