package app.guide.collect;

/**
 * Page state that GuideActivity's back handling tests for.
 */
public final class FinishedState extends BindingConstants {
}
