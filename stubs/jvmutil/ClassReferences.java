// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name: hands on to the real class.
package jvmutil;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static kotlin.reflect.KClass getKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
