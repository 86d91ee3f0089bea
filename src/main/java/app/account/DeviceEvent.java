package app.account;

/**
 * Base type of the binding state machine's side effects; DeviceBindTransitionLogger acts on them.
 */
public abstract class DeviceEvent {}
