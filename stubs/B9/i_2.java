// Stand-in for Material's private StateSettlingTracker (bottom/side sheet behaviours) under its R8 name:
// only the members of the R8-merged settle-runnable branch; Material runs its own tracker.
package B9;

public abstract class i_2 {
    public boolean b;
    public int c;
    public Object e;

    public abstract void c(int state);
}
