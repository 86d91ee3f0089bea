package app.ai;

/**
 * Injector type the Hilt base of AiFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface RememberFragmentCallback {
}
