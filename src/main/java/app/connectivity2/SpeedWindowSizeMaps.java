/*
 * Builds, once at class load, two int tables that map Speed and WindowSize ordinals to case
 * numbers starting at 1, for switches over those enums. Slots that are never assigned stay 0.
 */
package app.connectivity2;

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;
import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

public abstract class SpeedWindowSizeMaps {
    public static final int[] $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$Speed;
    public static final int[] $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$WindowSize;

    static {
        int[] speedMap = new int[Speed.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining stores.
        try {
            speedMap[Speed.SPEED_180.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            speedMap[Speed.SPEED_220.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            speedMap[Speed.SPEED_240.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            speedMap[Speed.SPEED_260.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            speedMap[Speed.SPEED_300.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$Speed = speedMap;
        // For example, windowSizeMap[WindowSize.SMALL.ordinal()] holds 3, whatever ordinal SMALL
        // has.
        int[] windowSizeMap = new int[WindowSize.values().length];
        try {
            windowSizeMap[WindowSize.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            windowSizeMap[WindowSize.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            windowSizeMap[WindowSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$WindowSize = windowSizeMap;
    }
}
