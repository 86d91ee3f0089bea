// Stand-in for com.here.sdk.consent.Consent (HERE SDK, not served).
package com.here.sdk.consent;

public final class Consent {
    public enum UserReply { GRANTED, DENIED, NOT_HANDLED }
}
