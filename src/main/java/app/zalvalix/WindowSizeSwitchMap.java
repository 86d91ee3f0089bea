/*
 * Filled once at class load: BIG, DEFAULT and SMALL map to 1, 2 and 3 at their ordinals, and any
 * other slot stays 0.
 */
package app.zalvalix;

import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

/**
 * WindowSize 枚举序号到 switch 分支编号的映射。
 */
public abstract class WindowSizeSwitchMap {
    public static final int[] $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$WindowSize;

    static {
        int[] ordinals = new int[WindowSize.values().length];
        // Each NoSuchFieldError is caught, so a WindowSize lacking that constant still loads and
        // leaves its slot at 0.
        try {
            ordinals[WindowSize.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WindowSize.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WindowSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$WindowSize = ordinals;
    }
}
