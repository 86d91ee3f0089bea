// Stand-in for kotlin.jvm.internal.Reflection under renamed members: all three = getOrCreateKotlinClass.
package runtime;

public class Reflection extends ne.x_2 {
    public static kotlin.reflect.KClass getKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static kotlin.reflect.KClass kClassOf(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static kotlin.reflect.KClass kotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
