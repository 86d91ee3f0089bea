package app.me.screen;

/**
 * Injector type the Hilt base of MeFragment casts its fragment component to. It declares nothing: the
 * injection itself reads app.di.FragmentComponent, which implements this.
 */
public interface FlowWrapper {
}
