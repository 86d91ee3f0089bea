package app.account;

/**
 * The binding state while the connected glasses still belong to an old account, under the name
 * DialogTypeContent reads: BoundState, the state the glasses' different_user moves the binder to,
 * is this state (the legacy_account_glasses dialog stays open while the device state is one).
 */
public abstract class LegacyAccountState extends DeviceState {
}
