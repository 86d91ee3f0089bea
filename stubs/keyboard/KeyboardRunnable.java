// R8 artefact with no library counterpart: a merged Runnable class whose int id selects the body.
// Id 12 (FloatEditorActivity) brings up the soft keyboard for the view.
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardRunnable implements Runnable {
    private final Object target;
    private final int id;

    public KeyboardRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 12) {
            View view = (View) target;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
