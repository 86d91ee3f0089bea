// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt under its minified name (plain stand-in
// runtime): BasicTextField over a TextFieldValue (w1.z_2) emits a text field node, which the
// ComposeView host shows as an EditText; each edit hands onValueChange a new TextFieldValue with the
// cursor at the end of the edited text. A decorationBox is composed around the inner field, as Compose does.
package m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class g_2 {
    public g_2() {}

    /**
     * BasicTextField(value: TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
     * onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults).
     */
    public static void b(w1.z_2 value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        final String text = value == null || value.getText() == null ? "" : value.getText();
        final Function1 callback = onValueChange instanceof Function1 && enabled && !readOnly ? (Function1) onValueChange : null;
        Function2 innerTextField = (c, ch) -> {
            x0.p_2 composerImpl = (x0.p_2) c;
            h1.G_2 node = composerImpl.emitLeaf(modifier);
            node.textField = true;
            node.text = text;
            node.onValueChange = callback == null ? null : (Function1) edited -> {
                String s = edited == null ? "" : edited.toString();
                return callback.invoke(new w1.z_2(0, o9.t5_2.a(s.length(), s.length()), s));
            };
            composerImpl.p(true);
            return Unit.INSTANCE;
        };
        if (decorationBox instanceof Function3) {
            ((Function3) decorationBox).invoke(innerTextField, composer, Integer.valueOf(0));
        } else {
            innerTextField.invoke(composer, Integer.valueOf(0));
        }
    }
}
