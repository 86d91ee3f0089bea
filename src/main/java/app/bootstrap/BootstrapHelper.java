package app.bootstrap;

/**
 * Binding 50 of the application component: created with no dependencies and holding no state.
 */
public final class BootstrapHelper {
}
