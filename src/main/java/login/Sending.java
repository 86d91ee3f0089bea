package login;

/**
 * The phone login's state while a code is being sent; KuGouPhoneLoginViewModel.cancel resets it
 * to Idle.
 */
public final class Sending {
    public static final Sending INSTANCE = new Sending();

    private Sending() {
    }
}
