package app.tasks;

import java.util.concurrent.TimeUnit;

import app.connectivity3.FileTimberTree;

/**
 * Runs when the process shuts down (kind 7: the file log tree), so log lines already queued are
 * still written.
 */
public final class ShutdownHook implements Runnable {
    public final Object target;
    public final int kind;

    public ShutdownHook(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileTimberTree tree = (FileTimberTree) target;
        tree.writeExecutor.shutdown();
        try {
            tree.writeExecutor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
