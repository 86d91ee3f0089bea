package app.misc2;

/**
 * Where an OTP session's code comes from. OtpSessionState only carries it (as read from its holder);
 * no caller reads a member of it.
 */
public final class OtpSourceInfo {
}
