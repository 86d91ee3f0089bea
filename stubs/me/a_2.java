// Stand-in for kotlin.jvm.functions.Function0 under its minified name (R8): extends the real interface.
package me;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
