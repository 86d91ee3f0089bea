// Stand-in for com.google.common.util.concurrent.ListenableFuture under its minified name (R8): the real interface.
package la;

public interface b_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
