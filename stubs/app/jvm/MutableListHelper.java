// Stand-in for kotlin.jvm.internal.TypeIntrinsics under a renamed name: hands on to the real class.
package app.jvm;

public final class MutableListHelper {
    private MutableListHelper() {
    }

    // beforeCheckcastToFunctionOfArity(obj, arity)
    public static Object checkArity(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
