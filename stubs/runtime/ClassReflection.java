// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name: hands on to the real class.
package runtime;

public final class ClassReflection {
    private ClassReflection() {
    }

    public static kotlin.reflect.KClass kotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
