// Stand-in for Compose ui's ViewCompositionStrategy under an invented name (plain stand-in runtime).
// fragmentDefault is DisposeOnViewTreeLifecycleDestroyed; the stand-in ComposeView takes any strategy.
package composition;

public final class CompositionStrategy {
    public static final Object fragmentDefault = new Object();
}
