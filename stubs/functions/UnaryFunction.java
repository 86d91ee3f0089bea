// Stand-in for kotlin.jvm.functions.Function1 under a renamed name: extends the real interface.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
