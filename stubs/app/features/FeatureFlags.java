// Stand-in for ML Kit's model-flavour check under an invented name (ML Kit is not served): the thick
// (bundled) model is used only when its classes are on the class path.
package app.features;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static boolean useThickModel() {
        try {
            Class.forName("com.google.mlkit.vision.segmentation.subject.internal.SubjectSegmenterRegistrar");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
