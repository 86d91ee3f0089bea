// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class d_2 {
    /** mutableStateOf(value, policy). */
    public static x0.W_2 N(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<Object>(value);
    }

    /** Updater.set(composer, value, block): runs the node setter for the current node. */
    public static void V(Object value, Object block, Object composer) {
        ((ComposerImpl) composer).apply(value, (kotlin.jvm.functions.Function2) block);
    }

    /** LaunchedEffect(key1, block) as R8 left it: (key1, block, composer). */
    public static void g(Object key1, Object block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(new Object[] {key1}, (kotlin.jvm.functions.Function2) block, composer);
    }

    /** LaunchedEffect(key1, key2, block): (key1, key2, block, composer). */
    public static void f(Object key1, Object key2, Object block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(new Object[] {key1, key2}, (kotlin.jvm.functions.Function2) block, composer);
    }

    /** SideEffect(effect): (effect, composer). */
    public static <T> T h(Object effect, Object composer) {
        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer);
        return null;
    }

    /** DisposableEffect(key1, effect): (key1, effect, composer). */
    public static void d(Object key1, Object effect, Object composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(new Object[] {key1}, (kotlin.jvm.functions.Function1) effect, composer);
    }

    /** rememberUpdatedState(newValue): (newValue, composer); one remembered state, set to newValue at every pass. */
    public static x0.W_2 R(Object newValue, Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        Object slot = c.K();
        if (slot == x0.l_2.a) {
            slot = N(newValue, x0.Q_2.f);
            c.e0(slot);
        }
        x0.W_2 state = (x0.W_2) slot;
        state.setValue(newValue);
        return state;
    }

    public <T> T d() { return null; }

    public void f(int p0) { }
    public Object c;
    public d_2() {}
    /** createCompositionCoroutineScope(composer): a scope on the main dispatcher with its own job. */
    public static De.c_2 A(Object composer) {
        return new De.c_2(kotlinx.coroutines.CoroutineScopeKt.MainScope().getCoroutineContext());
    }
    /** derivedStateOf(calculation): a state whose value is the calculation's result at each read. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.DerivedSnapshotState<Object> E(Object p0) {
        return new androidx.compose.runtime.DerivedSnapshotState<Object>((kotlin.jvm.functions.Function0<Object>) p0);
    }
    /** currentCompositeKeyHash(composer): the composer's compound key hash (its field P). */
    @SuppressWarnings("unchecked")
    public static <T> T H(Object composer) { return (T) Integer.valueOf(((x0.p_2) composer).P); }
    public static <T> T L(float p0) { return null; }
    public static <T> T M(int p0) { return null; }
    public static int Z(int p0) { return 0; }
    public void a(int p0, int p1, String p2) { }
    public static <T> T a(Object p0, Object p1, Object p2, int p3) { return null; }
    public static void b(Object p0, Object p1, Object p2, int p3) { }
    public void c(String p0) { }
    public <T> T i() { return null; }
    /** collectAsState(flow, initial, context): (flow, initial, context, composer, changed, mask); bit 2 of mask = no context. */
    @SuppressWarnings("unchecked")
    public static <T> T v(Object flow, Object initial, Object context, Object composer, int changed, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 2) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context;
        return (T) androidx.compose.runtime.ComposablesKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, initial, ctx);
    }
    public static void y(String p0) { }
    /** collectAsState(stateFlow): (stateFlow, composer, changed), starting from the flow's value. */
    public static x0.W_2 w(Object stateFlow, Object composer, int changed) {
        return (x0.W_2) androidx.compose.runtime.ComposablesKt.collectAsState((kotlinx.coroutines.flow.StateFlow) stateFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
