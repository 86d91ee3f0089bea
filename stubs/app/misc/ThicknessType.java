// Stand-in for an ML Kit model-type constant pair under an invented name (ML Kit is not served).
package app.misc;

public final class ThicknessType {
    private ThicknessType() {}

    public static final Object TYPE_THIN = "thin";
    public static final Object TYPE_THICK = "thick";
}
