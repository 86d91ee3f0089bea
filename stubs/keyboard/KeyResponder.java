// Stand-in for io.flutter.embedding.android.KeyboardManager.Responder under an invented name
// (Flutter is not served): handles a key event and answers through the callback.
package keyboard;

import android.view.KeyEvent;

public interface KeyResponder {
    void handleEvent(KeyEvent keyEvent, com.amap.api.col._3nl.n3_2 onKeyEventHandledCallback);
}
