// Stand-in for kotlin.coroutines.CoroutineContext under its minified name (R8): extends the real interface.
package coroutine.context;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
