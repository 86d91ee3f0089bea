// Stand-in for the effect coroutine context of androidx.compose.runtime.Recomposer (plain stand-in
// runtime): the main dispatcher, under the minified CoroutineContext name the code asks for.
package x0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EffectContext implements coroutine.context.i_2 {
    private final CoroutineContext real = kotlinx.coroutines.Dispatchers.getMain();

    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return real.get(key);
    }

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    public CoroutineContext plus(CoroutineContext context) {
        return real.plus(context);
    }

    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return real.minusKey(key);
    }
}
