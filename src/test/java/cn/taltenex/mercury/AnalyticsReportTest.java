package cn.taltenex.mercury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import backend.ReportApiServer;
import com.google.gson.JsonObject;
import com.taltenex.analytics.AnalyticsEvent;
import com.taltenex.analytics.AnalyticsManager;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** S8: an event the app logs with consent is queued, then uploaded in a bulk report to the report backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsReportTest {
    /** The suite's backend (-Dmercury.backend), put back after each test: later tests serve and call there. */
    private final String suiteBackend = System.getProperty("mercury.backend");

    @After
    public void clearBackend() {
        if (suiteBackend == null) System.clearProperty("mercury.backend"); else System.setProperty("mercury.backend", suiteBackend);
    }

    private static String freeBackend() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            String backend = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            System.setProperty("mercury.backend", backend);
            return backend;
        }
    }

    private static List<JsonObject> awaitEvents() throws Exception {
        List<JsonObject> events = Collections.emptyList();
        for (int i = 0; i < 300 && events.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            events = ReportApiServer.events();
        }
        return events;
    }

    @Test
    public void loggedEventIsUploaded() throws Exception {
        String backend = freeBackend();
        ReportApiServer.start(backend + "report/");
        ReportApiServer.reset();

        AnalyticsManager manager = new AnalyticsManager(true, false, true, "did-1");
        manager.setUserAuthorized(true);
        manager.logEvent(new AnalyticsEvent("3A874D9709", null,
                Collections.singletonMap("pageName", "home"), 0L, false, 10, null));

        List<JsonObject> events = awaitEvents();
        System.out.println("reported: " + events + " encrypted bulks: " + ReportApiServer.encryptedBulks().size());
        assertEquals(1, events.size());
        assertTrue(events.get(0).toString().contains("3A874D9709"));
        assertTrue(events.get(0).toString().contains("home"));
    }

    /** An upload that fails (no backend yet) keeps the event queued; the next upload sends it. */
    @Test
    public void failedUploadKeepsTheEventQueued() throws Exception {
        String backend = freeBackend();
        ReportApiServer.reset();
        AnalyticsManager manager = new AnalyticsManager(true, false, true, "did-2");
        manager.setUserAuthorized(true);
        manager.logEvent(new AnalyticsEvent("3EF602A6B2", null,
                Collections.singletonMap("pageName", "gallery"), 0L, false, 10, null));
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        ReportApiServer.start(backend + "report/");
        manager.upload();
        List<JsonObject> events = awaitEvents();
        assertEquals(1, events.size());
        assertTrue(events.get(0).toString().contains("gallery"));
    }
}
