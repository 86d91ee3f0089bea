// Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat (Compose ui) under an
// invented name: the platform session and the view it reports for.
package autofill;

public class CaptureSessionHolder {
    public final android.view.contentcapture.ContentCaptureSession session;
    public final android.view.View view;

    public CaptureSessionHolder(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
