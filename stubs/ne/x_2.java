// Stand-in for kotlin.jvm.internal.Reflection under its minified name (R8): a = getOrCreateKotlinClass.
package ne;

public class x_2 {
    public static kotlin.reflect.KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
