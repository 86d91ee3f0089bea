package app.account;

/**
 * Base type of the device binding states; DialogTypeContent and SwitchCollector read a value of it.
 */
public abstract class DeviceState {}
