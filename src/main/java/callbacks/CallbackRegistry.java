package callbacks;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A set of one-argument listeners that a composable registers with while it is on screen; its
 * DisposableEffect cleanup (DisposeEffectHandle) takes the listener out again when it leaves.
 * Copy-on-write, so a listener may be removed while the others are being notified.
 */
public final class CallbackRegistry {
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();
}
