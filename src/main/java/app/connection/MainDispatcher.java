/*
 * Holds one a0_2 dispatcher, with a shared instance created when the class loads.
 */
package app.connection;

import android.os.Looper;

import com.amap.api.col._3nl.a0_2;

public final class MainDispatcher {
    /**
     * The shared instance gets a new a0_2 and the main thread's looper.
     */
    public static final MainDispatcher MAIN_INSTANCE = new MainDispatcher(new a0_2(),
                                                                   Looper.getMainLooper());
    public final a0_2 dispatcher;

    public MainDispatcher(a0_2 context, Looper executorService) {
        super();
        this.dispatcher = context;
    }
}
