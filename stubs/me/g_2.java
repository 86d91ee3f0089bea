// Stand-in for kotlin.jvm.functions.Function4 under its minified name (R8): extends the real interface.
package me;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
