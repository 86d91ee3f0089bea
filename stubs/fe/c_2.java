// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name (R8): is the real base class.
package fe;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
