// Stand-in for Material's package-private DropdownMenuEndIconDelegate (com.google.android.material.textfield)
// under its R8 name: only the members of the R8-merged lambda branches that touch it; Material runs its own.
package ba;

import android.widget.AutoCompleteTextView;

public abstract class h_2 {
    public AutoCompleteTextView h;
    public boolean l;
    public boolean m;

    public abstract void q();

    public abstract void t(boolean checked);
}
