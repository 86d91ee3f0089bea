// Stand-in for the AMap SDK's request sender (obfuscated in the served navi jar) under the renamer's
// name: sends the request over HttpURLConnection (POST when it has a body) and returns the response
// as the SDK's response holder (app.relay.BrightnessBinding in that role).
package app.stats;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.relay.BrightnessBinding;

public class RequestExecutor {
    public RequestExecutor() {}

    public BrightnessBinding dispatch(SearchRequest request) throws SearchException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.timeoutMillis);
            connection.setReadTimeout(request.timeoutMillis);
            for (Map.Entry<String, String> h : request.headers.entrySet()) {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            if (request.body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new SearchException("http " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) body.write(buf, 0, n);
            }
            Map<String, List<String>> headers = new LinkedHashMap<>(connection.getHeaderFields());
            return new BrightnessBinding(body.toByteArray(), headers);
        } catch (SearchException e) {
            throw e;
        } catch (Exception e) {
            throw new SearchException("request failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
