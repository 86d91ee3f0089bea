package app.appdetail;

/**
 * Injector type the Hilt base of the app detail fragments casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface LocationStreamController {
}
