// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): a holder of one value, b.
package com.amap.api.col._3nl;

public final class x4_2 {
    public final int a;
    public Object b;

    public x4_2(int kind) {
        this.a = kind;
    }
}
