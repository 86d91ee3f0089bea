// Stand-in for Accompanist's AndroidSystemUiController under an invented name (built from the decor view
// and its window): the system-UI controller z7.o, which hands on to androidx.core's insets controller.
package app.stats;

import android.view.View;
import android.view.Window;

public class DecorViewWindow extends z7.o {
    public DecorViewWindow(View decorView, Window window) {
        super(decorView, window);
    }
}
