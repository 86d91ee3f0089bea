/*
 * Kind of media shown in a guide step, each tied to the Kotlin class of the resource it uses: a
 * plain int for PNG and a PAGFile for PAG. The companion's from maps a runtime resource object to
 * its kind. The static block builds the entries once and also creates the companion.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity;

import enums.FlowSink;

import entries.TextLines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.libpag.PAGFile;

import kotlin.reflect.KClass;

public enum GuideStepType {
    /**
     * Integer.TYPE is the primitive int class, so resourceClass for PNG names int rather than the
     * boxed Integer.
     */
    PNG(Reflection.getOrCreateKotlinClass(Integer.TYPE)),
    PAG(Reflection.getOrCreateKotlinClass(PAGFile.class));

    private static final TextLines $ENTRIES;

    @NotNull
    public static final Companion Companion;

    @NotNull
    private final KClass resourceClass;

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final GuideStepType from(@NotNull Object resource) {
            // A boxed Integer, which is how an int arrives when passed as Object, gives PNG, and a
            // PAGFile gives PAG. Null or any other type falls through and throws
            // IllegalArgumentException.
            if (resource instanceof Integer) {
                return GuideStepType.PNG;
            }
            if (resource instanceof PAGFile) {
                return GuideStepType.PAG;
            }
            throw new IllegalArgumentException("不支持的资源类型");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        GuideStepType[] guideStepTypeArrValues = values();
        $ENTRIES = FlowSink.enumEntries(guideStepTypeArrValues);
        Companion = new Companion(null);
    }

    GuideStepType(KClass textLine) {
        this.resourceClass = textLine;
    }

    @NotNull
    public static TextLines getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final KClass getResourceClass() {
        return this.resourceClass;
    }
}
