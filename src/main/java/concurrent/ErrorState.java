package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of a named pool: "name-1", "name-2", ... counted by the given counter.
 */
public final class ErrorState implements ThreadFactory {
    private final String name;
    private final AtomicInteger counter;

    public ErrorState(String name, AtomicInteger counter) {
        this.name = name;
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + counter.incrementAndGet());
    }
}
