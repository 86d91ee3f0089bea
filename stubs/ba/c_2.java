// Stand-in for Material's package-private ClearTextEndIconDelegate (com.google.android.material.textfield)
// under its R8 name: only the members of the R8-merged lambda branches that touch it; Material runs its own.
package ba;

public abstract class c_2 {
    public abstract void t(boolean animate);

    public abstract boolean u();
}
