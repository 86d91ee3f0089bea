package app.countdown3;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the loading dialog: the back key is consumed, so only an explicit dismissal
 * closes it.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
