package app.request;

import app.di.RequestClient;

/**
 * Pairs a request client with the settings its requests use.
 */
public final class RequestController {
    public final RequestClient client;
    public final RequestSettings settings;

    public RequestController(RequestClient client, RequestSettings settings) {
        this.client = client;
        this.settings = settings;
    }
}
