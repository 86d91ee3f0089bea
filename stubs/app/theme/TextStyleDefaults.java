// Stand-in for the app's Compose typography and a background modifier helper under a renamer name (plain
// stand-in runtime): caption and button text styles (this runtime keeps no style values) and
// withBackground = Modifier.background(color, RectangleShape).
package app.theme;

public final class TextStyleDefaults {
    public static final q1.L_2 captionStyle = new q1.L_2();
    public static final q1.L_2 buttonStyle = new q1.L_2();

    private TextStyleDefaults() {
    }

    public static J0.o withBackground(Object modifier, Object color) {
        return androidx.compose.foundation.a_2.b(modifier, color, Q0.J_2.a);
    }
}
