// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its minified name (plain stand-in
// runtime): OutlinedTextField emits a text field node, which the ComposeView host shows as
// an EditText whose edits call onValueChange, after its prefix (a text such as "+86") if it has one, under its label,
// with its placeholder as hint, its leading and trailing icons (composed as the node's children) on its line, marked
// when isError, and masking what it holds under a PasswordVisualTransformation (w1.t_2).
package u0;

import kotlin.jvm.functions.Function1;

public class v1_2 {
    public v1_2() {}

    /** OutlinedTextField(value: String, onValueChange, modifier, enabled, readOnly, textStyle, label, ...). */
    public static void a(Object value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Object composer, int changed, int changed1, int changed2) {
        emit(value == null ? "" : value.toString(), onValueChange, modifier, composer, prefix, label, placeholder, leadingIcon, trailingIcon,
                isError, visualTransformation);
    }

    /** OutlinedTextField(value: TextFieldValue, ...): shown as a field; edits are not handed on (no TextFieldValue is built). */
    public static void b(Object value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Object composer, int changed, int changed1, int changed2) {
        // TextField(TextFieldValue, onValueChange: (TextFieldValue) -> Unit): the field shows its text, and typed text
        // reaches onValueChange as a TextFieldValue.
        if (value instanceof w1.z_2) {
            emit(((w1.z_2) value).a.a, typed -> onValueChange.invoke(new w1.z_2(6, 0L, String.valueOf(typed))), modifier, composer, null,
                    label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation);
        } else {
            emit(value == null ? "" : String.valueOf(value), onValueChange, modifier, composer, null, label, placeholder, leadingIcon,
                    trailingIcon, isError, visualTransformation);
        }
    }

    /** label and placeholder are texts; the icons are composable lambdas, each composed in a node of its own. */
    static void emit(String text, Function1 onValueChange, Object modifier, Object composer, Object prefix, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation) {
        x0.p_2 c = (x0.p_2) composer;
        h1.G_2 node = c.emitLeaf(modifier);
        node.textField = true;
        node.text = text;
        node.onValueChange = onValueChange;
        node.prefix = prefix == null ? null : prefix.toString();
        node.label = label == null ? null : label.toString();
        node.hint = placeholder == null ? null : placeholder.toString();
        node.isError = isError;
        node.masked = visualTransformation instanceof w1.t_2;
        node.leadingIcon = leadingIcon != null;
        if (leadingIcon != null) c.emitLayout(null, (kotlin.jvm.functions.Function2) leadingIcon);
        if (trailingIcon != null) c.emitLayout(null, (kotlin.jvm.functions.Function2) trailingIcon);
        c.p(true);
    }
}
