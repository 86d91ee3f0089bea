// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): an entry sorted by its int c.
package com.amap.api.col._3nl;

public class l7_2 {
    public int c;
}
