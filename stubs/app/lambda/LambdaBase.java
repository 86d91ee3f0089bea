// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an invented name: the real class, built from
// its arguments in the order R8's merged subclasses pass them (arity, flags, owner class, receiver, name,
// signature); receiver stays the real protected field. It is the minified ne.i_2 (callers cast to it).
package app.lambda;

public abstract class LambdaBase extends ne.i_2 {
    public LambdaBase(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }
}
