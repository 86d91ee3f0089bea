// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): a static switch the app clears before creating a location client.
package com.amap.api.col._3nl;

public final class u4_2 {
    public static boolean j;
}
