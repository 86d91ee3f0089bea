package app.di;

/**
 * The client a RequestController sends through; kind selects which one.
 */
public final class RequestClient {
    public final int kind;

    public RequestClient(int kind) {
        this.kind = kind;
    }
}
