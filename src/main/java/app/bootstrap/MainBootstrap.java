package app.bootstrap;

/**
 * The object the application forces at start (SwitchingProvider case 0). Building it is what makes
 * the component create the device binder, dialog launcher, Bluetooth mediator and location
 * manager first; it holds none of them.
 */
public final class MainBootstrap {
}
