// Stand-in for the AMap SDK's network request (obfuscated in the served navi jar) under the renamer's
// name: url, headers and body, plus the degrade strategy and attempt count the sender sets.
package app.stats;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchRequest {
    public String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public byte[] body;
    public int timeoutMillis = 20000;
    public DegradeStrategy strategy;
    public int attempts;

    public SearchRequest(String url) {
        this.url = url;
    }
}
