/*
 * Assigns distinct int codes 0 to 6 to gallery page types, with the five fragments first.
 */
package cn.taltenex.mercury.gallery.utils;

import org.jetbrains.annotations.NotNull;

/**
 * 页面常量类
 */
public final class PageConstants {
    @NotNull
    public static final PageConstants INSTANCE = new PageConstants();

    private PageConstants() {}

    // 页面类型常量
    public static final int ALL_FRAGMENT = 0;
    public static final int PIC_FRAGMENT = 1;
    public static final int VID_FRAGMENT = 2;
    public static final int FAV_FRAGMENT = 3;
    public static final int ALB_FRAGMENT = 4;

    /**
     * The two mixed types continue the same numbering, so every code here stays unique.
     */
    public static final int MIX_SHOT = 5;

    public static final int MIX_RECORD = 6;
}
