// Stand-in for androidx.constraintlayout.widget.Group under its minified name (R8): the real class.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class g_2 extends Group {
    public g_2(Context context, AttributeSet attrs) { super(context, attrs); }
}
