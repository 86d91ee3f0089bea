// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// collectAsStateWithLifecycle's producer (the code's ScaleUtils.rememberLifecycleState): while the lifecycle is at
// least minState, collects the flow in the given context into the produced state (its scope, the MutableState).
package G2;

public class d_2 implements me.e_2<Object, Object, Object> {
    private androidx.lifecycle.Lifecycle lifecycle;
    private androidx.lifecycle.Lifecycle.State minState;
    private kotlin.coroutines.CoroutineContext context;
    private kotlinx.coroutines.flow.Flow<Object> flow;

    public d_2() {}
    @SuppressWarnings("unchecked")
    public d_2(Object p0, Object p1, Object p2, Object p3, Object p4) {
        lifecycle = (androidx.lifecycle.Lifecycle) p0;
        minState = (androidx.lifecycle.Lifecycle.State) p1;
        context = (kotlin.coroutines.CoroutineContext) p2;
        flow = (kotlinx.coroutines.flow.Flow<Object>) p3;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object state, Object continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, minState, (scope, c) ->
                kotlinx.coroutines.BuildersKt.withContext(context, (s, c2) -> flow.collect((value, c3) -> {
                    ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) c2), (kotlin.coroutines.Continuation) c),
                (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
