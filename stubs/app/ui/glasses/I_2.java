// Stand-in for Compose foundation's InsetsPaddingValues under its minified name (plain stand-in runtime):
// the padding that a set of window insets asks for, remembered per insets value.
package app.ui.glasses;

public class I_2 extends PaddingValues {
    public final f0.h0_2 insets;

    public I_2(f0.h0_2 insets) {
        this.insets = insets;
    }
}
