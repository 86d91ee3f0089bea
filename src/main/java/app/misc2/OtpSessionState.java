/*
 * Immutable snapshot that copies seven fields from a GuideBinding when constructed. Each field is
 * cast to its declared type, so a field holding another type throws ClassCastException here, while
 * null values are copied as null.
 */
package app.misc2;

import app.camera.GuideBinding;

public final class OtpSessionState {

    public final Long expiresAt;
    public final OtpInputMode inputMode;
    public final OtpSourceInfo source;
    public final Integer width;
    public final Integer height;
    public final Integer padding;
    public final Integer spacing;

    public OtpSessionState(GuideBinding guideHolder) {
        this.expiresAt = (Long) guideHolder.expiresAt;
        this.inputMode = (OtpInputMode) guideHolder.inputMode;
        this.source = (OtpSourceInfo) guideHolder.source;
        this.width = (Integer) guideHolder.width;
        this.height = (Integer) guideHolder.height;
        this.padding = (Integer) guideHolder.padding;
        this.spacing = (Integer) guideHolder.spacing;
    }
}
