// Stand-in for material's com.google.android.material.carousel.KeylineState.Keyline (package-private there) in
// the package of the app's carousel classes: one keyline of a carousel's keyline state, its mask, location and
// offset, the masked item size and whether it is focal or an anchor.
package app.carousel;

public final class Keyline {
    public final float loc;
    public final float locOffset;
    public final float mask;
    public final float maskedItemSize;
    public final boolean isFocal;
    public final boolean isAnchor;
    public final float cutoff;

    public Keyline(float loc, float locOffset, float mask, float maskedItemSize, boolean isFocal, float cutoff, boolean isAnchor) {
        this.loc = loc;
        this.locOffset = locOffset;
        this.mask = mask;
        this.maskedItemSize = maskedItemSize;
        this.isFocal = isFocal;
        this.cutoff = cutoff;
        this.isAnchor = isAnchor;
    }
}
