// Stand-in for material's RadialViewGroup (package-private in material) under the renamer's name: h() is the
// layout-parameter update it posts to itself after its children change; the concrete group supplies it.
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void h();
}
