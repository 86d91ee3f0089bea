// R8 artefact (a top-level composable R8 moved into a class under a minified name), written from its
// restart block app.di.DeferredComposable (id 1): a(enabled, content) composes content only while enabled.
package android.support.v4.media;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean enabled, Function2 content, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(1613214734);
        if (enabled) {
            content.invoke(composerImpl, Integer.valueOf(changed >> 3 & 0xe));
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new app.di.DeferredComposable(enabled, content, changed, 1);
        }
    }
}
