// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a renamer name (plain stand-in runtime):
// the annotated text, the selection (a packed TextRange: start in the high 32 bits, end in the low) and the
// composition range (null when no composition is active).
package textinput;

import q1.PairRequest;
import textrange.TextRangeValue;

public class TextValue extends androidx.compose.ui.text.input.TextFieldValue {
    public final PairRequest annotated;
    public final long selection;
    public final TextRangeValue composition;

    public TextValue(String text, long selection, TextRangeValue composition) {
        super(text == null ? "" : text);
        this.annotated = new PairRequest();
        this.annotated.text = getText();
        this.selection = selection;
        this.composition = composition;
    }

    public TextValue(String text) {
        this(text, 0L, null);
    }
}
