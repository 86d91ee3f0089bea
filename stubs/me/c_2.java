// Stand-in for kotlin.jvm.functions.Function1 under its minified name (R8): extends the real interface.
package me;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
