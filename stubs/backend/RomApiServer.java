// Stand-in for the glasses firmware (FOTA) server behind api.RomApi, which can't be had: serves /check_new.php and
// /download_request_new.php (host root, XML replies) on loopback, with the offered firmware kept in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RomApiServer {
    private static String latestFv = "";
    private static String latestTv = "";
    private static String svn = "";
    private static String forceVersions = "";
    private static int fwId = 1;
    private static String fileId = "1";
    private static String checksum = "";
    private static long size = 0L;
    private static String downloadPath = "/firmware.bin";

    private RomApiServer() {
    }

    /** Starts serving at the host root of baseUrl (the app's fotaBaseUrl, a 127.0.0.1 address). */
    public static synchronized void start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        LoopbackServer.serve(uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()) + "/",
                RomApiServer::handle);
    }

    /** Offers firmware fv (target tv) to glasses on any other version; an empty fv offers nothing. */
    public static synchronized void offer(String fv, String tv, String svnName, String needForceUpdateVersions,
                                          String fileChecksum, long fileSize) {
        latestFv = fv;
        latestTv = tv;
        svn = svnName;
        forceVersions = needForceUpdateVersions;
        checksum = fileChecksum;
        size = fileSize;
        fwId++;
        fileId = String.valueOf(fwId);
        downloadPath = "/firmware/" + fv + ".bin";
    }

    /** Offers nothing. */
    public static synchronized void reset() {
        offer("", "", "", "", "", 0L);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(new String(LoopbackServer.readBytes(exchange), StandardCharsets.UTF_8));
        String fv = form.getOrDefault("fv", "");
        synchronized (RomApiServer.class) {
            switch (path) {
                case "/check_new.php":
                    if (latestFv.isEmpty() || latestFv.equals(fv)) {
                        send(exchange, 204, "");
                    } else {
                        send(exchange, 200, updateXml(fv));
                    }
                    return;
                case "/download_request_new.php":
                    if (latestFv.isEmpty() || !String.valueOf(fwId).equals(form.get("fw_id"))) {
                        send(exchange, 404, "");
                    } else {
                        send(exchange, 200, "<GOTU><FILE_LIST><FILE><FILE_ID>" + fileId + "</FILE_ID><DOWNLOAD_URL>"
                                + downloadPath + "</DOWNLOAD_URL></FILE></FILE_LIST><SLAVE_LIST><SLAVE>"
                                + exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort()
                                + "</SLAVE></SLAVE_LIST></GOTU>");
                    }
                    return;
                default:
                    send(exchange, 404, "");
            }
        }
    }

    private static String updateXml(String fv) {
        return "<GOTU><CUREF></CUREF><ENCODING_ERROR></ENCODING_ERROR>"
                + "<VERSION><TYPE>FOTA</TYPE><FV>" + latestFv + "</FV><TV>" + latestTv + "</TV><SVN>" + svn + "</SVN>"
                + "<RELEASE_INFO><need_force_update_versions>" + forceVersions + "</need_force_update_versions></RELEASE_INFO>"
                + "</VERSION><FIRMWARE><FW_ID>" + fwId + "</FW_ID><FILESET_COUNT>1</FILESET_COUNT><FILESET><FILE>"
                + "<FILENAME>" + latestFv + ".bin</FILENAME><FILE_ID>" + fileId + "</FILE_ID><SIZE>" + size + "</SIZE>"
                + "<CHECKSUM>" + checksum + "</CHECKSUM><FILE_VERSION>" + latestFv + "</FILE_VERSION><INDEX>0</INDEX>"
                + "</FILE></FILESET></FIRMWARE><SPOP_LIST><SPOP_NB>0</SPOP_NB></SPOP_LIST><UPDATE_DESC></UPDATE_DESC></GOTU>";
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
