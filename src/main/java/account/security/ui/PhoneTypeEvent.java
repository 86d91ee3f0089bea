package account.security.ui;

/**
 * The phone row: verify with the bound phone.
 */
public final class PhoneTypeEvent extends SecurityEvent {
    public static final PhoneTypeEvent INSTANCE = new PhoneTypeEvent();
}
