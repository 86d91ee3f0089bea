// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

import kotlin.jvm.functions.Function2;

public class ComposeUtils {
    /** updateChangedFlags: the stand-in keeps no changed bits. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy). */
    public static x0.W_2 N(Object value, Object policy) {
        return d_2.N(value, policy);
    }

    /** mutableStateOf(value) with the default policy. */
    public static x0.W_2 stateOf(Object value) {
        return d_2.N(value, null);
    }

    /** mutableStateOf(value, policy) under its glossed names. */
    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value, Object policy) {
        return (T) d_2.N(value, policy);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createMutableState(Object value, Object policy) {
        return (T) d_2.N(value, policy);
    }

    /** currentCompositionContext: the composer's recomposer is its parent context. */
    @SuppressWarnings("unchecked")
    public static <T> T currentCompositionContext(Object composer) {
        return (T) ((p_2) composer).recomposer;
    }
    public Object CoroutineLauncher;
    public Object MutableListHelper;
    public ComposeUtils() {}
    public static <T> T R(Object p0, Object p1) { return null; }
    /** Updater.set(composer, value, setter) as (value, setter, composer): runs the node setter on the current node. */
    public static void V(Object p0, Object p1, Object p2) { d_2.V(p0, p1, p2); }
    /** Updater.set, as V. */
    public static void applyUpdate(Object p0, Object p1, Object p2) { d_2.V(p0, p1, p2); }
    public static <T> T derivedStateOf(Object p0) { return null; }
    /** SideEffect(effect): (effect, composer). */
    public static void installEffect(Object p0, Object p1) { d_2.h(p0, p1); }
    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(Object key1, Object block, Object composer) { x0.d_2.g(key1, block, composer); }
    /** DisposableEffect(key1) { ... }: run by the runtime's own DisposableEffect (x0.d_2.d). */
    public static void disposableEffect(Object key1, Object effect, Object composer) { x0.d_2.d(key1, effect, composer); }
    public static void rememberFunction(Object p0, Object p1) { }
    /** DisposableEffect(key1, effect): updateEffect is the name the popup code calls it by. */
    public static void updateEffect(Object key1, Object effect, Object composer) { x0.d_2.d(key1, effect, composer); }
    /** LaunchedEffect(key1, block): composeNode is the name the popup code calls it by. */
    public static void composeNode(Object key1, Object block, Object composer) { x0.d_2.g(key1, block, composer); }
    public static <T> T rememberState(Object p0, Object p1) { return null; }
    /** Updater.set, as V. */
    public static void set(Object p0, Object p1, Object p2) { d_2.V(p0, p1, p2); }
    /** Updater.set, as V. */
    public static void update(Object p0, Object p1, Object p2) { d_2.V(p0, p1, p2); }
    /** Updater.set, as V. */
    public static void updateNode(Object p0, Object p1, Object p2) { d_2.V(p0, p1, p2); }
    /** StateFlow.collectAsState() as (flow, composer, changed): the runtime's collectAsState from the flow's value. */
    @SuppressWarnings("unchecked")
    public static <T> T collectAsState(Object flow, Object composer, int changed) {
        kotlinx.coroutines.flow.StateFlow f = (kotlinx.coroutines.flow.StateFlow) flow;
        return (T) androidx.compose.runtime.ComposablesKt.collectAsState(f, f.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
    /** CompositionLocalProvider(local provides value, content): content runs in a group with the local provided. */
    public static void a(Object[] provided, Object content, Object composer, int changed) {
        p_2 c = (p_2) composer;
        c.startGroup(-1350970552);
        c.provide(provided[0], provided[1]);
        ((Function2) content).invoke(c, (changed >> 3) & 14);
        c.endGroup();
    }
}
