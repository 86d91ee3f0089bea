// Stand-in for kotlin.jvm.functions.Function2 under its minified name (R8): extends the real interface.
package me;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
