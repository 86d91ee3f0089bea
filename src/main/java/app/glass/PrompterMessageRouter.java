/*
 * Routes commands that arrive from the glasses through PrompterHandler to the phone's screens, and
 * holds the shared prompter state those screens observe. The static initializer builds two
 * coroutine scopes and several state flows. It then installs one router instance as
 * PrompterHandler's message listener, so each (command, message) pair reaches onMsg. onMsg chooses
 * registered activities by lifecycle state and calls handleCommand once for each chosen activity.
 * handleCommand updates PrompterSettings, the transfer, timer and prompt flags and the debounce
 * timestamps, and it launches coroutines on mainScope or ioScope. register and unregister maintain
 * the weak activity set, and stopPrompt, stopTransfer and the reset methods clear state from the
 * phone side.
 */
package app.glass;

import Be.B0_2;
import Be.C0_2;
import Be.D0_2;
import Be.J0_2;
import Be.W0_2;

import Zd.o;
import kotlin.Unit;

import ae.t_2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.D_2;
import androidx.lifecycle.MutableLiveData;

import app.history.TimerHolder;

import cn.taltenex.mercury.connectivity.PrompterHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.misc2.LazyModesKt;
import app.misc2.CoroutineContextUtils;

import we.n;

import x0.Q_2;
import x0.d0_2;

import ye.A_2;
import ye.H_2;

import app.zalvalix.ui.BaseProgressActivity;
import app.zalvalix.AnalyticsReporter;
import app.lorromex.PrompterSettings;
import app.state.StateDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class PrompterMessageRouter implements PrompterHandler.IMsg {
    /**
     * Millisecond timestamps of the last accepted command of each kind, used to debounce repeats.
     * Each one is written only when its command passes the check, so a rejected repeat does not
     * extend the window.
     */
    public static long lastScrollEndTime;
    public static long lastFindFileFailedTime;
    public static long lastFindFileSuccessTime;
    public static long lastTransferFileTime;
    public static long lastPromptDieTime;
    /**
     * Search progress values. resetProgress sets all three to zero and puts promptMode back to its
     * starting value of 1.
     */
    public static long startTimeMs;
    public static Integer searchState = 0;
    public static int searchCount;
    public static final De.c_2 mainScope;
    public static final De.c_2 ioScope;
    // mainScope under the name the lifecycle observers and dispatchers read.
    public static final De.c_2 scope;
    public static final He.d_2 sharedFlowHolder;
    /**
     * Debounce window of 1500 ms for transferFile, Prompt Die, findFileFailed and findFileSuccess.
     * The check uses a strict greater-than: with a last accepted call at 10000, a repeat at 11500
     * is dropped and one at 11501 is accepted.
     */
    public static final int ANTI_SHAKE_INTERVAL_MS;
    public static int promptMode;
    public static final androidx.lifecycle.I_2 lifecycleTimeout;
    /**
     * Synchronized insertion-ordered sets of WeakReferences, so onMsg visits entries in the order
     * they were registered. A registered activity is held only weakly. fragmentActivityRefs is
     * read only when no activity entry qualifies.
     */
    public static final Set activityRefs;
    public static final Set fragmentActivityRefs;
    /**
     * Set to true on "Prompt Active" and back to false by startSearch. promptRunningState is
     * created with the same false start and policy.
     */
    public static final d0_2 promptActiveState;
    public static final J0_2 eventSharedFlow;
    public static final C0_2 eventFlow;
    public static final o timerRunningFlowLazy;
    public static final D0_2 timerRunning;
    public static final d0_2 promptRunningState;
    // The router status the prompter screen collects; it starts at StateDefaults.
    public static final W0_2 statusFlow;
    /**
     * Set to true by transferFile and to false by resendFile and reset(). transferring and
     * busyState expose this same flow.
     */
    public static final W0_2 transferringFlow;
    public static final D0_2 transferring;
    public static final J0_2 commandSharedFlow;
    public static final C0_2 commandFlow;

    static {
        // The instance exists only to be handed to PrompterHandler at the end of this block.
        PrompterMessageRouter router = new PrompterMessageRouter();
        mainScope = A_2.a(CoroutineContextUtils.plus(A_2.d(), H_2.a));
        ioScope = A_2.a(CoroutineContextUtils.plus(A_2.d(), Fe.e_2.c));
        scope = mainScope;
        sharedFlowHolder = He.e_2.a();
        ANTI_SHAKE_INTERVAL_MS = 1500;
        promptMode = 1;
        lifecycleTimeout = new androidx.lifecycle.I_2(Integer.valueOf(6000));
        activityRefs = Collections.synchronizedSet(new LinkedHashSet<>());
        fragmentActivityRefs = Collections.synchronizedSet(new LinkedHashSet<>());
        statusFlow = Be.H_2.c(StateDefaults.INSTANCE);
        Boolean boolVal = Boolean.FALSE;
        Q_2 policy = Q_2.f;
        promptActiveState = x0.d_2.N(boolVal, policy);
        eventSharedFlow = Be.H_2.b(1, 10, null, 4);
        eventFlow = new C0_2(eventSharedFlow);
        timerRunningFlowLazy = LazyModesKt.lazy(TimerRunningFlowInitializer.INSTANCE);
        // Reading the lazy value here creates the flow during class initialization. timerRunning
        // therefore wraps the same instance that setTimerRunning later writes.
        B0_2 initial = (B0_2) timerRunningFlowLazy.getValue();
        timerRunning = new D0_2(initial);
        promptRunningState = x0.d_2.N(boolVal, policy);
        transferringFlow = Be.H_2.c(boolVal);
        transferring = new D0_2(transferringFlow);
        commandSharedFlow = Be.H_2.b(0, 10, null, 4);
        commandFlow = new C0_2(commandSharedFlow);
        // Registered last, after every field above is assigned, so calls into onMsg find the flows
        // already built.
        PrompterHandler.INSTANCE.setMIMsg(router);
    }

    /**
     * Switches on str.hashCode() and then confirms the match with equals, so an unknown command,
     * or one whose hash collides, simply returns. str must be non-null. A null str2 is stored as
     * "" where it is kept, and a null activity skips its callbacks while the shared state still
     * changes.
     */
    public static void handleCommand(String str, String str2, BaseProgressActivity baseProgressActivity) {
        long currentTimeMillis;
        switch (str.hashCode()) {
            case -2143931385:
                if (str.equals("transferFile")) {
                    currentTimeMillis = System.currentTimeMillis();
                    // anti-shake: ignore repeats within the interval
                    if (currentTimeMillis - lastTransferFileTime > ANTI_SHAKE_INTERVAL_MS) {
                        // Example: with calls every 1000 ms starting at 0, the call at 0 is
                        // accepted, 1000 is dropped (1000 is not greater than 1500), and 2000 is
                        // accepted (2000 is greater than 1500).
                        lastTransferFileTime = currentTimeMillis;
                        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
                        // The transfer id goes to -1 here and in each other transfer-ending path
                        // in this file: resendFile, Prompt Die, findFileFailed, findFileSuccess,
                        // stopPrompt and stopTransfer.
                        promptSettings.setFileTransferId(-1L);
                        promptSettings.setPromptTextPath(str2 == null ? "" : str2);
                        transferringFlow.j(null, Boolean.TRUE);
                        A_2.w(mainScope, null, null, new PrompterMessageRouter$handleCommand$2(2, null), 3);
                        // The activity gets onTransferStarted and then onFileFound, in that order,
                        // before the progress counters are cleared.
                        if (baseProgressActivity != null) {
                            baseProgressActivity.onTransferStarted();
                        }
                        if (baseProgressActivity != null) {
                            baseProgressActivity.onFileFound();
                        }
                        resetProgress();
                        return;
                    }
                    zf.d_2.a.a("antiShake " + str);
                    return;
                }
                return;
            case -1844944809:
                if (str.equals("resendFile")) {
                    // resendFile has no debounce. It clears the transfer flag and reports a
                    // connect error carrying str2 (or ""), with a second argument chosen by
                    // checkBt: "null" when checkBt is true and a fixed label otherwise.
                    PrompterSettings.INSTANCE.setFileTransferId(-1L);
                    transferringFlow.j(null, Boolean.FALSE);
                    A_2.w(mainScope, null, null, new PrompterMessageRouter$handleCommand$3(2, null), 3);
                    kotlin.Lazy lazy = AnalyticsReporter.appLazy;
                    AnalyticsReporter.reportConnectError(str2 == null ? "" : str2, !PrompterHandler.INSTANCE.checkBt() ? "蓝牙" : "null");
                    return;
                }
                return;
            case -1581154902:
                // PromptActive needs a non-null message, and the message is matched by its own
                // hash and equals in the same way as the command.
                if (!str.equals("PromptActive") || str2 == null) {
                    return;
                }
                int hashCode = str2.hashCode();
                if (hashCode == -1982787262) {
                    // Marks the prompt active, starts the preview, and sends the glass either
                    // AIPromptStart or AutoPromptStart, chosen by isAiPrompt, with promptConfig
                    // serialized as JSON by Gson.
                    if (str2.equals("Prompt Active")) {
                        if (baseProgressActivity != null) {
                            baseProgressActivity.onPromptActive();
                        }
                        promptActiveState.setValue(Boolean.TRUE);
                        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
                        zf.d_2.a.a("zalvalix Start preview");
                        promptSettings.onPreviewStart();
                        PrompterHandler promptHandler = PrompterHandler.INSTANCE;
                        String startName = promptSettings.isAiPrompt() ? "AIPromptStart" : "AutoPromptStart";
                        String json = PrompterSettings.gson.toJson(PrompterSettings.promptConfig);
                        promptHandler.sendMessageToGlass(startName, json);
                        kotlin.reflect.KProperty property = PrompterSettings.properties[2];
                        // properties[2] is the property key passed to skipTimerDelegate. When
                        // skipping is off, the timer flag is set and TimerManager is started; a
                        // start failure is only logged and the flag stays true. When skipping is
                        // on, only the prompt-running flag is set.
                        if (!(Boolean) PrompterSettings.skipTimerDelegate.getValue(promptSettings, property)) {
                            setTimerRunning(true);
                            try {
                                TimerHolder.getTimerManager().start();
                            } catch (Exception e2) {
                                zf.d_2.a.b(A.d_2.i("TimerManager:", e2.getMessage()));
                            }
                            return;
                        } else {
                            setPromptRunning(true);
                            return;
                        }
                    }
                    return;
                } else if (hashCode != -1280869436) {
                    if (hashCode == -656660323) {
                        str2.equals("Prompt onStop");
                        return;
                    } else if (hashCode != 1754266278) {
                        return;
                    } else {
                        str2.equals("Prompt Start");
                        return;
                    }
                } else if (!str2.equals("Prompt Die")) {
                    return;
                } else {
                    // Prompt Die uses the same 1500 ms debounce. It resets the timer, logging any
                    // exception, clears both running flags and then notifies the activity.
                    currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastPromptDieTime > ANTI_SHAKE_INTERVAL_MS) {
                        lastPromptDieTime = currentTimeMillis;
                        PrompterSettings.INSTANCE.setFileTransferId(-1L);
                        try { TimerHolder.getTimerManager().reset(); } catch (Exception e) { zf.d_2.a.b(A.d_2.i("TimerManager:", e.getMessage())); }
                        setTimerRunning(false); setPromptRunning(false);
                        if (baseProgressActivity != null) { baseProgressActivity.onPromptDie(); }
                        return;
                    } else return;
                }
            case -1279303770:
                if (str.equals("PromptStop")) { return; } return;
            case -1065981526:
                if (str.equals("PromptScrollEnd")) {
                    // Scroll-end has its own 5000 ms window and returns only when now < last +
                    // 5000. With last = 20000, a call at 24999 is dropped and one at 25000 is
                    // accepted.
                    currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis < lastScrollEndTime + 5000) {
                        return;
                    }
                    lastScrollEndTime = currentTimeMillis;
                    PrompterSettings promptSettings = PrompterSettings.INSTANCE;
                    kotlin.reflect.KProperty property = PrompterSettings.properties[24];
                    // properties[24] is the key for scrollEndDelegate, and the flag is stored as
                    // true.
                    PrompterSettings.scrollEndDelegate.setValue(promptSettings, property, Boolean.TRUE);
                    return;
                }
                return;
            case -232305448:
                if (str.equals("loadingFile")) {
                    Integer num = null;
                    if (str2 != null) {
                        // n.m returns an Integer or null, and a null result drops the message
                        // without launching anything.
                        num = n.m(str2);
                    }
                    if (num != null) {
                        currentTimeMillis = System.currentTimeMillis();
                        // Runs on ioScope with the arrival time and the parsed number captured at
                        // this point.
                        A_2.w(ioScope, null, null, new PrompterMessageRouter$handleCommand$5(currentTimeMillis, num, null), 3);
                        return;
                    }
                    return;
                }
                return;
            case 347940722:
                if (str.equals("findFileFailed")) {
                    currentTimeMillis = System.currentTimeMillis();
                    // Debounced like transferFile. This branch clears the progress counters, the
                    // transfer id and the stored text path, then hands the activity, which may be
                    // null, to a mainScope coroutine.
                    if (currentTimeMillis - lastFindFileFailedTime > ANTI_SHAKE_INTERVAL_MS) {
                        lastFindFileFailedTime = currentTimeMillis;
                        resetProgress();
                        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
                        promptSettings.setFileTransferId(-1L);
                        promptSettings.setPromptTextPath("");
                        A_2.w(mainScope, null, null, new PrompterMessageRouter$handleCommand$1(baseProgressActivity, null), 3);
                        return;
                    }
                    zf.d_2.a.a("antiShake " + str);
                    return;
                }
                return;
            case 1316768351:
                if (str.equals("startApp")) { return; } return;
            case 1415648110:
                if (str.equals("findFileSuccess")) {
                    currentTimeMillis = System.currentTimeMillis();
                    // Debounced like the other file results, but a rejected repeat here is not
                    // logged. The activity hears onFileFound before the coroutine is launched.
                    if (currentTimeMillis - lastFindFileSuccessTime > ANTI_SHAKE_INTERVAL_MS) {
                        lastFindFileSuccessTime = currentTimeMillis;
                        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
                        promptSettings.setFileTransferId(-1L);
                        promptSettings.setPromptTextPath(str2 == null ? "" : str2);
                        if (baseProgressActivity != null) { baseProgressActivity.onFileFound(); }
                        A_2.w(mainScope, null, null, new PrompterMessageRouter$handleCommand$4(2, null), 3);
                        resetProgress();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sends PromptStop to the glass first, then clears every prompt field in PrompterSettings,
     * resets the timer with any exception only logged, and clears both running flags.
     */
    public static void stopPrompt() {
        PrompterHandler promptHandler = PrompterHandler.INSTANCE;
        promptHandler.sendMessageToGlass("PromptStop", "PromptStop");
        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
        promptSettings.setPromptTextPath("");
        promptSettings.setPromptText("");
        promptSettings.setCurrentPromptIndex(0);
        promptSettings.setFileName("");
        promptSettings.setFileByteSize(0L);
        promptSettings.setFileLength(0L);

        kotlin.reflect.KProperty property = PrompterSettings.properties[17];
        // properties[17] is the key for promptPositionDelegate, and the position is reset to 0L.
        PrompterSettings.promptPositionDelegate.setValue(promptSettings, property, Long.valueOf(0L));

        promptSettings.setFileTransferId(-1L);
        try { TimerHolder.getTimerManager().reset(); } catch (Exception e) { zf.d_2.a.b(A.d_2.i("TimerManager:", e.getMessage())); }
        setTimerRunning(false);
        setPromptRunning(false);
    }

    /**
     * Adds the activity at most once by comparing referents with areEqual. WeakReference uses
     * identity equality, so the set alone would accept a second wrapper for the same activity. A
     * new lifecycle observer is still added on every call, so calling register twice adds two
     * observers.
     */
    public static void register(androidx.appcompat.app.AppCompatActivity activity) {
        Set set = activityRefs;
        Iterable iterable = (Iterable) set;
        t_2.r(iterable, WeakRefClearedPredicate.INSTANCE);
        boolean registered = false;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // areEqual accepts the null returned by a cleared reference without throwing.
            if (Intrinsics.areEqual(((WeakReference) it.next()).get(), activity)) {
                registered = true;
                break;
            }
        }
        if (!registered) {
            set.add(new WeakReference<>(activity));
        }
        boolean z = activity instanceof BaseProgressActivity;
        activity.getLifecycle().addObserver(new StopOrDestroyObserver(z, activity));
    }

    // Set while a transfer waits on the connection; FileSender clears it before resending.
    public static final W0_2 pausedState = Be.H_2.c(Boolean.FALSE);

    public static void setPaused(boolean paused) {
        pausedState.setValue(Boolean.valueOf(paused));
    }

    // The router counts as busy while a file transfer runs: the same flow as transferringFlow, under the name the
    // screens read (the edit screen's done action, the device settings label).
    public static final W0_2 busyState = transferringFlow;

    // Set while the prompter text is being edited on the phone; the edit screen's done action reopens the editor
    // only when it is clear.
    public static final W0_2 editingFlow = Be.H_2.c(Boolean.FALSE);
    /**
     * Exposes editingFlow in the same wrapper type that timerRunning and transferring use.
     */
    public static final D0_2 editingState = new D0_2(editingFlow);

    public static void setEditing(boolean editing) {
        editingFlow.setValue(Boolean.valueOf(editing));
    }

    // Clears a busy router: the transfer flag and the search progress, so a following status sync starts clean.
    public static void reset() {
        transferringFlow.setValue(Boolean.FALSE);
        resetProgress();
    }

    // The callers' name for stopping the prompter on the glass and clearing its state.
    public static void resetPrompter() {
        stopPrompt();
    }

    /**
     * Touches only these static counters; no flow or PrompterSettings value changes here.
     */
    public static void resetProgress() {
        searchCount = 0;
        startTimeMs = 0L;
        searchState = 0;
        promptMode = 1;
    }

    public static void setPromptRunning(boolean z) {
        promptRunningState.setValue(Boolean.valueOf(z));
    }

    public static void setTimerRunning(boolean z) {
        // The lazy value is cast to W0_2, so the initializer must yield a W0_2 or this cast throws
        // ClassCastException.
        B0_2 value = (B0_2) timerRunningFlowLazy.getValue();
        Boolean bool = Boolean.valueOf(z);
        W0_2 timerFlow = (W0_2) value;
        timerFlow.j(null, bool);

        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
        kotlin.reflect.KProperty property = PrompterSettings.properties[19];
        // Besides updating the flow, the value is stored through timerRunningDelegate under
        // properties[19], so PrompterSettings sees the same running state.
        PrompterSettings.timerRunningDelegate.setValue(promptSettings, property, Boolean.valueOf(z));
    }

    public static Object startSearch(kotlin.coroutines.Continuation continuation) {
        // Cleared before PromptSearch is sent, so observers see the prompt as inactive for the
        // whole search.
        promptActiveState.setValue(Boolean.FALSE);
        PrompterHandler.INSTANCE.sendMessageToGlass("PromptSearch", "PromptSearch");
        // The block runs in the Fe.e_2.c context through A_2.I, and the caller's continuation
        // resumes when it finishes.
        Object b = A_2.I(Fe.e_2.c, new PrompterMessageRouter$startSearch$1(2, null), continuation);
        // Returns COROUTINE_SUSPENDED while the search is still running. Otherwise it returns
        // Unit.INSTANCE once the block has finished.
        return b == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }

    public static void stopTransfer(boolean z) {
        // Clears the transfer id, launches the stop block with z on mainScope, tells the glass to
        // stop the transfer, and then clears the progress counters.
        PrompterSettings.INSTANCE.setFileTransferId(-1L);
        A_2.w(mainScope, null, null, new PrompterMessageRouter$stopTransfer$1(z, null), 3);
        PrompterHandler.INSTANCE.sendMessageToGlass("stopTransfer", "stopTransfer");
        resetProgress();
    }

    public static void unregister(androidx.appcompat.app.AppCompatActivity activity) {
        zf.d_2.a.j("unregister : " + activity);
        Set set = activityRefs;
        // Removal runs in place on the synchronized set, using an OwnerRefPredicate built for this
        // activity.
        t_2.r((Iterable) set, new OwnerRefPredicate(activity, 0));
    }

    /**
     * Picks targets in three tiers: activities at least STARTED, then activities at least CREATED,
     * and only when neither tier found any, FragmentActivity entries at least STARTED. Each target
     * triggers its own handleCommand call. If two started activities receive transferFile in the
     * same millisecond, the first passes the debounce and the second sees a difference of 0 and is
     * logged as antiShake.
     */
    @Override
    public final void onMsg(String str, String str2) {
        Set set = activityRefs;
        ArrayList destination = new ArrayList();
        for (Object element : set) {
            androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((WeakReference) element).get();
            Object obj = null;
            // Cleared references and activities below the required state are skipped but stay in
            // the set.
            if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                obj = activity;
            }
            if (obj != null) {
                destination.add(obj);
            }
        }

        // fall back to activities that are only created
        if (destination.isEmpty()) {
            destination = new ArrayList();
            for (Object element : set) {
                androidx.appcompat.app.AppCompatActivity activity2 = (androidx.appcompat.app.AppCompatActivity) ((WeakReference) element).get();
                Object obj = null;
                if (activity2 != null && activity2.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                    obj = activity2;
                }
                if (obj != null) {
                    destination.add(obj);
                }
            }
        }

        // The activity is passed to handleCommand only when it is a BaseProgressActivity;
        // otherwise null is passed and the per-screen callbacks are skipped.
        for (Object item : destination) {
            zf.d_2.a.a(item.getClass().getSimpleName() + " Process Event：cmd:" + str + " msg:" + str2);
            handleCommand(str, str2, item instanceof BaseProgressActivity ? (BaseProgressActivity) item : null);
        }

        // Each started fragment activity runs handleCommand with a null activity. Shared state
        // still changes once per entry, but no screen callback fires.
        if (destination.isEmpty()) {
            Set fragmentSet = fragmentActivityRefs;
            ArrayList fragmentDestination = new ArrayList();
            for (Object element : fragmentSet) {
                FragmentActivity fragmentActivity = (FragmentActivity) ((WeakReference) element).get();
                Object obj = null;
                if (fragmentActivity != null && fragmentActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    obj = fragmentActivity;
                }
                if (obj != null) {
                    fragmentDestination.add(obj);
                }
            }

            for (Object obj2 : fragmentDestination) {
                zf.d_2.a.a(obj2.getClass().getSimpleName() + " Process Event：cmd:" + str + " msg:" + str2);
                handleCommand(str, str2, null);
            }
        }
    }
}
