package app.navigation;

/**
 * The account security screen's state that its view model's messages change: the messages flow
 * carries true when sending the verify code failed (VerifyCodeSender), and the screen shows that
 * error while sendCodeFailed is set.
 */
public final class SecurityState {
    public final x0.W_2 sendCodeFailed;

    public SecurityState(x0.W_2 sendCodeFailed) {
        this.sendCodeFailed = sendCodeFailed;
    }

    /** A message from the view model: true marks the verify code as not sent. */
    public final void onMessage(Object message) {
        if (Boolean.TRUE.equals(message)) {
            this.sendCodeFailed.setValue(Boolean.TRUE);
        }
    }
}
