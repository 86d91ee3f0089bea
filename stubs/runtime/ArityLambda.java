// Stand-in for kotlin.jvm.internal.Lambda under a renamed name: extends the real class.
package runtime;

public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
