/*
 * Models one unit of gallery transfer work as a lifecycle held in a state flow. Every task starts
 * Idle, and the onStarted, onWaiting, onPause, onComplete, onError and onAborted callbacks each
 * overwrite the current state with one State singleton. The Completed, Error and Aborted
 * transitions also call the onClear hook after publishing the new state, so subclasses can release
 * resources once a task ends. Observers read taskStateFlow, a read-only view over the same flow,
 * while the two connection callbacks let subclasses react to the transfer state machine.
 */
package cn.taltenex.mercury.gallery.transfer.task;

import app.camera.StringHelper;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.device.flow.ReadOnlyStateFlow;
import app.device.flow.FlowBuilders;
import kotlinx.coroutines.flow.StateFlow;
import flow.MutableStateFlowImpl;

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine;

import java.util.UUID;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tinder.StateMachine;

public abstract class TransferTask {
    @NotNull
    private final MutableStateFlow _taskStateFlow;
    @NotNull
    private final String id;
    @NotNull
    private final StateFlow taskStateFlow;

    /**
     * Optional work run by the default execute. When it is null, execute does nothing unless a
     * subclass overrides it.
     */
    @Nullable
    private final Runnable runnable;
    /**
     * Plain counter with no logic attached in this class; it is read and written only through
     * getCount and setCount.
     */
    private int count;

    public TransferTask() {
        // Delegates with a null runnable, for subclasses that supply their work by overriding
        // execute instead.
        this(null);
    }

    public TransferTask(@Nullable final Runnable runnable) {
        this.runnable = runnable;
        final String string = UUID.randomUUID().toString();
        this.id = string;
        // Every new task begins in Idle before any callback runs.
        this._taskStateFlow = FlowBuilders.create(State.Idle.INSTANCE);
        this.taskStateFlow = new ReadOnlyStateFlow(this._taskStateFlow);
    }

    /**
     * Runs the stored runnable on the caller's thread and changes no state; callers move the task
     * through the on* callbacks themselves.
     */
    public void execute() {
        final Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final int getCount() {
        return this.count;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Runnable getRunnable() {
        return this.runnable;
    }

    @NotNull
    public final StateFlow getTaskStateFlow() {
        return this.taskStateFlow;
    }

    @NotNull
    public final MutableStateFlow get_taskStateFlow() {
        return this._taskStateFlow;
    }

    /**
     * Only Started and Waiting count as active. Idle, Paused and the three end states all return
     * false, so a paused task is not active.
     */
    public final boolean isActive() {
        return ((MutableStateFlowImpl) this._taskStateFlow).getValue() instanceof State.Started || ((MutableStateFlowImpl) this._taskStateFlow).getValue() instanceof State.Waiting;
    }

    /**
     * Unlike onComplete and onError this can be overridden. The default still publishes Aborted
     * before calling onClear, so observers see the state change before cleanup runs.
     */
    public void onAborted() {
        ((MutableStateFlowImpl) this._taskStateFlow).setValue(State.Aborted.INSTANCE);
        this.onClear();
    }

    /**
     * Cleanup hook, empty by default. It is called after each end state (Aborted, Completed,
     * Error) is set, and never on start, wait or pause.
     */
    public void onClear() {
    }

    public final void onComplete() {
        ((MutableStateFlowImpl) this._taskStateFlow).setValue(State.Completed.INSTANCE);
        this.onClear();
    }

    /**
     * Subclasses must handle each state of the TransferStateMachine connection; the base class
     * leaves the task state untouched here.
     */
    public abstract void onConnectStateChange(@NotNull final TransferStateMachine.State state);

    /**
     * Optional hook for valid state machine transitions; the default ignores them.
     */
    public void onConnectTransitionChange(@NotNull final StateMachine.Transition.Valid transition) {
    }

    public final void onError() {
        ((MutableStateFlowImpl) this._taskStateFlow).setValue(State.Error.INSTANCE);
        this.onClear();
    }

    /**
     * Sets Paused without calling onClear, so a paused task keeps its resources, and nothing here
     * stops a later onStarted.
     */
    public final void onPause() {
        ((MutableStateFlowImpl) this._taskStateFlow).setValue(State.Paused.INSTANCE);
    }

    public final void onStarted() {
        ((MutableStateFlowImpl) this._taskStateFlow).setValue(State.Started.INSTANCE);
    }

    /**
     * Overridable, unlike onStarted and onPause, so a subclass can add work around entering
     * Waiting.
     */
    public void onWaiting() {
        ((MutableStateFlowImpl) this._taskStateFlow).setValue(State.Waiting.INSTANCE);
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    @Override
    @NotNull
    public String toString() {
        final String string = this.id;
        // Uses the Kotlin simple name of the current state class, so an idle task prints as
        // TransferTask(id=<uuid>, state=Idle).
        final Class<?> clz = ((MutableStateFlowImpl) this._taskStateFlow).getValue().getClass();
        return StringHelper.concatFive("TransferTask(id=", string, ", state=", Reflection.getOrCreateKotlinClass(clz).getSimpleName(), ")");
    }

    /**
     * Closed set of task states. The private constructor means only the nested classes can extend
     * it, and each of them is a singleton held in INSTANCE.
     */
    public abstract static class State
    {

        private State() {
        }

        public static final class Aborted extends State
        {
            @NotNull
            public static final Aborted INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                // Equality is by type. Because the constructor is private, INSTANCE is the only
                // Aborted object, so identity and equality agree; the same holds for every state
                // below.
                return this == o || (o instanceof Aborted && true);
            }

            @Override
            public int hashCode() {
                // Constant hash, consistent with the type-based equals.
                return -1818119730;
            }

            @Override
            @NotNull
            public String toString() {
                return "Aborted";
            }

            static {
                INSTANCE = new Aborted();
            }

            private Aborted() {
                super();
            }
        }

        public static final class Completed extends State
        {
            @NotNull
            public static final Completed INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                return this == o || (o instanceof Completed && true);
            }

            @Override
            public int hashCode() {
                return 860749962;
            }

            @Override
            @NotNull
            public String toString() {
                return "Completed";
            }

            static {
                INSTANCE = new Completed();
            }

            private Completed() {
                super();
            }
        }

        public static final class Error extends State
        {
            @NotNull
            public static final Error INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                return this == o || (o instanceof Error && true);
            }

            @Override
            public int hashCode() {
                return 1830212551;
            }

            @Override
            @NotNull
            public String toString() {
                return "Error";
            }

            static {
                INSTANCE = new Error();
            }

            private Error() {
                super();
            }
        }

        public static final class Idle extends State
        {
            @NotNull
            public static final Idle INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                return this == o || (o instanceof Idle && true);
            }

            @Override
            public int hashCode() {
                return 197691957;
            }

            @Override
            @NotNull
            public String toString() {
                return "Idle";
            }

            static {
                INSTANCE = new Idle();
            }

            private Idle() {
                super();
            }
        }

        public static final class Paused extends State
        {
            @NotNull
            public static final Paused INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                return this == o || (o instanceof Paused && true);
            }

            @Override
            public int hashCode() {
                return 1201327951;
            }

            @Override
            @NotNull
            public String toString() {
                return "Paused";
            }

            static {
                INSTANCE = new Paused();
            }

            private Paused() {
                super();
            }
        }

        public static final class Started extends State
        {
            @NotNull
            public static final Started INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                return this == o || (o instanceof Started && true);
            }

            @Override
            public int hashCode() {
                return 1774440064;
            }

            @Override
            @NotNull
            public String toString() {
                return "Started";
            }

            static {
                INSTANCE = new Started();
            }

            private Started() {
                super();
            }
        }

        public static final class Waiting extends State
        {
            @NotNull
            public static final Waiting INSTANCE;

            @Override
            public boolean equals(@Nullable final Object o) {
                return this == o || (o instanceof Waiting && true);
            }

            @Override
            public int hashCode() {
                return 492971084;
            }

            @Override
            @NotNull
            public String toString() {
                return "Waiting";
            }

            static {
                INSTANCE = new Waiting();
            }

            private Waiting() {
                super();
            }
        }
    }
}
