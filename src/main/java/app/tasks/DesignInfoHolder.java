/*
 * Keeps the Kotlin property reference and the shared key behind a delegated designInfoProvider
 * extension property on SemanticsPropertyReceiver. applyDesignInfo hands a receiver and a
 * SceneType value to that key.
 */
package app.tasks;

import semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class DesignInfoHolder {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created once with the name DesignInfoProvider and shared by every applyDesignInfo call.
     */
    public static final o1.t_2 designInfoKey;

    static {
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DesignInfoHolder.class, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", 1))};
        designInfoKey = new o1.t_2("DesignInfoProvider");
    }

    public static final void applyDesignInfo(SemanticsPropertyReceiver receiver, SceneType provider) {
        KProperty property = DesignInfoHolder.$$delegatedProperties[0];
        DesignInfoHolder.designInfoKey.a(receiver, provider);
    }
}
