package app.mars.glasses;

/**
 * Injector type the Hilt base of MarsGlassesFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface MarsGlassesFragmentInjector {
}
