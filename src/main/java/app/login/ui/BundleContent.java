package app.login.ui;

import account.login.coroutines.LoginType;

/**
 * The events the phone login screen receives from KuGouPhoneLoginViewModel's prompts flow. Msg is
 * the one the screen acts on: it marks the login as verified (VerifiedFlagSetter, which takes the
 * event as a LoginType).
 */
public abstract class BundleContent extends LoginType {
    public BundleContent(String name) {
        super(name);
    }

    /** A message event; name is what LoginType keeps for it. */
    public static final class Msg extends BundleContent {
        public Msg(String name) {
            super(name);
        }
    }
}
