// Stand-in for androidx.compose.runtime.Recomposer (plain stand-in runtime): owns one
// composition (a root content lambda and its x0.ComposerImpl), runs it, and runs it again on the
// main thread when a state it read changes. After each pass it calls the host's onComposed.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function2;

public class Recomposer {
    private static final ThreadLocal<Recomposer> CURRENT = new ThreadLocal<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final ComposerImpl composer = new app.compose.runtime.SlotComposerImpl(this);
    private Function2 content;
    private Runnable onComposed;
    private boolean pending;
    private boolean disposed;

    private final x0.EffectContext effectContext = new x0.EffectContext();

    /** getEffectCoroutineContext (h is the minified name): the main dispatcher. */
    public coroutine.context.i_2 h() {
        return effectContext;
    }

    /** Runs block with this recomposer as the reader, so states it reads invalidate this one. */
    public static <T> T observeReads(Recomposer reader, kotlin.jvm.functions.Function0<T> block) {
        Recomposer prev = CURRENT.get();
        CURRENT.set(reader);
        try {
            return block.invoke();
        } finally {
            CURRENT.set(prev);
        }
    }

    public static Recomposer current() {
        return CURRENT.get();
    }

    public void setContent(Function2 content, Runnable onComposed) {
        this.content = content;
        this.onComposed = onComposed;
        compose();
    }

    public void compose() {
        pending = false;
        if (disposed || content == null) return;
        Recomposer prev = CURRENT.get();
        CURRENT.set(this);
        try {
            composer.composeRoot(content);
        } finally {
            CURRENT.set(prev);
        }
        composer.runSideEffects();
        if (onComposed != null) onComposed.run();
    }

    /**
     * Runs the composition again at the next frame: after the main thread's work queued by then (as Compose's frame
     * comes after the dispatches pending on the main thread), so a flow written beside the state reaches its collector
     * (collectAsState) before the pass.
     */
    public void invalidate() {
        if (pending || disposed) return;
        pending = true;
        handler.post(() -> handler.post(this::compose));
    }

    public void dispose() {
        disposed = true;
        composer.disposeAll();
    }
}
