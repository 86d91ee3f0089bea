// Stand-in for com.here.sdk.consent.ConsentEngine (HERE SDK, not served): keeps the user's data-collection reply;
// a request shows no dialog here and leaves the reply as it is.
package com.here.sdk.consent;

import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

public final class ConsentEngine {
    private static Consent.UserReply reply = Consent.UserReply.NOT_HANDLED;

    public ConsentEngine() throws InstantiationErrorException {
        SDKNativeEngine.require();
    }

    public Consent.UserReply getUserConsentState() {
        return reply;
    }

    public void requestUserConsent() {
    }
}
