package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.alive.ForegroundCoreService;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

/**
 * A10: while the glasses are connected, OnConnected (as the app's DI builds it) keeps ForegroundCoreService running
 * in the foreground with its notification; when the connection ends, it stops the service again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class KeepAliveServiceTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void connectedGlassesKeepAForegroundServiceWithItsNotification() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ((AppComponentImpl) app.generatedComponent()).onConnected.get();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.clearStartedServices();

        setState(ConnectStateMachine.State.Connected.INSTANCE);
        Intent started = shadowApp.getNextStartedService();
        // Other services may start meanwhile (AMap's location service, which a location client binds).
        while (started != null && !ForegroundCoreService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowApp.getNextStartedService();
        }
        assertNotNull("a service started on connect", started);
        assertEquals(ForegroundCoreService.class.getName(), started.getComponent().getClassName());
        // The system runs the started service: it goes to the foreground with its notification.
        ServiceController<ForegroundCoreService> service =
                Robolectric.buildService(ForegroundCoreService.class, started).create().startCommand(0, 1);
        ShadowService shadowService = shadowOf(service.get());
        Notification notification = shadowService.getLastForegroundNotification();
        assertNotNull("foreground notification", notification);
        assertEquals(101, shadowService.getLastForegroundNotificationId());

        // The connection is app-wide: it goes back to Idle, which also leaves it so for the tests after this one.
        setState(ConnectStateMachine.State.Idle.INSTANCE);
        Intent stopped = shadowApp.getNextStoppedService();
        assertNotNull("the service stopped when the connection ended", stopped);
        assertEquals(ForegroundCoreService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        assertTrue(shadowService.isForegroundStopped());
    }

    /** Sets the connection state; OnConnected's sync after a connect spaces its messages over about 2.4 s. */
    private static void setState(ConnectStateMachine.State state) {
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(state);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
