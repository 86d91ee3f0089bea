// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's LocalContext
// (plain stand-in runtime): ComposeView provides its context under this local.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocal;

public final class LocalContextHolder {
    public static final CompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.b;

    private LocalContextHolder() {
    }
}
