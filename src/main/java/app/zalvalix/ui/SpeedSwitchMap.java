/*
 * Fills, once at class load, an int array indexed by Speed ordinal: SPEED_180 to SPEED_300 read 1
 * to 5 in the order listed here, and any other constant reads 0.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;

/**
 * Switch table that maps {@link Speed} constants to case indexes.
 */
public abstract class SpeedSwitchMap {
    public static final int[] $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$Speed;

    static {
        int[] mapping = new int[Speed.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time loses only its
            // own slot, which stays 0.
            mapping[Speed.SPEED_180.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Speed.SPEED_220.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Speed.SPEED_240.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Speed.SPEED_260.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Speed.SPEED_300.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$Speed = mapping;
    }
}
