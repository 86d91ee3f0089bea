// Stand-in for an event a merged result observer passes on, under an invented name.
package app.result.event;

public class ResultEvent {
    public final Object payload;

    public ResultEvent(Object payload) {
        this.payload = payload;
    }
}
