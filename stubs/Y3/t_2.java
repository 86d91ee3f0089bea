// Stand-in for an R8 merged class of navigation-compose under its minified name (plain stand-in runtime):
// the onDispose {} result of two DisposableEffect bodies (kind 0: NavHost handing the lifecycle
// owner to the NavController; kind 1: an animation effect that launched its own coroutine). Both have an
// empty onDispose in the library, so dispose() does nothing.
package Y3;

public final class t_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
