package image.request;

public interface Fetcher {
    me.h_2 resultFlow();

    me.h_2 stateFlow();

    Object update(WidgetOptions options);

    /**
     * This takes a continuation and returns Object, so its result may arrive later instead of
     * directly.
     */
    Object fetchAsync(Widget widget, kotlin.coroutines.Continuation continuation);
}
