// Stand-in for kotlin.jvm.internal.Reflection under a renamed member: kotlinClass = getOrCreateKotlinClass.
package app.runtime;

public class Reflection extends ne.x_2 {
    public static kotlin.reflect.KClass kotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
