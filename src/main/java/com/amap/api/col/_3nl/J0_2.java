package com.amap.api.col._3nl;

/**
 * The name is R8's (it merged several small app classes into this one in this package, told apart
 * by id a): view bindings with a root (b) and one child view or binding (c), and plain pairs such
 * as the feedback photo list (b) with its fragment (c).
 */
public final class J0_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public J0_2(Object b, Object c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
