// Stand-in for Flutter's key-event responder callback (KeyboardManager's onKeyEventHandled) under its R8 name: j(handled).
package com.amap.api.col._3nl;

public interface n3_2 {
    void j(boolean handled);
}
