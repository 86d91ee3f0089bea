// Stand-in for an R8-merged callback interface under an invented name: app.ui.input.CodecViewHolder
// implements it; members are added as their callers join the build.
package app.result;

public interface ResultObserver {
    void onSuccess(Object value);

    void onError(Throwable error);

    void dispatch(app.result.event.ResultEvent event);

}
