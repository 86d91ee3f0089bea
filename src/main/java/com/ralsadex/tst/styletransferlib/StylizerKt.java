/*
 * Holds one private constant, the pixel count 1555200.
 */
package com.ralsadex.tst.styletransferlib;

public final class StylizerKt {
    private static final int BASE_PIXEL_BUDGET = 1555200;
}
