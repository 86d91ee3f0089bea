// Stand-in for Compose foundation-layout's Arrangement (f0.k_2) under the renaming pass's other package:
// c = Arrangement.Top, the same object as f0.k_2.c.
package app.ui.glasses;

public class k_2 {
    public static final f0.d_2 c = f0.k_2.c;
}
