// Stand-in for androidx.constraintlayout.widget.ConstraintLayout.LayoutParams under its minified name (R8): the real class.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class g_2 extends ConstraintLayout.LayoutParams {
    public g_2(Context context, AttributeSet attrs) { super(context, attrs); }
}
