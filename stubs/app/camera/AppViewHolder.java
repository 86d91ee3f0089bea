// Stand-in for CameraX's Camera2CameraImpl (camera-camera2) as its use-case lambdas see it, under an invented
// name: fotaManager = the use case a lambda is about, useCaseState = the attach state of the use cases by id.
package app.camera;

import java.util.LinkedHashMap;

public class AppViewHolder extends Camera2CameraImpl {
    public FotaManager fotaManager;
    public final UseCaseState useCaseState = new UseCaseState();
    public int refreshCount;

    public AppViewHolder(String cameraId) {
        super(cameraId);
    }

    /** getUseCaseId(useCase): the use case's name and identity hash. */
    public static String getUseCaseId(FotaManager useCase) {
        return useCase.getClass().getSimpleName() + useCase.hashCode();
    }

    /** updateCaptureSessionConfig(): the session is set up again from the attached use cases. */
    public void refresh() {
        refreshCount++;
        debugLog("Refreshing the capture session for " + useCaseState.states.size() + " use cases", null);
    }

    /** UseCaseAttachState: states maps a use case id to its attached (c) and active (d) flags. */
    public static final class UseCaseState {
        public final LinkedHashMap states = new LinkedHashMap();

        public boolean isAttached(String useCaseId) {
            Object state = states.get(useCaseId);
            return state != null && ((androidx.camera.core.impl.f0_2) state).c;
        }
    }
}
