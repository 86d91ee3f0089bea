// Stand-in for the AI data-improvement plan's backend behind rallavan.RallaVanApi, which can't be had: serves
// its delete endpoint on loopback and remembers which accounts asked for their collected data to be deleted.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RallaVanApiServer {
    private static final List<String> deletedAccounts = new ArrayList<>();

    private RallaVanApiServer() {
    }

    /** Starts serving at baseUrl + "rallavan/" (baseUrl: the Retrofit base URL RallaVanViewModel uses, on 127.0.0.1). */
    public static synchronized void start(String baseUrl) throws IOException {
        LoopbackServer.serve(baseUrl + "rallavan/", RallaVanApiServer::handle);
    }

    public static synchronized void reset() {
        deletedAccounts.clear();
    }

    /** The account ids whose collected data was deleted, in order. */
    public static synchronized List<String> deletedAccounts() {
        return new ArrayList<>(deletedAccounts);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String accountId = LoopbackServer.query(exchange, "accountId");
        Map<String, Object> out = new LinkedHashMap<>();
        // The app's client for this base URL (SwitchingProvider case 43) carries no session token: the account id
        // names whose data goes.
        if (path.endsWith("/rallavan/account") && exchange.getRequestMethod().equals("DELETE")
                && accountId != null && !accountId.isEmpty() && !accountId.equals("null")) {
            synchronized (RallaVanApiServer.class) {
                deletedAccounts.add(accountId);
            }
            out.put("error_code", 1000);
            out.put("error_msg", "");
        } else {
            out.put("error_code", 400);
            out.put("error_msg", "bad request");
        }
        out.put("data", null);
        LoopbackServer.sendJson(exchange, 200, out);
    }
}
