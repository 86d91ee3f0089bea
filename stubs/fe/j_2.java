// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a minified name (R8): is the real base class.
package fe;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
