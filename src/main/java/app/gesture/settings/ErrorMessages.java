package app.gesture.settings;

/**
 * Injector type the Hilt base of the gesture settings fragments casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface ErrorMessages {
}
