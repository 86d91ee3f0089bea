package app.concurrent;

import Fa.p_2;

import T6.b_2;

/**
 * Every implementer must be b_2; any other class fails the cast in post.
 */
public interface TaskExecutor {
    // The only implementation is b_2; the task goes to the executor held in its field.
    default void post(Runnable runnable) {
        ((p_2) ((b_2) this).b).execute(runnable);
    }
}
