// Stand-in for Compose's pointerInteropFilter onTouchEvent lambda type under an invented name: takes a
// MotionEvent, answers whether it was consumed.
package touch;

import android.view.MotionEvent;

public interface TouchHandler extends kotlin.jvm.functions.Function1<MotionEvent, Boolean> {
}
