// Stand-in for kotlin.jvm.functions.Function3 under its minified name (R8): extends the real interface.
package me;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
