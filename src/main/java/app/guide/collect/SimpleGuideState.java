package app.guide.collect;

/**
 * Single instance that GuideSimpleFragment reports as its page.
 */
public final class SimpleGuideState extends BindingConstants {
    public static final SimpleGuideState instance = new SimpleGuideState();
}
