// Stand-in for androidx.compose.ui.text.TextStyle.copy$default under an invented name (plain stand-in runtime):
// copy(style, color, fontSize, ..., mask) hands on to the stand-in runtime's copy (q1.L_2.a).
package typography;

public final class TextStyles {
    private TextStyles() {
    }

    public static q1.L_2 copy(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, int textAlign, long lineHeight, Object p8, Object p9, int mask) {
        return q1.L_2.a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, p8, p9, mask);
    }
}
