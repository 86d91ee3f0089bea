// Stand-in for androidx.compose.ui.graphics.Canvas under an R8-style name (plain stand-in runtime):
// save/restore and clipRect keep a stack of clip rects; the stand-in host draws no pixels.
package z7;

import java.util.ArrayDeque;

public class z_2 {
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    public float[] clip;

    public z_2() {}

    /** save(). */
    public void i() {
        saved.push(clip == null ? null : clip.clone());
    }

    /** restore(), under the name the border drawing calls it by. */
    public void h() {
        j();
    }

    /** restore(). */
    public void j() {
        clip = saved.isEmpty() ? null : saved.pop();
    }

    /** clipRect(left, top, right, bottom, clipOp). */
    public void T(float left, float top, float right, float bottom, int clipOp) {
        clip = new float[] {left, top, right, bottom};
    }
}
