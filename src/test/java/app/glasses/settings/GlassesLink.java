package app.glasses.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MessageKt;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import standin.glasses.GlassesStandIn;

/**
 * Test wiring of the glasses link: what the phone sends (BleResponsePipeline) reaches the glasses stand-in as
 * BleClient writes it (Gson JSON); their answers come back as BleClient reads them (the request class of their
 * uri, with their address) on BleRequestPipeline. Use the stand-in under its own lock.
 */
public final class GlassesLink implements AutoCloseable {
    public final GlassesStandIn glasses = new GlassesStandIn();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    public GlassesLink() {
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            String json = new Gson().toJson(response);
            java.util.List<String> replies;
            synchronized (glasses) {
                replies = glasses.onMessage(json);
            }
            for (int i = 0; i < replies.size(); i++) {
                if (i > 0 && replies.get(i - 1).contains("connect_detailed_state") || replies.get(i).contains("\"hotspot_info\"")) {
                    mainTurns();
                }
                push(replies.get(i));
            }
            return Unit.INSTANCE;
        }), scope);
    }

    /**
     * Lets the app take a Wi-Fi connect state of the glasses (connecting, then the outcome of their attempt, which the
     * glasses report as their attempt goes on, not at once) before their next answer: the app keeps it in a StateFlow,
     * where the next state would overwrite it before its collector on the main thread runs; and the address of the LAN
     * server the glasses start when asked (enable_lan), which the app listens for only after asking, while the glasses
     * need a while to start it. Waits until the main looper
     * has run what the last push posted, then for further turns of the test's waiting loop, in which what the app's
     * background collector handed to the main thread runs.
     */
    private static void mainTurns() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        try {
            for (int turn = 0; turn < 2; turn++) {
                java.util.concurrent.CountDownLatch ran = new java.util.concurrent.CountDownLatch(1);
                new android.os.Handler(Looper.getMainLooper()).post(ran::countDown);
                ran.await(5, java.util.concurrent.TimeUnit.SECONDS);
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends one message of the glasses (a ble.request.* JSON text) to the phone. */
    public void push(String reply) {
        String uri = JsonParser.parseString(reply).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(reply,
                JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
    }

    /** True when the phone sent a message whose JSON text contains every part. */
    public boolean sent(String... parts) {
        synchronized (glasses) {
            return glasses.received.stream().anyMatch(m -> java.util.Arrays.stream(parts).allMatch(m::contains));
        }
    }

    /** Runs the main looper (10 ms of its clock a turn) until the condition holds (at most 30 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Ends a screen the test opened: its view models are cleared and their collectors let go of the pipelines. */
    public static void finish(org.robolectric.android.controller.ActivityController<?> screen) {
        androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) screen.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            screen.pause();
        }
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            screen.stop();
        }
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view under the given row of a shown settings list (the row's clickable part, or the view itself) and
     * returns the page the app then shows in the screen's page container (container_view, or the given one).
     */
    public static androidx.fragment.app.Fragment tapRow(androidx.fragment.app.FragmentActivity activity, int rowId, int clickId,
                                                        int containerId) {
        android.view.View row = activity.findViewById(rowId);
        android.view.View target = clickId == 0 ? row : row.findViewById(clickId);
        if (!tap(target)) {
            throw new AssertionError("row " + activity.getResources().getResourceEntryName(rowId) + " takes no tap");
        }
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Taps a view as a finger does (cn.taltenex.mercury.ScreenViews.tap); true once it took the tap. */
    public static boolean tap(android.view.View view) {
        cn.taltenex.mercury.ScreenViews.tap(view);
        return true;
    }

    /** Taps the option at the position in the option list (ItemListDialog) the screen shows last. */
    public static void pickOption(int position) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(dialog instanceof app.dialog2.ItemListDialog)) {
            throw new AssertionError("no option list is shown: " + dialog);
        }
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.side_list);
        cn.taltenex.mercury.ScreenViews.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, "the option list lays out");
        tap(((app.glasses.ui2.TextLine) list.findViewHolderForAdapterPosition(position)).clickArea);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears a view model the test built itself (as its owner's store does), ending its collectors. */
    public static void clear(androidx.lifecycle.ViewModel viewModel) {
        androidx.lifecycle.ViewModelStore store = new androidx.lifecycle.ViewModelStore();
        store.put("test", viewModel);
        store.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() throws InterruptedException {
        // Let what the app's background collectors handed to the main thread run (GeneralSettingsRepository takes the
        // glasses' language there): a step left queued when the test ends would hold its collector in later tests.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CoroutineScopeKt.cancel(scope, null);
    }
}
