// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name: hands on to the real class.
package runtime;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static kotlin.reflect.KClass kotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
