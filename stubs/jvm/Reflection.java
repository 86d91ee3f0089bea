// Stand-in for kotlin.jvm.internal.Reflection under a renamed member: classOf = getOrCreateKotlinClass.
package jvm;

public class Reflection extends ne.x_2 {
    public static kotlin.reflect.KClass classOf(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
