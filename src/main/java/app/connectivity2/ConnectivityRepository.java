package app.connectivity2;

import account.delete.DispatchLambda;

import android.content.Context;

import app.device.flow.EventFlow;
import app.device.flow.FlowBuilders;
import app.device.flow.ReadOnlySharedFlow;

import app.misc2.LazyModesKt;


import android.net.ConnectivityManager;

import kotlin.Lazy;

import coroutine.CoroutineLauncher;

/**
 * A process-wide holder for connectivity events. It keeps the application context, a lazily
 * created connectivity manager, a shared flow of ConnectionEvent values exposed read-only through
 * events, and a network callback bound to this instance. getInstance creates the one instance, and
 * publish emits events into eventChannel from a new coroutine, so callers never wait for
 * collectors.
 */
public final class ConnectivityRepository {

    /**
     * Volatile so the unlocked first read in getInstance sees a fully built instance published by
     * another thread.
     */
    public static volatile ConnectivityRepository instance;

    public static final Object lock = new Object();

    public final Context context;

    /**
     * Built on first access through DispatchLambda, not in the constructor.
     */
    public final Lazy connectivityManager;

    public final EventFlow eventChannel;

    /**
     * Read-only view of eventChannel for collectors; only publish writes to the channel.
     */
    public final ReadOnlySharedFlow events;

    public final ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityRepository(Context context) {
        this.context = context;
        this.connectivityManager = LazyModesKt.createLazy(new DispatchLambda(this, 3));
        this.eventChannel = FlowBuilders.mutableSharedFlow(0, 0, null, 7);
        this.events = new ReadOnlySharedFlow(this.eventChannel);
        this.networkCallback = new RepositoryNetworkCallback(this);
    }

    /**
     * The one repository of the process, made on first use with the application context.
     */
    public static ConnectivityRepository getInstance(Context context) {
        ConnectivityRepository repository = instance;
        if (repository == null) {
            synchronized (lock) {
                // Read again under the lock, so two threads that both saw null create only one
                // instance.
                repository = instance;
                if (repository == null) {
                    // Stores the application context, so the singleton never holds the caller's
                    // activity or service; the context of later calls is ignored.
                    repository = new ConnectivityRepository(context.getApplicationContext());
                    instance = repository;
                }
            }
        }
        return repository;
    }

    /**
     * Emits the given event on the event channel from a new coroutine.
     */
    public static final void publish(ConnectivityRepository repository, ConnectionEvent event) {
        repository.getClass();
        // Fire-and-forget: the emit runs in a fresh scope and publish returns before it completes.
        CoroutineLauncher.launch(CoroutineLauncher.newScope(), null, null, new EmitHistoryEntry(repository, event, null), 3);
    }
}
