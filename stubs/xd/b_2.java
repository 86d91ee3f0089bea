// Stand-in for io.reactivex.rxjava3.functions.Consumer under its minified name (R8): the real interface.
package xd;

public interface b_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
