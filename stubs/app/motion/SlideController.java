// Stand-in for a library's slide-offset controller under an invented name (R8 merged its end listener into
// app.ui.AnimatorCallbacks kind 4): moves its view by an offset.
package app.motion;

import android.view.View;

public class SlideController {
    public final View view;
    public float offset;

    public SlideController(View view) {
        this.view = view;
    }

    public void applyOffset(float offset) {
        this.offset = offset;
        view.setTranslationY(offset);
    }
}
