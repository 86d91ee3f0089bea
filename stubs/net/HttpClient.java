// Stand-in for the AMap SDK's network client base (obfuscated in the served navi jar) under the
// renamer's name: checks a request before it is sent.
package net;

import app.stats.SearchException;
import app.stats.SearchRequest;

public class HttpClient {
    protected HttpClient() {}

    /** A request needs an http(s) url. */
    public static void checkRequest(SearchRequest request) throws SearchException {
        if (request == null) throw new SearchException("request is null");
        if (request.url == null || !(request.url.startsWith("http://") || request.url.startsWith("https://"))) {
            throw new SearchException("invalid request url: " + request.url);
        }
    }
}
