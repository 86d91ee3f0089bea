// Stand-in for kotlin.LazyThreadSafetyMode under its minified name (R8): same constants in the same order.
package Zd;

public enum g_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
