// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class, here boxed) under an invented name (plain
// stand-in runtime): value 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package style;

public final class TextOptions {
    public final int value;

    public TextOptions(int value) {
        this.value = value;
    }
}
