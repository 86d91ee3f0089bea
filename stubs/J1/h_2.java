// Stand-in for an unidentified library class under its minified name (R8), known only from app.countdown.SortComparator
// (kind 2), which orders its instances by the int field b. Nothing in the tree creates one.
package J1;

public class h_2 {
    public int b;
}
