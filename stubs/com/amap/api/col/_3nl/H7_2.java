// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the map gesture
// detector (GLMapGestrureDetector): its map (a), hover flag (g) and pointer count (k).
package com.amap.api.col._3nl;

public class H7_2 {
    public y5_2 a;
    public boolean g;
    public int k;
}
