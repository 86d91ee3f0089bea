/*
 * Static helpers giving a single coroutine context element the default context behaviour. Folding
 * applies the operation once to initial and the element, lookup and removal compare the element's
 * own key with the given key, and plus merges the element into another context.
 */
package app.misc2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContextUtils {

    public static Object fold(kotlin.coroutines.CoroutineContext.Element element, Object initial, me.e_2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, element);
    }

    public static kotlin.coroutines.CoroutineContext.Element getElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns the element only when its key equals key; any other key gives null, because a
        // lone element holds no other entries.
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    public static kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty context; removing any other key returns
        // the element unchanged.
        return Intrinsics.areEqual(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When context is kotlin.coroutines.EmptyCoroutineContext.INSTANCE, element is returned without calling p.
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? element : kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
