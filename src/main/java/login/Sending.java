package login;

/**
 * The phone login's code step: a code went to the number, which the user is to type;
 * KuGouPhoneLoginViewModel.cancel resets it to Idle (the number step).
 */
public final class Sending extends account.login.coroutines.WaitingStep {
    public static final Sending INSTANCE = new Sending();

    private Sending() {
    }
}
