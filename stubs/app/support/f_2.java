// Stand-in for an unidentified library class under its minified name (R8), known only from app.countdown.SortComparator
// (kind 11), which orders its instances by the comparable field a. Nothing in the tree creates one.
package app.support;

public class f_2 {
    public Comparable a;
}
