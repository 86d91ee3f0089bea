package mars.noviceguide.coroutines;

/**
 * Injector type the Hilt base of the novice guide fragments casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface NoviceGuideFragmentInjector {
}
