package account.security.ui;

/**
 * What a security dialog's row or back button sends to its view model (handleEvent).
 */
public abstract class SecurityEvent {
}
