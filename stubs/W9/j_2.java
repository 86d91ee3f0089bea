// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (Material) under its minified name: the
// real class (a shape with square corners unless built otherwise).
package W9;

import com.google.android.material.shape.ShapeAppearanceModel;

public class j_2 extends ShapeAppearanceModel {
    public j_2() {
        super();
    }
}
