/*
 * Base activity that makes the status bar transparent right after the parent's onCreate, then
 * builds a FabConfig over the decor view and passes it with the window to a controller chosen by
 * SDK level, calling e(false) on it. Subclasses call setOnApplyWindowInsets with their root view,
 * which hands that view and a FlutterChannelHandler built with 14 to j2.K_2.l.
 */
package app.zalvalix.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.cache.FabConfig;
import app.flutter.FlutterChannelHandler;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStatusBarActivity extends BaseProgressActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        o9.g0_2.c(getWindow(), false);
        // Colour 0 is fully transparent ARGB, so whatever is drawn behind the status bar shows
        // through.
        getWindow().setStatusBarColor(0);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        FabConfig fabConfig = new FabConfig(decorView);
        // API 35 and above gets j2.z0_2, 30 to 34 gets j2.y0_2, anything older gets j2.x0_2; e.g.
        // SDK 33 takes the middle case.
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller implementation for the running API level.
        (sdkInt >= 35 ? new j2.z0_2(window, fabConfig) : sdkInt >= 30 ? new j2.y0_2(window, fabConfig) : new j2.x0_2(window, fabConfig)).e(false);
    }

    public void setOnApplyWindowInsets(@NotNull View root) {
        // A null root throws here, before any handler is built.
        Intrinsics.checkNotNullParameter(root, "root");
        FlutterChannelHandler eventListener = new FlutterChannelHandler(14);
        WeakHashMap weakHashMap = j2.T_2.a;
        j2.K_2.l(root, eventListener);
    }
}
