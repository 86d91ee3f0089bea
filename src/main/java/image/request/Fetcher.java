/*
 * Contract with two getters that return five-argument functions, an update that takes
 * WidgetOptions, and a coroutine-style fetch for a Widget that takes a Continuation.
 */
package image.request;

import kotlin.jvm.functions.Function5;

public interface Fetcher {
    Function5 resultFlow();

    Function5 stateFlow();

    Object update(WidgetOptions options);

    Object fetchAsync(Widget widget, kotlin.coroutines.Continuation continuation);
}
