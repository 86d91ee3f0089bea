// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name: hands on to the real class.
package app.reflect;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static kotlin.reflect.KClass of(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
