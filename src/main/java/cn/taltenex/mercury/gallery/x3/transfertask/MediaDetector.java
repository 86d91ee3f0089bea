/*
 * Contract for watching a remote device's media. Implementers expose a count of pending items as a
 * state flow, plus methods to start observing, check for remote updates, fetch the remote count
 * and clean up. DefaultImpls holds the shared body of getSupportsNew, which returns a flow fixed
 * at true.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import kotlinx.coroutines.flow.StateFlow;
import flow.StateFlows;

import org.jetbrains.annotations.NotNull;

/**
 * 媒体远端更新的显示与更新抽象
 */
public interface MediaDetector {

    @NotNull
    StateFlow<Integer> getPendingCount();

    void checkRemoteUpdates();

    void cleanup();

    void getRemoteCount();

    void startObserve();

    public static final class DefaultImpls {
        @NotNull
        public static StateFlow<Boolean> getSupportsNew(@NotNull MediaDetector mediaDetector) {
            return (StateFlow) StateFlows.mutableStateFlow(true);
        }
    }

    @NotNull
    StateFlow<Boolean> getSupportsNew();
}
