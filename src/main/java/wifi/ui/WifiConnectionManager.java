/*
 * Holds process-wide Wi-Fi connection state: two optional coroutine jobs, a lazily created
 * instance from WifiManagerFactory, and a state flow that starts at null and is also wrapped as a
 * ReadOnlyStateFlow. Loading the class also starts a background collection of BleRequestPipeline
 * observations on the default dispatcher, handled by a PayloadCommandHandler.
 */
package wifi.ui;

import android.app.Activity;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import app.device.flow.FlowCollection;
import app.device.flow.FlowSource;
import app.device.flow.MutableStateFlow2;
import app.device.flow.ReadOnlyStateFlow;
import app.misc2.LazyModesKt;
import app.nav.ActivityStack;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;
import coroutine.launch.CoroutineJob;
import coroutine.launch.CoroutineLauncher;
import coroutine.launch.DisposableJob;
import kotlin.Lazy;

import java.util.Iterator;

public final class WifiConnectionManager {
    /**
     * Either job may be null; closeWifiScreens cancels whichever is set.
     */
    public static CoroutineJob primaryJob;
    public static CoroutineJob secondaryJob;
    public static final Lazy lazyInstance = LazyModesKt.createLazy(WifiManagerFactory.INSTANCE);
    public static final MutableStateFlow2 mutableState = FlowBuilders.createMutable(null);
    public static final ReadOnlyStateFlow state = new ReadOnlyStateFlow(WifiConnectionManager.mutableState);

    static {
        // Runs once, when the class is first used, so the pipeline collection begins the first
        // time any member here is touched.
        FlowBuilders.launchIn(new CollectJob(7, new FlowCollection(new FlowSource(BleRequestPipeline.INSTANCE.observe(), 7), 10), new PayloadCommandHandler(2, null)), CoroutineLauncher.getDefaultDispatcher());
    }

    public static final void closeWifiScreens() {
        // The jobs are cancelled if present but the fields keep their references, so a later call
        // cancels the same jobs again.
        DisposableJob job = WifiConnectionManager.primaryJob;
        if(job != null) {
            job.cancel(null);
        }

        DisposableJob otherJob = WifiConnectionManager.secondaryJob;
        if(otherJob != null) {
            otherJob.cancel(null);
        }

        Iterator iterator = ActivityStack.INSTANCE.getActivities().iterator();
        while(iterator.hasNext()) {
            Activity activity = (Activity)iterator.next();
            // Only activities whose class is exactly GlobalWifiActivity are finished, and passing
            // 0 for both animations turns off the closing transition.
            if(activity.getClass().equals(GlobalWifiActivity.class)) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
