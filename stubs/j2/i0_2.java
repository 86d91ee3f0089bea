// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback under its minified name (R8): the real class.
package j2;

import androidx.core.view.WindowInsetsAnimationCompat;

public abstract class i0_2 extends WindowInsetsAnimationCompat.Callback {
    public i0_2(int dispatchMode) { super(dispatchMode); }
}
