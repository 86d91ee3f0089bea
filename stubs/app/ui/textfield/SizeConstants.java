// Stand-in for Compose foundation's text cursor constants (plain stand-in runtime) under an invented name:
// the cursor's stroke width in dp (DefaultCursorThickness).
package app.ui.textfield;

public final class SizeConstants {
    public static final float Size = 2f;

    private SizeConstants() {
    }
}
