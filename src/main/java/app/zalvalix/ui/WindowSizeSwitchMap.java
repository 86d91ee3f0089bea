/*
 * Fills, once at class load, an int array indexed by WindowSize ordinal so that BIG reads 1,
 * DEFAULT 2, SMALL 3 and any other constant 0; WindowSizeCoroutine switches on raw ordinals
 * instead of this table.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

/**
 * Switch table that maps {@link WindowSize} constants to case indexes.
 */
public abstract class WindowSizeSwitchMap {
    public static final int[] $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$WindowSize;

    static {
        int[] mapping = new int[WindowSize.values().length];
        try {
            // A missing constant's NoSuchFieldError is swallowed, leaving its slot at 0.
            mapping[WindowSize.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindowSize.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindowSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$WindowSize = mapping;
    }
}
