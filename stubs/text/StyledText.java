// Stand-in for androidx.compose.ui.text.AnnotatedString (Compose ui-text) under an invented name: equal when
// the text is equal; prints as its text.
package text;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
