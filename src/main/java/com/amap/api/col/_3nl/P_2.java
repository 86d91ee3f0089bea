package com.amap.api.col._3nl;

/**
 * The name is R8's (it put app classes in this package). Here: a Dagger module of the app component
 * (bluetooth and pair modules); they provide through their own factories and hold nothing.
 */
public final class P_2 {
}
