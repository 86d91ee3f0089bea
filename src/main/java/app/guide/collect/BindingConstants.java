package app.guide.collect;

/**
 * The page states' shared base, under the name the saved and previous state fields use.
 */
public abstract class BindingConstants extends GuideState {
}
