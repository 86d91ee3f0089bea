// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented name (plain stand-in runtime):
// a brush of one colour (packed ARGB value as the runtime's colours are).
package graphics;

public class GuidePageItem extends Brush {
    public final long value;

    public GuidePageItem(long value) {
        this.value = value;
    }
}
