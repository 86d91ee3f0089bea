/*
 * Immutable pair of a camera mode and a required maximum bit depth; equality, hashing and the
 * printed form all depend on exactly these two ints.
 */
package app.camera;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal; instances match
        // only when both fields match.
        if (obj instanceof FeatureSettings) {
            FeatureSettings featureSettings = (FeatureSettings) obj;
            if (this.cameraMode == featureSettings.cameraMode && this.requiredMaxBitDepth == featureSettings.requiredMaxBitDepth) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The first field is mixed with the 1000003 multiplier before the second is XORed in, as
        // in ((mode ^ 1000003) * 1000003) ^ depth; int overflow wraps, and equal settings still
        // hash equally.
        return ((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as FeatureSettings{cameraMode=1, requiredMaxBitDepth=10}.
        return StringHelper.appendIntAndGet(new StringBuilder("FeatureSettings{cameraMode=").append(this.cameraMode)
                .append(", requiredMaxBitDepth="), this.requiredMaxBitDepth, "}");
    }
}
