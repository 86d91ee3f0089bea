// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name: the real class reference,
// seen through the kt.jvm.ClassRef interface.
package kt.jvm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef get(Class jClass) {
        Object real = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
        return (ClassRef) Proxy.newProxyInstance(ClassRef.class.getClassLoader(), new Class[]{ClassRef.class}, (proxy, method, args) -> {
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
