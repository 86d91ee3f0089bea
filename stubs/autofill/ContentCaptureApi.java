// Stand-in for ContentCaptureSessionCompat's API 29 calls (Compose ui coreshims) under an invented name:
// hands on to the platform ContentCaptureSession.
package autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureApi {
    private ContentCaptureApi() {
    }

    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualChildId) {
        return session.newAutofillId(hostId, virtualChildId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }
}
