package app.tasks;

import app.core.CompositionHost;

/**
 * Posted once a view has let go of its composition: drops what the host keeps for that view's
 * index. kind is the merged-runnable kind the poster passes (6 here).
 */
public final class ClearTask implements Runnable {
    public final CompositionHost host;
    public final int index;
    public final int kind;

    public ClearTask(CompositionHost host, int index, int kind) {
        this.host = host;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.entries.remove(index);
    }
}
