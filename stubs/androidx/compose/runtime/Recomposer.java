// Stand-in for androidx.compose.runtime.Recomposer (plain stand-in runtime, issue 5): owns one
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

    public void invalidate() {
        if (pending || disposed) return;
        pending = true;
        handler.post(this::compose);
    }

    public void dispose() {
        disposed = true;
        composer.disposeAll();
    }
}
