// Stand-in for dotsindicator's dot drawable under its minified name (R8): a round GradientDrawable.
package hc;

import android.graphics.drawable.GradientDrawable;

public class e_2 extends GradientDrawable {
    public e_2() {
        setShape(GradientDrawable.OVAL);
    }
}
