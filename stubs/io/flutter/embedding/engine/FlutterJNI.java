// Stand-in for io.flutter.embedding.engine.FlutterJNI (Flutter embedding, not served): there is no native engine
// library here, so loading it and refreshing the display rate do nothing.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterJNI {
    public void loadLibrary(Context context) {
    }

    public void updateRefreshRate() {
    }
}
