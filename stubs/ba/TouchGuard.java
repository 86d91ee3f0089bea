// Stand-in for Material's package-private DropdownMenuEndIconDelegate (com.google.android.material.textfield)
// under the invented name its R8-merged touch-listener branch uses; Material runs its own listener.
package ba;

public abstract class TouchGuard {
    public long lastTapTime;
    public boolean hasRecentTap;

    public abstract void onTapUp();
}
