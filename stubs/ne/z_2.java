// Stand-in for kotlin.jvm.internal.TypeIntrinsics under its minified name (R8): hands on to the real class.
package ne;

import kotlin.jvm.internal.TypeIntrinsics;

public class z_2 {
    public static java.util.Collection a(Object obj) {
        return TypeIntrinsics.asMutableCollection(obj);
    }

    public static Object d(int arity, Object obj) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }

    public static boolean e(int arity, Object obj) {
        return TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
