package app.request;

/**
 * Option flags a RequestController is made with.
 */
public final class RequestSettings {
    public final int flags;

    public RequestSettings(int flags) {
        this.flags = flags;
    }
}
