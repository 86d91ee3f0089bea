package app.misc2;

/**
 * Helpers for a context holding only element, whose key decides getElement and minusKey.
 */
public abstract class CoroutineContextUtils {

    public static Object fold(de.g_2 element, Object initial, me.e_2 operation) {
        ne.k_2.f(operation, "operation");
        return operation.invoke(initial, element);
    }

    public static de.g_2 getElement(de.g_2 element, de.h_2 key) {
        ne.k_2.f(key, "key");
        return ne.k_2.a(element.getKey(), key) ? element : null;
    }

    public static de.i_2 minusKey(de.g_2 element, de.h_2 key) {
        ne.k_2.f(key, "key");
        return ne.k_2.a(element.getKey(), key) ? de.j_2.a : element;
    }

    public static de.i_2 plus(de.g_2 element, de.i_2 context) {
        ne.k_2.f(context, "context");
        // When context is de.j_2.a, element is returned without calling p.
        return context == de.j_2.a ? element : ((de.i_2)context.p(element, de.b_2.c));
    }
}
