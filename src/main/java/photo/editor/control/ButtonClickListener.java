/*
 * Routes a click to the fragment: action 0 calls onProve and every other value calls onCancel;
 * EditorFragment creates one with 0 for its prove button and one with 1 for cancel.
 */
package photo.editor.control;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final EditorFragment fragment;
    public final int action;

    public ButtonClickListener(EditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.onProve();
                return;
            default:
                fragment.onCancel();
                return;
        }
    }
}
