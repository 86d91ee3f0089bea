// Stand-in for kotlin.jvm.functions.Function0 under a renamed name: extends the real interface.
package app.fn;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R>, me.a_2<R> {
}
