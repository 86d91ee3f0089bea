// Stand-in for io.flutter.embedding.engine.FlutterJNI (Flutter embedding, not served): there is no native engine
// library here, so loading it, refreshing the display rate and prefetching fonts do nothing.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterJNI {
    public void loadLibrary(Context context) {
    }

    public void updateRefreshRate() {
    }

    /** Warms the engine's default font manager; without the native engine there is nothing to warm. */
    public void prefetchDefaultFontManager() {
    }
}
