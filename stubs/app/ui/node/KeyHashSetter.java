// The ComposeUiNode key hash setter (plain stand-in runtime), handing on to h1.h_2 (setter 3).
package app.ui.node;

public class KeyHashSetter extends h1.h_2 {
    public KeyHashSetter() {
        super(3);
    }
}
