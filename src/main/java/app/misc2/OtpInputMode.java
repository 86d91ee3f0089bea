package app.misc2;

/**
 * How an OTP session takes its code. OtpSessionState only carries it (as read from its holder); no
 * caller reads a member of it.
 */
public final class OtpInputMode {
}
