package org.ralsadex.ttvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralsadex.ttvs.example.ExampleService;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * S1: the shared service helper keeps a service alive: init starts the services of the boot scene, and a
 * network change or a configured broadcast starts the services that wait for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TTVSCompactApiTest {
    private static final String WAKE = "org.ralsadex.ttvs.example.WAKE";

    @Test
    public void startsServicesOnBootNetworkChangeAndItsBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        TTVSCompactServiceConfig boot = new TTVSCompactServiceConfig(ExampleService.class.getName(), BootScene.BOOT_COMPLETE);
        TTVSCompactServiceConfig network = new TTVSCompactServiceConfig(ExampleService.class.getName(), BootScene.NETWORK_CHANGE);
        network.setCustomBootScene(WAKE);

        TTVSCompactApi.getInstance().init(app, Collections.singletonList(WAKE), Arrays.asList(boot, network));
        Intent started = shadowApp.getNextStartedService();
        assertNotNull(started);
        assertEquals(ExampleService.class.getName(), started.getComponent().getClassName());
        assertEquals(BootScene.BOOT_COMPLETE, started.getStringExtra(BootScene.EXTRA_BOOT_SCENE));
        ShadowLooper.idleMainLooper();

        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        started = awaitStartedService(shadowApp);
        assertEquals(BootScene.NETWORK_CHANGE, started.getStringExtra(BootScene.EXTRA_BOOT_SCENE));

        app.sendBroadcast(new Intent(WAKE));
        started = awaitStartedService(shadowApp);
        assertEquals(BootScene.NETWORK_CHANGE, started.getStringExtra(BootScene.EXTRA_BROADCAST_BOOT));
    }

    /** The broadcast goes through the helper's worker thread and back to the main thread. */
    private static Intent awaitStartedService(ShadowApplication shadowApp) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowApp.getNextStartedService();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no service started");
    }
}
