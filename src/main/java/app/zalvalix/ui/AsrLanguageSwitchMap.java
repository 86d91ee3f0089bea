/*
 * Fills, once at class load, an int array indexed by Asrlanguage ordinal so that zh reads 1, en
 * reads 2 and any other constant reads 0.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.model.local.entity.Asrlanguage;

/**
 * Switch table that maps {@link Asrlanguage} constants to case indexes.
 */
public abstract class AsrLanguageSwitchMap {
    public static final int[] $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$Asrlanguage;

    static {
        int[] mapping = new int[Asrlanguage.values().length];
        try {
            // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
            // keeps 0.
            mapping[Asrlanguage.zh.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Asrlanguage.en.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$zalvalix$model$local$entity$Asrlanguage = mapping;
    }
}
